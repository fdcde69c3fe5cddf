/*
 * Shows top-up package items as RecyclerView rows from which at most one item is selected at a
 * time. checkPosition holds the selected row, or -1 when none is selected. A tap toggles it, the
 * old and new rows are rebound so their styles change, and the optional TopupItemSelectListener is
 * told afterwards. getSelected turns checkPosition back into the item, or null, so a listener can
 * read the choice as soon as it is called.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TopupItemSelectListener;
import it.brimeren.eneganmia.models.TopupPackage;

import java.util.List;

public class TopupItemAdapter extends RecyclerView.Adapter<TopupItemAdapter.ViewHolder> {

    private List<TopupPackage.Item> items;
    private Context context;
    /**
     * -1 means nothing is selected, which is also the starting state.
     */
    private int checkPosition = -1;
    /**
     * Stays null when the two-argument constructor is used, and then clicks only change the
     * selection.
     */
    private TopupItemSelectListener selectListener = null;

    public TopupItemAdapter(Context context, List<TopupPackage.Item> items) {
        this.context = context;
        this.items = items;
    }

    public TopupItemAdapter(Context context, List<TopupPackage.Item> items, TopupItemSelectListener selectListener) {
        this.context = context;
        this.items = items;
        this.selectListener = selectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.topup_package_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemName.setText(items.get(position).getName());
        // The selected row gets the dark green background with white text, and every other row
        // gets the transparent background with primary-dark text; both branches set all three
        // styles so a recycled holder never keeps the look of the row it showed before.
        if (checkPosition == position) {
            holder.item.setBackground(context.getDrawable(R.drawable.shape_darkgreen_with_darkgreen_border));
            holder.itemName.setTextColor(context.getResources().getColor(android.R.color.white));
            holder.text.setTextColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.item.setBackground(context.getDrawable(R.drawable.shape_transparent_with_darkgreen_border));
            holder.itemName.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            holder.text.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    /**
     * Returns null when nothing is selected, so callers must check for null before using the item.
     */
    public TopupPackage.Item getSelected() {
        if (checkPosition >= 0)
            return items.get(checkPosition);
        return null;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View item = null;
        public TextView text = null;
        public TextView itemName;

        public ViewHolder(View itemView) {
            super(itemView);

            item = itemView.findViewById(R.id.item);
            text = itemView.findViewById(R.id.text);
            itemName = itemView.findViewById(R.id.item_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int pos = getAdapterPosition();
            // The old position is saved before it is overwritten so that row can be redrawn
            // without its selected style.
            int oldCheck = checkPosition;
            // Tapping the selected row clears the selection. For example, with row 2 selected,
            // tapping row 4 sets checkPosition to 4 and redraws rows 2 and 4, and tapping row 4
            // again sets it back to -1.
            if (pos == checkPosition)
                checkPosition = -1;
            else
                checkPosition = pos;

            // Only the two rows involved are rebound, and onBindViewHolder styles each of them
            // from the new checkPosition.
            notifyItemChanged(oldCheck);
            notifyItemChanged(pos);
            // The listener is called after checkPosition has changed, so getSelected already
            // returns the new choice.
            if (selectListener != null) selectListener.afterItemSelect();
        }
    }

}
