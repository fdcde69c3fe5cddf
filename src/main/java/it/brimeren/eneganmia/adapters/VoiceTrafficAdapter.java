/*
 * Lists voice call traffic as RecyclerView rows, one per Expense, showing the date, the time and
 * the call duration. The holder finds the three cells once, and binding fills them from the
 * expense: the date twice with different patterns, and the duration from the expense quantity
 * through Utils.formatDurationFromDouble. A null expense list yields no rows.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Expense;
import it.brimeren.eneganmia.utils.Utils;
import it.brimeren.eneganmia.widget.BorderedTextView;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class VoiceTrafficAdapter extends RecyclerView.Adapter<VoiceTrafficAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so the adapter must be notified after it changes.
     */
    private List<Expense> expenses;

    public VoiceTrafficAdapter(Context context, List<Expense> expenses) {
        this.context = context;
        this.expenses = expenses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.traffic_voice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Expense expense = expenses.get(position);
        // "dd/MM/yy" gives day, month and two-digit year, and "HH:mm" gives a 24-hour time, both
        // from the same expense date in the default time zone.
        holder.date.setText(DateFormatUtils.format(expense.getDate(), "dd/MM/yy"));
        holder.time.setText(DateFormatUtils.format(expense.getDate(), "HH:mm"));
        // The quantity is the only source of the duration text; the conversion itself is done by
        // Utils.
        holder.duration.setText(Utils.formatDurationFromDouble(expense.getQuantity()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return (expenses != null ? expenses.size() : 0);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout = null;
        BorderedTextView date, time, duration;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            date = (BorderedTextView) itemView.findViewById(R.id.date);
            time = (BorderedTextView) itemView.findViewById(R.id.time);
            duration = (BorderedTextView) itemView.findViewById(R.id.duration);
        }
    }

}
