/*
 * Draws a rounded track, then a fill clipped to the shown percentage, then one text drawn twice
 * with opposite clips so the part over the fill is white and the rest dark. progress holds the
 * clamped target and shownProgress holds what onDraw paints. setProgress moves both at once, while
 * startAnimation moves shownProgress from 0 up to progress. Each setter invalidates, so the next
 * frame picks up the change.
 */
package it.brimeren.eneganmia.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import it.brimeren.eneganmia.R;

/**
 * Horizontal bar filled up to a percentage, with a text drawn over it: dark where the bar is
 * empty and white where it is filled.
 */
public class InvertedTextProgressbar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint invertedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * Target percentage, kept within 0..100 by setProgress.
     */
    private int progress = 0;
    /**
     * Percentage actually painted; it differs from progress only while an animation runs.
     */
    private float shownProgress = 0;
    private String text = "";
    private boolean textCentered = false;
    private ValueAnimator animator;

    public InvertedTextProgressbar(Context context) {
        super(context);
        init(context);
    }

    public InvertedTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InvertedTextProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        trackPaint.setColor(ContextCompat.getColor(context, R.color.lightGrey));
        fillPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        textPaint.setTextSize(textSize);
        invertedTextPaint.setColor(Color.WHITE);
        invertedTextPaint.setTextSize(textSize);
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        invalidate();
    }

    public void setTextCentered(boolean textCentered) {
        this.textCentered = textCentered;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0, and the fill width never passes
        // the view's edges.
        this.progress = Math.max(0, Math.min(100, progress));
        // Cancelling a running fill keeps its update listener from overwriting the value set on
        // the next line.
        if (animator != null) animator.cancel();
        shownProgress = this.progress;
        invalidate();
    }

    /**
     * Fills the bar from empty up to the current progress in the given milliseconds.
     */
    public void startAnimation(int duration) {
        if (animator != null) animator.cancel();
        // Runs from 0 to the stored progress, so setProgress has to be called first; with progress
        // 0 the bar stays empty for the whole duration.
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            shownProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Wanted height is one text line plus vertical padding plus 8dp; resolveSize lets an exact
        // or smaller parent limit win.
        int wanted = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom()
                + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height as corner radius gives the track round ends.
        float radius = height / 2;
        // For example, a width of 400 and shownProgress 25 put the filled edge at x = 100.
        float filled = width * shownProgress / 100f;

        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        canvas.save();
        // The full rounded rectangle is drawn but clipped at the filled edge, so the fill keeps
        // the round left end and gets a straight right edge.
        canvas.clipRect(0, 0, filled, height);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        canvas.restore();

        if (text.isEmpty()) return;
        float textWidth = textPaint.measureText(text);
        // Left-aligned text starts no closer than the corner radius, which keeps it off the round
        // end; centred text gets a negative x when it is wider than the bar.
        float x = textCentered ? (width - textWidth) / 2 : Math.max(radius, getPaddingLeft());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so (height - ascent - descent) / 2 puts
        // the middle of the glyphs at height / 2.
        float y = (height - fm.ascent - fm.descent) / 2;

        canvas.save();
        // The dark copy shows only to the right of the filled edge and the white copy only to the
        // left, so together they show the text once, with the colour changing exactly at the edge.
        canvas.clipRect(filled, 0, width, height);
        canvas.drawText(text, x, y, textPaint);
        canvas.restore();

        canvas.save();
        canvas.clipRect(0, 0, filled, height);
        canvas.drawText(text, x, y, invertedTextPaint);
        canvas.restore();
    }
}
