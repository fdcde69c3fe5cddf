/*
 * Keeps newsTitle in step with the title of the bound News through a set of dirty bits. setNews, a
 * whole-object change notice from the News, and invalidateAll only set a bit and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads getTitle() and
 * writes it with TextViewBindingAdapter.setText. The image view is located at construction but
 * never written here.
 */
package it.brimeren.eneganmia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.brimeren.eneganmia.R;

public class NewsItemBindingImpl extends NewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_image, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, 1 the title view, and 2 the
        // image view, which is found through its id entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags that were used to locate these views, leaving their tag fields free.
        this.mboundView0.setTag(null);
        this.newsTitle.setTag(null);
        setRootTag(root);
        // Starts from bit 0x2, so the first executeBindings writes the title even if setNews is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; that loses nothing,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false and leaves the binding unchanged; a value that is
        // not a News fails the cast with ClassCastException.
        if (it.brimeren.eneganmia.BR.news == variableId) {
            setNews((it.brimeren.eneganmia.models.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable it.brimeren.eneganmia.models.News News) {
        // Moves the slot 0 change listener from the previous News to this one, so its later
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(it.brimeren.eneganmia.BR.news);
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
        // Only a BR._all notice marks the title dirty; a notice naming one property returns false
        // and schedules nothing.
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
            // Copying and zeroing happen in one synchronized block, so a setNews that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.brimeren.eneganmia.models.News news = mNews;
        java.lang.String newsTitle = null;

        // Mask 0x3 covers 0x1 (News replaced or fully changed) and 0x2 (invalidateAll). For
        // example, after setNews the flags are 0x1, 0x1 & 0x3 is 1, and the title is read and
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no News bound, newsTitle stays null and that null is what setText receives.
                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitle, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
