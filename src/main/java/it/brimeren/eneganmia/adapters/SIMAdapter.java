/*
 * Shows the user's SIMs as a RecyclerView list in which each row holds the phone number, the alias
 * and a star that is full only for the SIM whose number equals the selected phone number of the
 * login session held by Singletons. Tapping a row hands the SIM at that row to the TopupListener
 * through selectSIM. The star reflects the session only when a row is bound, so the rows show a
 * new selection once they are rebound.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TopupListener;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.List;

/**
 * The list is kept by reference, so changes to it show up only once the adapter is notified and
 * the rows rebind.
 */
public class SIMAdapter extends RecyclerView.Adapter<SIMAdapter.ViewHolder> {

    private List<SIM> simList;
    private Context context;
    private TopupListener mListener;

    public SIMAdapter(Context context, TopupListener listener, List<SIM> simList) {
        this.context = context;
        this.simList = simList;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sim, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Phone number and alias are set on every bind because recycled holders still carry the
        // text of the row they showed before.
        SIM sim = simList.get(position);
        holder.phoneNumber.setText(sim.getPhoneNumber());
        holder.alias.setText(sim.getAlias());
        // The comparison is made on the number string, so a SIM whose number matches the session's
        // selected number gets the full star and every other SIM gets the empty one; the else
        // branch clears the full star left on a recycled row.
        if (sim.getPhoneNumber().equals(Singletons.getInstance().loginSession().getSelectedPhoneNumber())) {
            holder.star.setImageDrawable(context.getDrawable(R.drawable.star_full));
        } else {
            holder.star.setImageDrawable(context.getDrawable(R.drawable.star_empty));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView draws no rows instead of failing.
        return (simList != null ? simList.size() : 0);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView phoneNumber;
        TextView alias;
        ImageView star;

        public ViewHolder(View itemView) {
            super(itemView);
            phoneNumber = (TextView) itemView.findViewById(R.id.phone_number);
            alias = (TextView) itemView.findViewById(R.id.alias);
            star = (ImageView) itemView.findViewById(R.id.star);
            // attach listener to items
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time because rows can move after they were bound.
            int position = getAdapterPosition();
            mListener.selectSIM(simList.get(position));
        }
    }
}
