/*
 * Lists the SIMs handed to newInstance in a vertical RecyclerView through SIMAdapter. The list
 * travels in the argument bundle and is read back in onCreateView. The host, which must implement
 * TopupListener, is also passed to the adapter, so the adapter can report choices straight to the
 * host. goBack asks the host to close the list.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.adapters.SIMAdapter;
import it.brimeren.eneganmia.databinding.FragmentSimListBinding;
import it.brimeren.eneganmia.models.SIM;

import java.io.Serializable;
import java.util.List;

public class SIMListFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so the adapter receives the attached host.
     */
    private TopupListener mListener;
    FragmentSimListBinding binding;

    private List<SIM> simList = null;

    public static SIMListFragment newInstance(List<SIM> simList) {
        SIMListFragment fragment = new SIMListFragment();
        Bundle args = new Bundle();
        // The cast needs a List implementation that is also Serializable, such as ArrayList; any
        // other list throws ClassCastException here.
        args.putSerializable("simList", (Serializable) simList);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sim_list, container, false);
        // Unchecked cast back from the bundle; it is read again each time the view is created.
        simList = (List<SIM>) getArguments().getSerializable("simList");

        // The adapter gets the listener itself, so it can send row events to the host without
        // going through this fragment.
        SIMAdapter adapter = new SIMAdapter(getContext(), mListener, this.simList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.simListView.setAdapter(adapter);
        binding.simListView.setLayoutManager(layoutManager);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof TopupListener) {
            mListener = (TopupListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TopupListener");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void goBack() {
        // Assumes the fragment is attached, since mListener is null after onDetach.
        mListener.closeSIMList();
    }
}
