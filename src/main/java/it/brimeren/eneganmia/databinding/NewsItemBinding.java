/*
 * Holds the image and title views of one news_item layout together with the News they show, and
 * creates such bindings by inflating that layout or by binding a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.news_item. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). setNews is abstract,
 * so the object returned is always a concrete subclass, which stores the value in mNews and later
 * copies its title into newsTitle.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.News;

public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final TextView newsTitle;

    /**
     * Written only by the subclasses' setNews and returned unchanged by getNews, so it is null
     * until a News is set.
     */
    @Bindable
    protected News mNews;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the concrete classes
     * pass 1, for the News at slot 0.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView newsImage, TextView newsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
    }

    public abstract void setNews(@Nullable News news);

    @Nullable
    public News getNews() {
        return mNews;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters and the caller adds the row itself.
     */
    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.news_item, null, false, bindingComponent);
    }

    @NonNull
    public static NewsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding produced for this view is not a
        // NewsItemBinding.
        return (NewsItemBinding) bind(bindingComponent, view, R.layout.news_item);
    }
}
