/*
 * Feeds a ViewPager with pages that each show one image, taken from an array of drawable resource
 * ids in order. instantiateItem inflates a page, adds it to the container and returns the page
 * view itself as its key, which is why isViewFromObject compares by identity. isFirstItem and
 * isLastItem let callers tell where a position sits in the page array.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import it.brimeren.eneganmia.R;

public class SimplePagerAdapter extends PagerAdapter {

    // Context object
    Context mContext;

    // Layout Inflater
    LayoutInflater mLayoutInflater;

    /**
     * Drawable resource ids, one per page; the array length is the page count.
     */
    int[] mPages;

    public SimplePagerAdapter(Context context, int[] mPages) {
        this.mPages = mPages;

        // Get the Layout Inflater Service
        mContext = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * For three pages only position 2 is last; with an empty array getCount is 0, so the method is
     * true only for -1.
     */
    public boolean isLastItem(int position) {
        return position == getCount() - 1;
    }

    public boolean isFirstItem(int position) {
        return position == 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public int getCount() {
        return mPages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflate the custom layout
        View view = mLayoutInflater.inflate(R.layout.image_pager_item, container, false);

        // Locate the widgets
        // local image
        ImageView imageView = (ImageView) view.findViewById(R.id.pager_image);

        // Set image
        imageView.setImageResource(mPages[position]);

        // Center crop image
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Add image_pager_item.xml to ViewPager
        container.addView(view);

        return view;
    }

    /**
     * The object is the view returned by instantiateItem, so removing it undoes the addView made
     * there.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove image_pager_item.xml from ViewPager
        container.removeView((LinearLayout) object);
    }
}
