// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served): a view that draws
// the (grouped) bars it is given with value and x axes and a legend, scrolled sideways by a drag when
// more than the visible x range is set. It does not zoom or highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private static final int Y_LABELS = 5;

    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private final float[] mExtraOffsets = new float[4];
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mScrollX;
    private float mLastTouchX;
    private float mPixelsPerX;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        mData = data;
        mScrollX = 0f;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The chart never draws this description, while the library by default shows its description
     * text ("Description Label") at the bottom right.
     */
    public Description getDescription() {
        return mDescription;
    }

    /** Extra space around the chart, in dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left * mDensity;
        mExtraOffsets[1] = top * mDensity;
        mExtraOffsets[2] = right * mDensity;
        mExtraOffsets[3] = bottom * mDensity;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    /** This stand-in never zooms, so the zoom switches change nothing. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = mPaint.getTextSize();
        if (mData == null) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        // The value axis always starts at 0 and ends at five times niceStep of the largest y,
        // ignoring any minimum or maximum set on a YAxis, which the library honours; e.g. a top
        // bar of 37 gives 37/5 = 7.4, stepped up to 10, so labels 0 to 50.
        float yMax = niceStep(mData.getYMax() / Y_LABELS) * Y_LABELS;
        float yLabelWidth = mPaint.measureText(String.valueOf(Math.round(yMax))) + 4 * mDensity;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float xLabelHeight = mXAxis.isEnabled() ? textSize * 1.6f : 0f;
        float legendHeight = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? textSize * 1.8f : 0f;
        float left = getPaddingLeft() + mExtraOffsets[0] + (mAxisLeft.isEnabled() ? yLabelWidth : 0f);
        float right = getWidth() - getPaddingRight() - mExtraOffsets[2] - (mAxisRight.isEnabled() ? yLabelWidth : 0f);
        float top = getPaddingTop() + mExtraOffsets[1] + textSize / 2f + (xTop ? xLabelHeight : 0f) + (legendTop ? legendHeight : 0f);
        float bottom = getHeight() - getPaddingBottom() - mExtraOffsets[3] - (xTop ? 0f : xLabelHeight) - (legendTop ? 0f : legendHeight);

        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin();
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax();
        float range = Math.min(xMax - xMin, mVisibleXRangeMaximum);
        if (range <= 0f) {
            range = 1f;
        }
        mScrollX = Math.max(0f, Math.min(mScrollX, xMax - xMin - range));
        float from = xMin + mScrollX;
        mPixelsPerX = (right - left) / range;
        float sy = (bottom - top) / yMax;

        for (int i = 0; i <= Y_LABELS; i++) {
            float v = yMax * i / Y_LABELS;
            float y = bottom - v * sy;
            mPaint.setColor(Color.LTGRAY);
            // Only the left axis's grid flag decides these horizontal lines; the right axis's flag
            // is ignored, whereas the library draws each axis's grid by its own flag.
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, y, right, y, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            if (mAxisLeft.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.valueOf(Math.round(v)), left - 2 * mDensity, y + textSize / 3f, mPaint);
            }
            if (mAxisRight.isEnabled()) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(String.valueOf(Math.round(v)), right + 2 * mDensity, y + textSize / 3f, mPaint);
            }
        }

        float granularity = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? granularity / 2f : 0f;
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Labels and grid lines fall on every multiple of the granularity in view, whereas the
        // library chooses its spacing from a label count and treats granularity only as the
        // smallest step.
        for (float v = (float) Math.floor(from / granularity) * granularity; v <= from + range; v += granularity) {
            float x = left + (v + shift - from) * mPixelsPerX;
            if (x < left - 1f || x > right + 1f) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
            if (mXAxis.isEnabled()) {
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(mXAxis.getFormattedLabel(v), x, xTop ? top - textSize * 0.6f : bottom + textSize * 1.2f, mPaint);
            }
        }
        mPaint.setColor(Color.DKGRAY);
        canvas.drawLine(left, bottom, right, bottom, mPaint);

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        float half = mData.getBarWidth() / 2f;
        for (BarDataSet set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                canvas.drawRect(left + (e.getX() - half - from) * mPixelsPerX, bottom - e.getY() * sy,
                        left + (e.getX() + half - from) * mPixelsPerX, bottom, mPaint);
            }
        }
        canvas.restore();

        if (mLegend.isEnabled()) {
            float box = textSize * 0.8f;
            float gap = 6 * mDensity;
            float total = 0f;
            for (BarDataSet set : mData.getDataSets()) {
                total += box + gap + mPaint.measureText(set.getLabel()) + 2 * gap;
            }
            float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? left
                    : mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? right - total + 2 * gap
                    : (left + right - total) / 2f;
            float y;
            if (mLegend.isDrawInsideEnabled()) {
                y = legendTop ? top + textSize : mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                        ? bottom - textSize * 0.5f : (top + bottom) / 2f;
            } else {
                y = legendTop ? getPaddingTop() + mExtraOffsets[1] + textSize
                        : getHeight() - getPaddingBottom() - mExtraOffsets[3] - textSize * 0.4f;
            }
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (BarDataSet set : mData.getDataSets()) {
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, y - box, x + box, y, mPaint);
                x += box + gap;
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), x, y, mPaint);
                x += mPaint.measureText(set.getLabel()) + 2 * gap;
            }
        }
    }

    /** The smallest 1, 2 or 5 times a power of ten (at least 1) not below raw. */
    private static float niceStep(float raw) {
        if (raw <= 1f) {
            return 1f;
        }
        float exp = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float f = raw / exp;
        return (f <= 1f ? 1f : f <= 2f ? 2f : f <= 5f ? 5f : 10f) * exp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        // A drag only scrolls: there is no fling after release, no tap highlight and no zoom
        // gesture, all of which the library offers by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPixelsPerX > 0f) {
                    mScrollX += (mLastTouchX - event.getX()) / mPixelsPerX;
                }
                mLastTouchX = event.getX();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
