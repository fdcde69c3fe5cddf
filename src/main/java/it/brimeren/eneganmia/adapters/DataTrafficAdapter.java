/*
 * Lists Expense entries as rows of a short date and a formatted quantity with its unit. Each bind
 * reads the Expense at the position and writes both texts into bordered text views; no other
 * per-row state is kept.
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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DataTrafficAdapter extends RecyclerView.Adapter<DataTrafficAdapter.ViewHolder> {
    /**
     * Shared by every row and allows at most two decimals without trailing zeros, so a quantity of
     * 3.0 prints as 3 and 2.5 prints as 2.5.
     */
    private static final NumberFormat decimalFormatter = new DecimalFormat("#,##0.##");
    private Context context;
    private List<Expense> expenses;

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout = null;
        BorderedTextView date;
        BorderedTextView quantity;

        public ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.layout);
            date = (BorderedTextView) view.findViewById(R.id.date);
            quantity = (BorderedTextView) view.findViewById(R.id.quantity);
        }


    }


    public DataTrafficAdapter(Context context, List<Expense> expenses) {
        this.context = context;
        this.expenses = expenses;
    }


    @Override
    public DataTrafficAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.traffic_data, parent, false);
        return new DataTrafficAdapter.ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(DataTrafficAdapter.ViewHolder holder, int position) {
        Expense dataTraffic = expenses.get(position);
        System.out.println("--> "+dataTraffic.getUnitOfMeasure());

        // Two-digit day, month and year, with the day first.
        holder.date.setText(DateFormatUtils.format(dataTraffic.getDate(), "dd/MM/yy"));
        // The unit string is appended after a space exactly as the Expense supplies it.
        holder.quantity.setText(decimalFormatter.format(dataTraffic.getQuantity())+" "+dataTraffic.getUnitOfMeasure());
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return expenses != null ? expenses.size() : 0;
    }

}
