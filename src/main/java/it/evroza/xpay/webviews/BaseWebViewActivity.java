/*
 * Base activity that shows a web view, enables JavaScript and DOM storage on it, and leaves page
 * loading to subclasses through loadData. onCreate reads the navigation flag, finds and configures
 * the view, then loads, so loadData sees a configured mWebView.
 */
package it.evroza.xpay.webviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import it.evroza.xpay.R;
import it.evroza.xpay.Utils.EnvironmentUtils;

public abstract class BaseWebViewActivity extends Activity {

    public static final String NAVIGATION_ENABLED = "navigation";
    protected WebView mWebView;
    protected EnvironmentUtils.Environment selectedEnvironment;
    private boolean navigationEnabled;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_front_office);
        getExtras();
        initializeObjects();
        setUpWebView();
        loadData();
    }

    void getExtras() {
        // A missing extra defaults to true, so back steps through page history unless the caller
        // passes false.
        navigationEnabled = getIntent().getBooleanExtra(NAVIGATION_ENABLED, true);
    }

    private void initializeObjects() {
        mWebView = (WebView) findViewById(R.id.web_view);
    }

    abstract void loadData();

    @SuppressLint("SetJavaScriptEnabled")
    void setUpWebView() {
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // When disabled, back closes the activity even if the page has history.
        if (navigationEnabled) {
            if (mWebView.canGoBack())
                mWebView.goBack();
            else
                super.onBackPressed();
        } else
            super.onBackPressed();
    }
}
