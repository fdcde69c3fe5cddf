/*
 * Lists SMS traffic as RecyclerView rows, one per Expense, each showing the expense date split
 * into a date cell and a time cell. Rows are inflated from the traffic_sms layout, and the holder
 * looks up the cells once so binding only sets their text. A null expense list yields no rows.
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
import it.brimeren.eneganmia.widget.BorderedTextView;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SmsTrafficAdapter extends RecyclerView.Adapter<SmsTrafficAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so the adapter must be notified after it changes.
     */
    private List<Expense> expenses;

    public SmsTrafficAdapter(Context context, List<Expense> expenses) {
        this.context = context;
        this.expenses = expenses;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.traffic_sms, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Expense expense = expenses.get(position);
        // Both cells format the same date: "dd/MM/yy" gives day, month and two-digit year, and
        // "HH:mm" gives a 24-hour time, using the default time zone and locale of DateFormatUtils.
        holder.date.setText(DateFormatUtils.format(expense.getDate(), "dd/MM/yy"));
        holder.time.setText(DateFormatUtils.format(expense.getDate(), "HH:mm"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return (expenses != null ? expenses.size() : 0);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout = null;
        BorderedTextView date, time;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            date = (BorderedTextView) itemView.findViewById(R.id.date);
            time = (BorderedTextView) itemView.findViewById(R.id.time);
        }
    }

}
