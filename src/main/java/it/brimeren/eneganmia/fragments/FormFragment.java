package it.brimeren.eneganmia.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Base of the form screens: the helpers their checks call on a field that failed.
 */
public abstract class FormFragment extends Fragment {

    /**
     * Moves the focus to the field and, when it took the focus, asks for the soft keyboard.
     */
    protected void requestFocus(View view) {
        if (view.requestFocus()) {
            if (getActivity() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    /**
     * Clears any colour filter from the field's background and redraws its state, so the error
     * state of the surrounding input layout shows.
     */
    protected void updateEditTextBackground(View view) {
        Drawable drawable = view.getBackground();
        if (drawable == null) {
            return;
        }
        drawable.clearColorFilter();
        view.refreshDrawableState();
    }
}
