/*
 * A text view that draws straight lines along any mix of its four edges on top of the normal text
 * rendering. The sides come from a bitmask that is set either from XML attributes (with color and
 * width) or through setBorder. onDraw tests each flag and strokes one line per selected edge with
 * a shared Paint.
 */
package it.brimeren.eneganmia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import it.brimeren.eneganmia.R;

public class BorderedTextView extends AppCompatTextView { 
    
    /**
     * Each flag is a distinct bit, so they combine: TOP plus BOTTOM is 5, and all four sides
     * together are 15.
     */
    public final static int BORDER_TOP = 1;
    public final static int BORDER_LEFT = 8;
    public final static int BORDER_RIGHT = 2;
    public final static int BORDER_BOTTOM = 4;
                 
    private Paint paint = new Paint();
    private int borders = 0;
 
    public BorderedTextView(Context context) {
        super(context);
        init();
    }
 
    public BorderedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init runs first so that the XML attributes read below override its black, 2 px defaults;
        // when an attribute is absent, the width falls back to 4 px and borders to 0.
        init();
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BorderedTextView, 0, 0);
        try {
            paint.setColor(a.getColor(R.styleable.BorderedTextView_bordersColor, Color.BLACK));
            paint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.BorderedTextView_bordersWidth, 4));
            borders = a.getInt(R.styleable.BorderedTextView_borders, 0);
        } finally {
            a.recycle();
        }
    }  
    
    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
    }  
     
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         
        // With no flags set, the view is drawn as a plain text view.
        if (borders == 0) return;
        
        // top border
        if ((borders & BORDER_TOP) == BORDER_TOP) canvas.drawLine(0, 0, getWidth(), 0, paint);
        // right border
        if ((borders & BORDER_RIGHT) == BORDER_RIGHT) canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), paint);
        // bottom border
        if ((borders & BORDER_BOTTOM) == BORDER_BOTTOM) canvas.drawLine(0, getHeight(), getWidth(), getHeight(), paint);
        // left border
        if ((borders & BORDER_LEFT) == BORDER_LEFT) canvas.drawLine(0, 0, 0, getHeight(), paint);
    }
     
    public void setBorder(int... borders) {
        // Values are added, not ORed, so each flag should be passed once; TOP given twice sums to
        // 2, which reads as RIGHT. A null or empty argument clears all borders. Neither setter
        // invalidates, so changes show on the next redraw.
        this.borders = 0;
        if (borders != null) {
            for (int border : borders) {
                this.borders += border;
            }
        }
    } 
 
    public void setBorderColor(int color) {
        paint.setColor(color);
    }  
 
}
