/*
 * Static view helpers: they hide the soft keyboard, hash a string through Utils.md5, animate a
 * view's height open or closed, and check whether a package is installed. Both animations write
 * the layout height on every frame and request a new layout. Their duration is one millisecond per
 * dp of the height covered.
 */
package it.brimeren.eneganmia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;

public class AndroidUtils {

    private static final int ANIMATION_MS_PER_DP = 1;

    public static void closeSoftKeyboard(Activity activity) {
        // A null activity is ignored, and when no view has focus there is nothing to hide.
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String md5(String s) {
        return Utils.md5(s);
    }

    /**
     * Grows the view from its current height to its full wrapped height; it then stays
     * WRAP_CONTENT.
     */
    public static void expand(final View v) {
        // Measuring at the parent's width with an unspecified height gives the height the content
        // wants; a parent that is not laid out yet has width 0, so the content would be measured
        // that narrow.
        int parentWidth = ((View) v.getParent()).getWidth();
        v.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Starting from the current height lets an expand that interrupts a collapse continue from
        // where the view is.
        final int startHeight = v.getHeight();
        final int targetHeight = v.getMeasuredHeight();
        // The view is made visible before the first frame; otherwise it would grow without being
        // shown.
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: from 0 to 300 px, halfway sets 150 px; the last frame sets WRAP_CONTENT
                // rather than 300, so later content changes can still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : startHeight + (int) ((targetHeight - startHeight) * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(durationFor(v, targetHeight));
        v.startAnimation(a);
    }

    /**
     * Shrinks the view to a height of 0; it stays laid out with that height.
     */
    public static void collapse(final View v) {
        // Uses the height from the last measure pass as the starting point.
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: 200 px at a quarter of the way gives 200 - 50 = 150; the last frame
                // sets 0, and the visibility is left unchanged.
                v.getLayoutParams().height = interpolatedTime == 1 ? 0 : initialHeight - (int) (initialHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(durationFor(v, initialHeight));
        v.startAnimation(a);
    }

    private static long durationFor(View v, int heightPx) {
        // Example: 300 px at density 2 is 150 dp, so 150 ms; the cast drops fractional dp before
        // the multiply.
        return (long) (heightPx / v.getContext().getResources().getDisplayMetrics().density) * ANIMATION_MS_PER_DP;
    }

    public static boolean appInstalledOrNot(PackageManager packageManager, String packageName) {
        try {
            // A NameNotFoundException means the package is not installed; GET_ACTIVITIES only adds
            // activity details to the lookup.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
