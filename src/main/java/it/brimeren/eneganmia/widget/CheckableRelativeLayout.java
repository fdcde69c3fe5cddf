/*
 * A RelativeLayout that implements Checkable and exposes its checked flag as the android
 * state_checked drawable state. Background and child selectors can then react, for example when a
 * list in choice mode checks its rows.
 */
package it.brimeren.eneganmia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {
	/**
	 * The single state appended to the drawable state while checked.
	 */
	private static final int[] STATE_CHECKABLE = {android.R.attr.state_checked};

	public CheckableRelativeLayout(Context context) {
		super(context);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	boolean checked = false;
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// Triggers onCreateDrawableState so that state-dependent drawables update immediately.
		this.refreshDrawableState();
	}

	@Override
	public boolean isChecked() {
		return this.checked;
	}

	@Override
	public void toggle() {
		setChecked(!this.checked);
	}
	
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
	    // One extra slot is reserved because mergeDrawableStates writes into free space in the
	    // array returned by the superclass.
	    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

	    if(this.checked){
	        mergeDrawableStates(drawableState, STATE_CHECKABLE);
	    }

	    return drawableState;
	}

}
