/*
 * Shows the orders dated after a cutoff, each row with its date, a euro amount and a description.
 * The constructor keeps the full list and passes the cutoff to setMinDate, which rebuilds the
 * shown list from it and notifies the view on every call.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.widget.BorderedTextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context context = null;
    /**
     * Unfiltered source, kept by reference; only setMinDate reads it.
     */
    private List<Order> fullDataSet = null;
    private List<Order> orders = new ArrayList<Order>();
    private Date minDate = null;

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout = null;
        BorderedTextView date;
        BorderedTextView amount;
        BorderedTextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            date = (BorderedTextView) itemView.findViewById(R.id.date);
            amount = (BorderedTextView) itemView.findViewById(R.id.amount);
            description = (BorderedTextView) itemView.findViewById(R.id.description);
        }
    }

    /**
     * fullDataSet must be assigned before setMinDate runs, since the filter loops over it.
     */
    public OrderAdapter(Context context, List<Order> fullDataSet, Date minDate) {
        this.context = context;
        this.fullDataSet= fullDataSet;
        setMinDate(minDate);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Order order = orders.get(position);
        holder.date.setText(DateFormatUtils.format(order.getDate(), "dd/MM/yy"));
        // Quoted euro sign, digit grouping and two fixed decimals; the separators follow the
        // default locale, so 1234.5 shows as € 1,234.50 in an English locale.
        NumberFormat formatter = new DecimalFormat("'\u20ac' #,##0.00");
        holder.amount.setText(formatter.format(order.getAmount()));
        holder.description.setText(order.getDescription());
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    /**
     * Keeps strictly later dates, so an order dated exactly at minDate is dropped. minDate and
     * each order date must be non-null, as Date.after throws on null.
     */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
        orders = new ArrayList<Order>();
        for (Order order : fullDataSet) {
            if (order.getDate().after(this.minDate))
                orders.add(order);
        }
        notifyDataSetChanged();
    }
}
