/*
 * Renders each Credit as a row with a bold type label, a total, and a progress bar showing how
 * much of the allowance is used. onBindViewHolder maps the credit type to Italian labels, a unit
 * and a number pattern. It then picks one of two layouts: an unlimited row filled to 100 percent
 * with a centered message, or a used-of-total row whose percentage is computed from the credit's
 * figures.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Credit;
import it.brimeren.eneganmia.widget.InvertedTextProgressbar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ViewHolder> {

    private Context context;
    private List<Credit> credits;

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView percentage;
        InvertedTextProgressbar progress;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            percentage = (TextView) view.findViewById(R.id.percentage);
            progress = (InvertedTextProgressbar)view.findViewById(R.id.progress_bar);
        }


    }


    public CreditAdapter(Context context, List<Credit> credits) {
        this.context = context;
        this.credits = credits;
    }


    @Override
    public CreditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.credit, parent, false);
        return new CreditAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(CreditAdapter.ViewHolder holder, int position) {
        Credit credit = credits.get(position);

        String typeLabel = null;
        String messageLabel = null;
        String unitOfMeasureLabel = null;
        // Whole numbers by default; only DATA switches to a pattern that allows up to two
        // decimals, so under an English locale 1234.567 GB prints as 1,234.57 and 45.6 minutes
        // prints as 46.
        String numberFormatPattern = "#,##0";

        switch (credit.getType()) {
            case VOICE:
                typeLabel = "Voce";
                messageLabel = "Minuti illimitati";
                unitOfMeasureLabel = "min";
                break;
            case SMS:
                typeLabel = "SMS";
                messageLabel = "SMS illimitati";
                unitOfMeasureLabel = "SMS";
                break;
            case DATA:
                typeLabel = "Dati";
                messageLabel = "Giga illimitati";
                unitOfMeasureLabel = "GB";
                numberFormatPattern = "#,##0.##";
                break;
        }

        // An available amount at or above the threshold means "unlimited": show the predefined message
        int percentage = 0;
        final int UNLIMITED_THRESHOLD = 99999;
        // Any available amount of 99999 or more is treated as unlimited, and used and total are
        // then ignored for that row.
        if (credit.getAvailable() >= UNLIMITED_THRESHOLD) {
            SpannableString s = new SpannableString(typeLabel+" - "+messageLabel);
            // The bold span covers only the type label at the start, for example the first 4
            // characters of "Voce - Minuti illimitati".
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, typeLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(s);
            percentage = 100;
            holder.progress.setText(messageLabel);
            holder.progress.setTextCentered(true);
        }
        else {
            NumberFormat numberFormat = new DecimalFormat(numberFormatPattern);
            SpannableString s = new SpannableString(typeLabel+" - totale "+numberFormat.format(credit.getTotal())+" "+unitOfMeasureLabel);
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, typeLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.title.setText(s);
            Double used = credit.getUsed();
            // The cast truncates: 1.5 used of a total of 4 gives 37.5, which is shown as 37%.
            percentage = (int)((used / credit.getTotal()) * 100);
            holder.progress.setText(numberFormat.format(used)+" "+unitOfMeasureLabel);
            holder.progress.setTextCentered(false);
        }

        // Both branches feed the same percentage to the label and the bar, and the animation
        // starts only after the text and progress are set.
        holder.percentage.setText(percentage+"%");
        holder.progress.setProgress(percentage);
        holder.progress.startAnimation(300);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return credits != null ? credits.size() : 0;
    }

}
