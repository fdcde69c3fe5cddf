/*
 * Shows the current user's notifications, fetched from a web service. onCreate builds the endpoint
 * URL from string resources, creates a request whose handler turns the JSON reply into one
 * inflated row per notification, and sends it with the logged-in user's client code. The handler,
 * its error path and the no-session branch each call hideLoader to remove the loading overlay.
 * startActivity and finish are overridden so that every navigation plays a slide animation.
 */
package it.brimeren.eneganmia.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.utils.Singletons;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsActivity extends AppCompatActivity {

    /**
     * Set in onCreate; clicking it goes back through onBackPressed.
     */
    Button backButton;

    /**
     * Container that receives one inflated notification_item view per notification.
     */
    LinearLayout list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        backButton = findViewById(R.id.back_button);
        list = findViewById(R.id.list);

        // The URL is the scheme resource, then "://", then the host resource, with the endpoint
        // path appended on the next line.
        String url = getResources().getString(R.string.treedom_scheme_http_api) + "://" + getResources().getString(R.string.treedom_url);
        url = url + "/webservices/getNotifications";

        APIStringRequest apiStringRequest = new APIStringRequest(this.getApplicationContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) throws JSONException {
                JSONObject out = new JSONObject(response);
                // Only a boolean false counts as failure; a JSON array in "result" falls through
                // and is read as the notification list.
                if(out.get("result").equals(new Boolean(false))){
                    NotificationsActivity.this.hideLoader();

                    return;
                }

                JSONArray notifications = out.getJSONArray("result");
                for(int i=0; i < notifications.length();i++){
                    JSONObject notification = notifications.getJSONObject(i);
                    View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notification_item, list, false);
                    // An unread notification has "viewed" equal to the string "0" and gets the
                    // badge icon; any other value keeps the layout's default icon.
                    if(notification.getString("viewed").equals("0")){
                        ImageView icon = v.findViewById(R.id.icon);
                        icon.setImageResource(R.drawable.notification_badge_on);

                    }
                    ((TextView)v.findViewById(R.id.title)).setText(notification.getString("title"));
                    (( TextView)v.findViewById(R.id.content)).setText(notification.getString("message"));
                    (( TextView)v.findViewById(R.id.time_elapsed)).setText(notification.getString("time_elapsed"));
                    NotificationsActivity.this.list.addView(v);

                }
                NotificationsActivity.this.hideLoader();
            }

            @Override
            public void onError(String message) {
                // Without this the overlay would stay up after a failed request.
                NotificationsActivity.this.hideLoader();
                Toast.makeText(NotificationsActivity.this, "Si è verificato un errore nel caricamento dei dati", Toast.LENGTH_SHORT).show();

            }
        });

        // The request is only sent when both a session and its user exist; otherwise the overlay
        // is removed at once and a toast reports the failure.
        if(Singletons.getInstance().loginSession() != null && Singletons.getInstance().loginSession().getUser() != null){

            // Sends the user's client code together with the name "cod_user".
            apiStringRequest.postRequestSingleParam(url, Singletons.getInstance().loginSession().getUser().getCodeClient(), "cod_user");
        }else{
            hideLoader();
            Toast.makeText(this, "Errore nel recupero delle notifiche", Toast.LENGTH_SHORT).show();
        }

        // Loaded from the app's assets on each onCreate and applied only to the back button.
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/amatic_bold.ttf");

        backButton.setTypeface(font);

        backButton.setOnClickListener( v-> onBackPressed());
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransitionEnter();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    private void hideLoader(){
        // runOnUiThread lets this be called from the request callbacks whatever thread they run
        // on, since it touches views.
        runOnUiThread( () ->{
            ((AVLoadingIndicatorView)findViewById(R.id.avi)).hide();
            findViewById(R.id.loader_bg).setVisibility(View.GONE);
        });
    }

    /**
     * Overrides the pending Activity transition by performing the "Enter" animation.
     */
    protected void overridePendingTransitionEnter() {
        overridePendingTransition(R.xml.slide_from_right , R.xml.slide_to_left);
    }

    /**
     * Overrides the pending Activity transition by performing the "Exit" animation.
     */
    protected void overridePendingTransitionExit() {
        overridePendingTransition(R.xml.slide_from_left, R.xml.slide_to_right);
    }

}
