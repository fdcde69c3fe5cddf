/*
 * A DialogFragment that inflates a caller-chosen layout inside an AlertDialog. It sets optional
 * title, subtitle and button texts from a string map and wires the button with id btnOk to a
 * listener. The layout id and the map are also stored in the arguments, so onCreateDialog can
 * rebuild them after recreation. If the layout has an EditText with id textarea, its latest text
 * is kept for getTextAreaValue. onCreateView then strips the title and window background so only
 * the inflated layout is visible.
 */
package it.brimeren.eneganmia.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import it.brimeren.eneganmia.R;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class DialogWithRoundIcon extends DialogFragment {
	/**
	 * The OK button and textAreaValue are filled in onCreateDialog; textAreaValue stays "" until
	 * the text area is edited.
	 */
	Button btnOk = null;
	String textAreaValue = "";
	int idLayoutToLoad;
	OnClickListener clickListener;
	HashMap<String, String> viewParams;

	/**
	 * Needed when the framework recreates the fragment. The layout and the texts come back from
	 * the arguments; the click listener does not, so the button then does nothing.
	 */
	public DialogWithRoundIcon() {

	}

	public DialogWithRoundIcon(int idLayoutToLoad, OnClickListener clickListener, HashMap<String, String> viewParams) {
		this.idLayoutToLoad = idLayoutToLoad;
		this.clickListener = clickListener;
		this.viewParams = viewParams;
		// Same values as the fields, saved so the framework can restore them when it recreates the
		// fragment.
		Bundle args = new Bundle();
		args.putInt("idLayoutToLoad", idLayoutToLoad);
		args.putSerializable("viewParams", viewParams);
		setArguments(args);
	}
	

	 public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	            final Bundle savedInstanceState) {
		 // Removes the title bar and makes the window background transparent, so any rounded shape
		 // in the layout shows without a rectangular frame; the content itself comes from the view
		 // set in onCreateDialog.
		 getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
	        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	     return super.onCreateView(inflater, container, savedInstanceState);
	     } 
	 
	 
	@Override
	public Dialog onCreateDialog(Bundle savedState) {
		final Dialog dialog;
		// A null map means the no-argument constructor was used, so the layout and texts are read
		// back from the arguments; clickListener stays null in that case.
		if (viewParams == null && getArguments() != null) {
			idLayoutToLoad = getArguments().getInt("idLayoutToLoad");
			viewParams = (HashMap<String, String>) getArguments().getSerializable("viewParams");
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		LayoutInflater li = getActivity().getLayoutInflater();
		View view = li.inflate(idLayoutToLoad, null);
		// The layout must contain R.id.btnOk, or setOnClickListener throws; viewParams must also
		// be non-null by this point.
		btnOk = (Button) view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(clickListener);
		// Each key is optional, but when present, the layout must contain the matching view id.
		if (viewParams.containsKey("title")) {
			((TextView) view.findViewById(R.id.title)).setText(viewParams.get("title"));
		}
		if (viewParams.containsKey("subtitle")) {
			((TextView) view.findViewById(R.id.subtitle)).setText(viewParams.get("subtitle"));
		}
		if (viewParams.containsKey("button")) {
			((Button) view.findViewById(R.id.btnOk)).setText(viewParams.get("button"));
		}
		// The text area is optional; when present, each edit replaces the stored value with the
		// full current text.
		if (view.findViewById(R.id.textarea) != null) {
			((EditText)view.findViewById(R.id.textarea)).addTextChangedListener(new TextWatcher() {					
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
					
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					textAreaValue = s.toString();
				}
			});
		}
		
		builder.setView(view);
		dialog = builder.create();
		return dialog;
	}
	
	/**
	 * Meant to be read from the button's click listener, after the user has typed.
	 */
	public String getTextAreaValue() {
		return this.textAreaValue;
	}
}
