/*
 * Gives a view a programmatic GradientDrawable background: either a rectangle with rounded corners
 * or an oval, filled with one color and optionally outlined.
 */
package it.brimeren.eneganmia.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class XmlUtils {
	
	public static void setRoundCorners(View view, float radius, int borderSize, int fillColor, int borderColor) {
	    GradientDrawable shape =  new GradientDrawable();
	    shape.setShape(GradientDrawable.RECTANGLE);
	    shape.setCornerRadius(radius);
	    shape.setColor(fillColor);
	    // A borderColor of 0 means no outline, so a fully transparent border cannot be requested
	    // and borderSize is then ignored.
	    if (borderColor != 0) shape.setStroke(borderSize, borderColor);
	    view.setBackgroundDrawable(shape);
	}
	
	public static void setCircleBackground(View view, int radius, int borderSize, int fillColor, int borderColor) {
	    GradientDrawable shape =  new GradientDrawable();
	    shape.setShape(GradientDrawable.OVAL);
	    // Both the intrinsic width and the intrinsic height are set to the radius argument.
	    shape.setSize(radius, radius);
	    shape.setColor(fillColor);
	    if (borderColor != 0) shape.setStroke(borderSize, borderColor);
	    view.setBackgroundDrawable(shape);
	}
}
