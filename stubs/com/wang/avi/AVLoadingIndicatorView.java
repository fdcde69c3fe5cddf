// Stand-in for com.wang.avi:library (AVLoadingIndicatorView, not served): a view that draws three
// pulsing dots in app:indicatorColor while it is shown (wrap_content takes app:maxWidth/maxHeight,
// 48dp by default); hide() takes it away. Every app:indicatorName draws the same dots.
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import it.brimeren.eneganmia.R;

public class AVLoadingIndicatorView extends View {

    private static final long PERIOD = 750;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mMaxWidth;
    private final int mMaxHeight;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView, defStyleAttr, 0);
        mPaint.setColor(array.getColor(R.styleable.AVLoadingIndicatorView_indicatorColor, Color.WHITE));
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMinimumWidth(array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minWidth, 0));
        setMinimumHeight(array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_minHeight, 0));
        mMaxWidth = array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxWidth, size);
        mMaxHeight = array.getDimensionPixelSize(R.styleable.AVLoadingIndicatorView_maxHeight, size);
        array.recycle();
    }

    /**
     * Sets GONE at once, whereas the library's hide() first waits until the indicator has been
     * shown for a minimum time.
     */
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(Math.max(mMaxWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(mMaxHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w / 6f, h / 2f) * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            float phase = ((now + i * PERIOD / 4) % PERIOD) / (float) PERIOD;
            float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * phase));
            canvas.drawCircle(getPaddingLeft() + w * (2 * i + 1) / 6f, getPaddingTop() + h / 2f, radius * scale, mPaint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateDelayed(50);
        }
    }
}
