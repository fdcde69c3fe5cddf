/*
 * Shows a list of requests, each row with a toggle that expands or collapses its details section.
 * As in the news list, a null first entry is a header and other nulls are progress rows. Non-null
 * entries are request rows filled through data binding. Each bind resets the toggle to unchecked,
 * and the toggle's listener calls AndroidUtils.expand or collapse on the details view.
 */
package it.brimeren.eneganmia.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.RequestItemBinding;
import it.brimeren.eneganmia.models.Request;
import it.brimeren.eneganmia.utils.AndroidUtils;

import java.util.ArrayList;

public class RequestAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row kind ids matched between getItemViewType and onCreateViewHolder; only their being
     * distinct matters.
     */
    private final int VIEW_REQUEST      = 2;
    private final int VIEW_PROG         = 0;
    private final int VIEW_HEADER       = 1;

    private ArrayList<Request> mDataset;

    public static class RequestViewHolder extends RecyclerView.ViewHolder {
        private RequestItemBinding requestItemBinding;

        public RequestViewHolder(RequestItemBinding requestItemBinding){
            super(requestItemBinding.getRoot());
            this.requestItemBinding = requestItemBinding;

            // Registered once per holder rather than on each bind, so it stays with the holder
            // through reuse.
            this.requestItemBinding.showDetails.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    showDetails(isChecked);
                }
            });
        }

        /**
         * true expands the details section and false collapses it; called from the toggle
         * listener, and also callable directly.
         */
        public void showDetails(boolean b) {
            if (b) {
                AndroidUtils.expand(this.requestItemBinding.infoRequest);
            } else {
                AndroidUtils.collapse(this.requestItemBinding.infoRequest);
            }
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
        }
    }

    /**
     * List kept by reference, so changes show once the adapter is notified.
     */
    public RequestAdapter(ArrayList<Request> mDataset) {
        this.mDataset = mDataset;
    }


    @Override
    public int getItemViewType(int position) {
        // Header only for a null at index 0. Example: [null, null] gives a header then a progress
        // row, and any later null also becomes a progress row.
        if (position == 0 && mDataset.get(position) == null)
            return VIEW_HEADER;

        else if (position == 1 && mDataset.size() == 2 && mDataset.get(position) == null)
            return VIEW_PROG;

        if (mDataset.get(position) != null)
            return VIEW_REQUEST;
        return VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        // Only request rows use data binding; header and progress layouts are inflated and never
        // bound afterwards.
        if (viewType == VIEW_REQUEST) {
            RequestItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.request_item, parent, false);

            vh = new RequestViewHolder(dataBinding);
        } else if (viewType == VIEW_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_request, parent, false);
            vh = new HeaderViewHolder(v);
        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_content, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and progress holders are left as inflated.
        if (holder != null && holder instanceof RequestViewHolder && mDataset.get(position) != null) {
            final RequestViewHolder requestViewHolder = (RequestViewHolder) holder;
            Request request = mDataset.get(position);

            if (request != null) {
                requestViewHolder.requestItemBinding.setRequest(request);
                // A reused row starts collapsed, whatever the request it showed before.
                requestViewHolder.requestItemBinding.showDetails.setChecked(false);
            }
        }
    }
}
