// Stand-in for com.github.stfalcon:frescoimageviewer (not served; it needs Fresco's native code): a
// full-screen dialog that pages sideways through the given images (each item's text is its URL,
// loaded with Picasso), opened at the start position; Back closes it.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageViewer {

    private final Dialog mDialog;

    private ImageViewer(Builder<?> builder) {
        Context context = builder.mContext;
        List<?> images = builder.mImages;
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView scaled to fit, with no pinch zoom and no
                // swipe-to-dismiss, unlike the library, whose pages can be zoomed and swiped away.
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Picasso.with(context).load(String.valueOf(images.get(position))).into(image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.mStartPosition, false);
        mDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(pager);
    }

    public static class Builder<T> {

        private final Context mContext;
        private final List<T> mImages;
        private int mStartPosition;

        public Builder(Context context, List<T> images) {
            mContext = context;
            mImages = images;
        }

        public Builder<T> setStartPosition(int position) {
            mStartPosition = position;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.mDialog.show();
            return viewer;
        }
    }
}
