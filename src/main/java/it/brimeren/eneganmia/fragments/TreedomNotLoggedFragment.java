/*
 * Shows a fixed layout inflated through data binding, with no further setup once the view exists.
 */
package it.brimeren.eneganmia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTreedomNotLoggedBinding;

public class TreedomNotLoggedFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    FragmentTreedomNotLoggedBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_not_logged, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
