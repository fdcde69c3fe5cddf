/*
 * Lists a user's supply points in sections: a user header, then titled groups of POD, PDR and TLC
 * entries. The raw list mixes User, POD, PDR and TLC objects with null entries. getItemViewType
 * maps each entry to a row kind by its class, turns nulls into section titles, and turns a null at
 * index 1 of a two-entry list into a progress row. onCreateViewHolder inflates a bound layout for
 * each kind, and onBindViewHolder hands the entry to that binding, taking a title's text from the
 * class of the entry right after it.
 */
package it.brimeren.eneganmia.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.HeaderUserBinding;
import it.brimeren.eneganmia.databinding.PdrCodeItemBinding;
import it.brimeren.eneganmia.databinding.PodCodeItemBinding;
import it.brimeren.eneganmia.databinding.TitleItemBinding;
import it.brimeren.eneganmia.databinding.TlcCodeItemBinding;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.TLC;
import it.brimeren.eneganmia.models.User;

import java.util.ArrayList;

public class PodsAndPdrsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Row kind ids shared by getItemViewType and onCreateViewHolder; only their being distinct
     * matters.
     */
    private final int VIEW_TLC              = 5;
    private final int VIEW_PDR              = 2;
    private final int VIEW_POD              = 1;
    private final int VIEW_PROG             = 0;
    private final int VIEW_TITLE            = 3;
    private final int VIEW_HEADER           = 4;

    /**
     * Untyped, so entries are told apart only by instanceof checks; kept by reference.
     */
    private ArrayList mDataset;


    public PodsAndPdrsAdapter(ArrayList mDataset) {
        this.mDataset = mDataset;
    }


    @Override
    public int getItemViewType(int position) {
        // Index 1 of a two-entry list holding null is a spinner, and any other null is a title.
        // Example: [user, null] gives a progress row, while [user, null, pod] gives a title above
        // the POD row.
        if (position == 1 && mDataset.size() == 2 && mDataset.get(position) == null)
            return VIEW_PROG;
        else if (position == 1 && mDataset.get(position) == null && mDataset.size() > 2) {
            return VIEW_TITLE;
        }
        else if (mDataset.get(position) == null)
            return VIEW_TITLE;
        else if (mDataset.get(position) instanceof POD)
            return VIEW_POD;
        else if (mDataset.get(position) instanceof PDR)
            return VIEW_PDR;
        else if (mDataset.get(position) instanceof TLC)
            return VIEW_TLC;
        else if (mDataset.get(position) instanceof User)
            return VIEW_HEADER;
        // Entries of any other class fall back to a progress row, which onBindViewHolder leaves
        // unbound.
        return VIEW_PROG;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        // Bound kinds keep their binding in the holder for onBindViewHolder to fill; the progress
        // row is a plain view.
        if (viewType == VIEW_PDR) {
            PdrCodeItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.pdr_code_item, parent, false);

            vh = new PDRViewHolder(dataBinding);
        } else if (viewType == VIEW_POD) {
            PodCodeItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.pod_code_item, parent, false);

            vh = new PODViewHolder(dataBinding);
        } else if (viewType == VIEW_TITLE) {
            TitleItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.title_item, parent, false);

            vh = new TitleViewHolder(dataBinding);
        } else if (viewType == VIEW_HEADER) {
            HeaderUserBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.header_user, parent, false);

            vh = new UserViewHolder(dataBinding);
        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_content, parent, false);
            vh = new ProgressViewHolder(v);
        } else if (viewType == VIEW_TLC) {
            TlcCodeItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.tlc_code_item, parent, false);

            vh = new TLCViewHolder(dataBinding);
        }


        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class, chosen from the entry's class in getItemViewType, decides which cast
        // each branch makes.
        if (holder != null && holder instanceof PODViewHolder && mDataset.get(position) != null) {
            final PODViewHolder podViewHolder = (PODViewHolder) holder;
            POD pod = (POD) mDataset.get(position);
            if (pod != null) {
                podViewHolder.podCodeItemBinding.setPod(pod);
            }

        } else if (holder != null && holder instanceof PDRViewHolder && mDataset.get(position) != null) {
            final PDRViewHolder pdrViewHolder = (PDRViewHolder) holder;
            PDR pdr = (PDR) mDataset.get(position);
            if (pdr != null) {
                pdrViewHolder.pdrCodeItemBinding.setPdr(pdr);
            }

        } else if (holder != null && holder instanceof TLCViewHolder && mDataset.get(position) != null) {
            final TLCViewHolder tlcViewHolder = (TLCViewHolder) holder;
            TLC tlc = (TLC) mDataset.get(position);
            if (tlc != null) {
                tlcViewHolder.tlcCodeItemBinding.setTlc(tlc);
            }

        } else if (holder != null && holder instanceof TitleViewHolder && mDataset.get(position) == null && position < mDataset.size() - 1) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The POD heading applies only at index 1; a null elsewhere followed by a POD gets no
            // text set here.
            if (position == 1 && mDataset.get(position+1) instanceof POD) {
                titleViewHolder.titleItemBinding.titleSection.setText(R.string.string_pod_punti_luce);

            } else if (mDataset.get(position+1) instanceof PDR) {
                titleViewHolder.titleItemBinding.titleSection.setText(R.string.string_pdr_punti_gas);

            } else if (mDataset.get(position+1) instanceof TLC) {
                titleViewHolder.titleItemBinding.titleSection.setText(R.string.string_tlc_punti_telecom);

            }

        } else if (holder != null && holder instanceof UserViewHolder && mDataset.get(position) != null) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            // A header holder comes only from a User entry, so this cast matches it.
            User user = (User) mDataset.get(position);
            if (user != null) {
                userViewHolder.headerUserBinding.setUser(user);
            }

        }
    }


    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        private TitleItemBinding titleItemBinding;

        public TitleViewHolder(TitleItemBinding titleItemBinding){
            super(titleItemBinding.getRoot());
            this.titleItemBinding = titleItemBinding;
        }
    }

    private static class UserViewHolder extends RecyclerView.ViewHolder {
        private HeaderUserBinding headerUserBinding;

        public UserViewHolder(HeaderUserBinding headerUserBinding){
            super(headerUserBinding.getRoot());
            this.headerUserBinding = headerUserBinding;

            // Login state is read once, when the holder is created, not on each bind, so a reused
            // header keeps the button visibility it got at creation.
            if (AccessToken.getCurrentAccessToken() != null) {
                this.headerUserBinding.facebookLogoutButton.setVisibility(View.VISIBLE);
                // The logout button is shown only while a Facebook access token exists, and gets a
                // fixed label.
                this.headerUserBinding.facebookLogoutButton.setLogoutText("Scollega Brimeren MIA");
            } else {
                this.headerUserBinding.facebookLogoutButton.setVisibility(View.GONE);
            }
        }
    }

    private static class PDRViewHolder extends RecyclerView.ViewHolder {
        private PdrCodeItemBinding pdrCodeItemBinding;

        public PDRViewHolder(PdrCodeItemBinding pdrCodeItemBinding){
            super(pdrCodeItemBinding.getRoot());
            this.pdrCodeItemBinding = pdrCodeItemBinding;
        }
    }

    private static class PODViewHolder extends RecyclerView.ViewHolder {
        private PodCodeItemBinding podCodeItemBinding;

        public PODViewHolder(PodCodeItemBinding podCodeItemBinding){
            super(podCodeItemBinding.getRoot());
            this.podCodeItemBinding = podCodeItemBinding;
        }
    }

    private static class TLCViewHolder extends RecyclerView.ViewHolder {
        private TlcCodeItemBinding tlcCodeItemBinding;

        public TLCViewHolder(TlcCodeItemBinding tlcCodeItemBinding){
            super(tlcCodeItemBinding.getRoot());
            this.tlcCodeItemBinding = tlcCodeItemBinding;
        }
    }

    /**
     * Used both for the two-entry progress case and for entries of any unknown class.
     */
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

}
