/*
 * Feeds a RecyclerView from a mixed list in which each Bill becomes an expandable card and each
 * null entry becomes a loading row. Binding a card attaches the Bill to both the data binding and
 * the holder, sizes the details panel from the Bill's expanded flag, and builds a nested vertical
 * list of the bill's point codes through CustomAdapter. Pressing a card's download control first
 * posts an upgrade request to the tree web service, which shows a congratulation dialog when the
 * reply's result is true. It then forwards the card's root view to whatever OnDownloadListener is
 * registered.
 */
package it.brimeren.eneganmia.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.BillItemListBinding;
import it.brimeren.eneganmia.models.Bill;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; only the fact
     * that they differ matters.
     */
    private final int VIEW_REQUEST = 2;
    private final int VIEW_PROG = 0;
    private Context context;
    /**
     * Raw list holding Bill objects and null placeholders, shared with the caller; changes the
     * caller makes show up only after a RecyclerView notify call.
     */
    private ArrayList mDataset;

    /**
     * Optional; while it is null, the download step of a press does nothing.
     */
    private OnDownloadListener onDownloadListener;


    public BillsAdapter(Context context, ArrayList mDataset) {
        this.context = context;
        this.mDataset = mDataset;
    }


    @Override
    public int getItemViewType(int position) {
        // Any null entry, at position zero or elsewhere, yields VIEW_PROG, and every non-null
        // entry yields VIEW_REQUEST, so [bill, bill, null] gives the types 2, 2, 0.
        if (position == 0 && mDataset.get(position) == null) {
            return VIEW_PROG;
        } else if( mDataset.get(position) != null) {
            return VIEW_REQUEST;
        }
        return VIEW_PROG;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two this adapter reports.
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == VIEW_REQUEST) {
            BillItemListBinding billItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bill_item_list, parent, false);
            // Listener handling tree growth and bill download
            viewHolder = new BillViewHolder(billItemListBinding, new BillViewHolder.BillViewHolderListener() {
                @Override
                public void growTree() {

                    // Reads the logged-in user's client code from the session singleton, so a
                    // session with a user is assumed to be present when the press happens.
                    String code_user = Singletons.getInstance().loginSession().getUser().getCodeClient();
                    String url = context.getResources().getString(R.string.treedom_scheme_http_api) + "://"+ context.getResources().getString(R.string.treedom_url) +  "/webservices/upgrade";

                    APIStringRequest req = new APIStringRequest(context, new APIStringResponseHandler() {
                        @Override
                        public void onComplete(String response) throws JSONException {
                            // A malformed body or a missing result key throws JSONException out of
                            // onComplete to the request class.
                            JSONObject jResp = new JSONObject(response);
                            boolean result = jResp.getBoolean("result");

                            // Only a true result produces the dialog; a false result and any error
                            // (onError is empty) are silent.
                            if (result) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                AlertDialog dialog = builder.create();
                                dialog.setTitle("EVVIVA!");
                                dialog.setMessage("Il tuo Germoglietto è diventato un Germoglino!");
                                dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", (dialog1, which) -> dialog1.dismiss());
                                dialog.show();
                            }
                        }
                        @Override
                        public void onError(String error) {
                        }
                    });

                    // Sends the user code with the current alias little-sprout and the new alias
                    // sprout.
                    HashMap<String, String> postData = new HashMap<String, String>(3);
                    postData.put("cod_user", code_user);
                    postData.put("actual_alias", "little-sprout");
                    postData.put("new-alias", "sprout");

                    req.postRequest(url, postData);
                }
                @Override
                public void download(View v) {
                    // Download is delegated to the listener; the adapter fetches nothing itself.
                    if (onDownloadListener != null) {
                        onDownloadListener.onDownloadListener(v);
                    }
                }
            });
        } else if (viewType == VIEW_PROG) {
            // Loading row for null entries; it holds no data and is never bound.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.load_more_content, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Progress holders and null entries fall through without binding.
        if (holder != null && holder instanceof BillViewHolder && mDataset.get(position) != null) {
            BillViewHolder billViewHolder = (BillViewHolder)holder;
            Bill bill = (Bill) mDataset.get(position);
            if (bill != null) {
                // Set this bill entity
                billViewHolder.billItemListBinding.setBill(bill);
                // The holder keeps its own reference so that the details toggle can write the
                // expanded state back into the Bill currently shown.
                billViewHolder.setBill(bill);

                // Expand or collapse the details according to showExpanded
                ViewGroup.LayoutParams params = billViewHolder.billItemListBinding.infoBills.getLayoutParams();
                // The height is set directly, without the expand animation, so a recycled card
                // shows the state stored on its new Bill rather than the previous Bill's state.
                params.height = bill.getShowExpanded() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                billViewHolder.billItemListBinding.infoBills.requestLayout();


                // Initialize recycler-views
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                linearLayoutManager.setAutoMeasureEnabled(true);
                billViewHolder.billItemListBinding.billsPoints.setHasFixedSize(true);
                billViewHolder.billItemListBinding.billsPoints.setLayoutManager(linearLayoutManager);

                // Initialize the CustomAdapter for bill points
                CustomAdapter customAdapter = new CustomAdapter(context, bill.getPointsCode());
                billViewHolder.billItemListBinding.billsPoints.setAdapter(customAdapter);
            }
        }
    }


    /**
     * Only one listener is held: setting another replaces it, and removeOnDownloadListener clears
     * it.
     */
    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }
    public void removeOnDownloadListener() {
        this.onDownloadListener = null;
    }


    public interface OnDownloadListener {
        void onDownloadListener(View v);
    }
    /**
     * Card holder, built once per inflated card and pointed at a new Bill on each bind through
     * setBill.
     */
    public static class BillViewHolder extends RecyclerView.ViewHolder {
        private BillItemListBinding billItemListBinding;
        private Bill bill;
        private BillViewHolderListener billViewHolderListener;


        public BillViewHolder(BillItemListBinding itemView, BillViewHolderListener billViewHolderListener) {
            super(itemView.getRoot());
            billItemListBinding = itemView;
            this.billViewHolderListener = billViewHolderListener;

            // User toggles animate the panel and record the state on the Bill; this relies on
            // setBill having run before the first toggle.
            billItemListBinding.showDetails.setOnCheckedChangeListener((compoundButton, b) -> {
                showDetails(b);
                bill.setShowExpanded(b);
            });

            // growTree is requested before download, and both run on every press.
            billItemListBinding.downloadBills.setOnClickListener( v -> {
                this.billViewHolderListener.growTree();
                this.billViewHolderListener.download(billItemListBinding.getRoot());
            });
        }

        public void setBill(Bill bill) {
            this.bill = bill;
        }

        public void showDetails(boolean b) {
            if (b) {
                AndroidUtils.expand(billItemListBinding.infoBills);
            } else {
                AndroidUtils.collapse(billItemListBinding.infoBills);
            }
        }

        public interface BillViewHolderListener {
            public void download(View v);
            public void growTree();
        }
    }


    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }


    /**
     * Non-static inner adapter that lists one point-code string per row, for the nested list
     * inside a card.
     */
    public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {


        private ArrayList<String> arrayList;
        private Context context;
        private LayoutInflater inflater;


        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public MyViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.textview);

            }

        }


        public CustomAdapter(Context context, ArrayList<String> arrayList) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.arrayList = arrayList;
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = inflater.inflate(R.layout.code_point_item, parent, false);
            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // A null code leaves the row's TextView as it was.
            if ((arrayList.get(position)) != null) {
                holder.textView.setText(arrayList.get(position));
            }

        }


        @Override
        public int getItemCount() {
            return arrayList.size();
        }
    }
}
