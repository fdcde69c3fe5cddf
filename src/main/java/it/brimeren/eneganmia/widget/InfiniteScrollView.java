/*
 * Connects a ViewPager to an InfiniteScrollPagerAdapter built from page ids and makes paging wrap
 * around. When the pager comes to rest on a page the adapter reports as a link to the first or the
 * last item, it jumps without animation to position 1 or to count minus 2. arrowClick pages the
 * pager left or right. setupInfiniteScroll must be called before arrowClick has any pages to move
 * through.
 */
package it.brimeren.eneganmia.widget;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import it.brimeren.eneganmia.adapters.InfiniteScrollPagerAdapter;

public class InfiniteScrollView {
	
	InfiniteScrollPagerAdapter infiniteScrollPagerAdapter = null;
	Context mContext;
	ViewPager mViewPager;
	int[] mPages;
	
	public InfiniteScrollView(Context mContext, ViewPager mViewPager, int[] mPages) {
		this.mContext = mContext;
		this.mViewPager = mViewPager;
		this.mPages = mPages;
	}

	/**
	 * lastPosition is an index in the adapter's own position space, extra link pages included.
	 */
	public void setupInfiniteScroll(int lastPosition) {
		infiniteScrollPagerAdapter = new InfiniteScrollPagerAdapter(mContext, mPages);
		mViewPager.setAdapter(infiniteScrollPagerAdapter);
		mViewPager.setCurrentItem(lastPosition);
		// A one-element array lets the anonymous listener update a captured local.
		final int[] mPosition = new int[1];
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				mPosition[0] = position;
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// The jump waits for the idle state so the swipe animation finishes first; passing
				// false makes the switch to the real page invisible.
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					if (infiniteScrollPagerAdapter.isLinkToFirstItem(mPosition[0])) {
						mViewPager.setCurrentItem(1, false);
					}
					if (infiniteScrollPagerAdapter.isLinkToLastItem(mPosition[0])) {
						mViewPager.setCurrentItem(infiniteScrollPagerAdapter.getCount() - 2, false);
					}
				}
			}
		});
	}
	
	/**
	 * A positive direction moves right; zero or negative moves left.
	 */
	public void arrowClick(int direction) {
		if (direction > 0) mViewPager.arrowScroll(View.FOCUS_RIGHT);
		else mViewPager.arrowScroll(View.FOCUS_LEFT);
	}

}
