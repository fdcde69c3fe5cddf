package it.brimeren.eneganmia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import it.brimeren.eneganmia.R;

/**
 * A notice with a title, a message and one button. The button closes the dialog until a caller
 * sets its own listener.
 */
public class InfoDialog extends Dialog {

    private final TextView title;
    private final TextView message;
    private final Button button;

    public InfoDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.info_dialog);
        title = findViewById(R.id.info_dialog_title);
        message = findViewById(R.id.info_dialog_message);
        button = findViewById(R.id.info_dialog_button);
        button.setOnClickListener(v -> dismiss());
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getMessage() {
        return message;
    }

    public Button getButton() {
        return button;
    }
}
