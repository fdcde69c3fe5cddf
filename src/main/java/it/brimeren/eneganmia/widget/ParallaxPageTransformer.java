package it.brimeren.eneganmia.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages with position in [-1, 1] are shifted against half of the pager's own scroll.
 */
public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();

        if (position < -1f) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(1);
        } else if (position <= 1f) { // [-1,1]

            // This cancels half the scroll offset, so the page moves at half the pager's speed. At
            // position 0.5 and width 1080 the translation is -270.
            view.setTranslationX(-position * (pageWidth / 2));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(1);
        }



    }
}
