// Stand-in for androidx.percentlayout:percentlayout (not served): a RelativeLayout whose children may
// take app:layout_widthPercent of the layout's inner width.
package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import it.brimeren.eneganmia.R;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only widthPercent is applied, and the computed width stays in the params. The library
        // also handles height, margin and aspect-ratio percentages and restores the original
        // params in onLayout.
        int inner = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getLayoutParams() instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
                if (params.widthPercent >= 0f) {
                    params.width = Math.round(inner * params.widthPercent);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {

        float widthPercent;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray array = c.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
            widthPercent = array.getFraction(R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
            array.recycle();
        }
    }
}
