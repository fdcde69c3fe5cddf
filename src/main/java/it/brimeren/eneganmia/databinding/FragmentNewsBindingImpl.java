/*
 * Binds one News item to the phone news screen and routes its back button to NewsFragment.goBack.
 * setNews registers the item for change events and sets bit 0x1, setHandlers sets 0x2, and
 * invalidateAll sets 0x4. executeBindings then rewrites the title and text when 0x1 or 0x4 is set,
 * and attaches the back listener only on 0x4. A whole-item change event sets 0x1 again through
 * onFieldChange, so the text follows later edits.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding implements it.brimeren.eneganmia.generated.callback.OnClickListener.Listener {

    /**
     * Only the image is found by id, at slot 4; slots 1 to 3 hold the back button, title and text,
     * found by binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback312;

    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, backButton 1, title 2, text 3, image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observation slot that setNews uses for the
        // News object.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // image is left alone because it was located by id, not by tag.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback312 = new it.brimeren.eneganmia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone gives a full pass: 0x4 & 0x5 is nonzero, so the title and text are
                // set, and 0x4 & 0x4 attaches the back listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (it.brimeren.eneganmia.BR.handlers == variableId) {
            setHandlers((it.brimeren.eneganmia.fragments.NewsFragment) variable);
        }
        else if (it.brimeren.eneganmia.BR.news == variableId) {
            setNews((it.brimeren.eneganmia.models.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable it.brimeren.eneganmia.models.News News) {
        // Moves the observation in slot 0 from any previous News to this one, so only the current
        // item can reach onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.news);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable it.brimeren.eneganmia.fragments.NewsFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is in neither the 0x5 nor the 0x4 mask, so a new handler leaves the views as
            // they are; the back click reads mHandlers at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((it.brimeren.eneganmia.models.News) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(it.brimeren.eneganmia.models.News News, int fieldId) {
        // Only a whole-object change (BR._all) marks the news dirty; a notification for any single
        // property id returns false and triggers no rebind.
        if (fieldId == it.brimeren.eneganmia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock so that a bit set concurrently by a setter is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.models.News news = mNews;
        it.brimeren.eneganmia.fragments.NewsFragment handlers = mHandlers;
        java.lang.String newsTitle = null;
        java.lang.String newsText = null;
        android.text.Spanned htmlFromHtmlNewsText = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // Example: flags 0x1 from setNews give 0x1 & 0x5 = 1, so the title and text are
                // recomputed. If news or its text is null, the view receives null instead of
                // parsed HTML.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.text
                    newsText = news.getText();
                }
                if (newsText != null) {
                    // read Html.fromHtml(news.text)
                    htmlFromHtmlNewsText = android.text.Html.fromHtml(newsText);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, htmlFromHtmlNewsText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs on the first pass and after any later invalidateAll; setNews and setHandlers
            // never set 0x4.
            this.backButton.setOnClickListener(mCallback312);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handlers
                it.brimeren.eneganmia.fragments.NewsFragment handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                // A click that arrives before setHandlers, or after it was given null, is ignored.
                if (handlersJavaLangObjectNull) {


                    handlers.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
