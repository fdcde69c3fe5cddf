/*
 * Shows the top-up orders of one SIM and lets the user narrow the list with three date-window
 * buttons. The orders are fetched once per view creation with a GetOrders request for the SIM's
 * phone number. A blocking dialog stays up until the request answers. On success an OrderAdapter
 * is installed with a three-month window; on failure the error text goes to a Snackbar. The button
 * handlers and the load callback share filterChecked and orderAdapter, and navigation goes through
 * the host as a TopupListener.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.OrderAdapter;
import it.brimeren.eneganmia.databinding.FragmentTopupHistoryBinding;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.network.models.apicalls.GetOrders;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class TopupHistoryFragment extends Fragment {

    FragmentTopupHistoryBinding binding;

    private TopupListener mListener;

    private SIM sim = null;
    /**
     * Stays null until GetOrders succeeds; the filter handlers check it before calling setMinDate.
     */
    private OrderAdapter orderAdapter = null;

    /**
     * Active filter: 0 is the last three months (btnFilter1), 1 is the last year (btnFilter2), 2
     * is the last two years (btnFilter3). It starts at 0 to match the adapter's initial window.
     */
    int filterChecked = 0;

    public TopupHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Build this fragment through newInstance so sim is in the arguments before onCreateView
     * reads it.
     */
    public static TopupHistoryFragment newInstance(SIM sim) {
        TopupHistoryFragment fragment = new TopupHistoryFragment();
        Bundle args = new Bundle();
        args.putSerializable("sim", sim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup_history, container, false);
        // Needs the "sim" argument set by newInstance. The SIM's number and alias fill the header,
        // and its number keys the request below.
        sim = (SIM) getArguments().getSerializable("sim");

        binding.phoneNumber.setText(sim.getPhoneNumber());
        binding.alias.setText(sim.getAlias());
        // The badge shows the session's SIM count as text, so 2 becomes "2".
        binding.badge.setText(""+Singletons.getInstance().loginSession().getSimCount());

        binding.simBadge.setVisibility(View.VISIBLE);
        binding.aliasLayout.setVisibility(View.VISIBLE);

        // Corner radii in pixels, as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left. The first array rounds only the left end of btnFilter1 and the second only
        // the right end of btnFilter3, so the three buttons read as one segmented bar.
        float[] fil1Radius = {30, 30, 0, 0, 0, 0, 30, 30};
        float[] fil3Radius = {0, 0, 30, 30, 30, 30, 0, 0};


        // btnFilter1 starts grey and turns to the selected colour only when the orders load.
        GradientDrawable gradient = getGradientDrawable(fil1Radius, R.color.lightGrey);

        binding.btnFilter1.setBackground(gradient);
        binding.btnFilter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-clicking the active filter does nothing. Because filterChecked starts at 0,
                // btnFilter1 stays inert until another filter has been chosen.
                if(!(filterChecked == 0)) {

                    filterChecked = 0;
                    // The window starts three months before now. Before the orders have loaded,
                    // only the buttons change.
                    Date minDate = DateUtils.addMonths(new Date(), -3);
                    if (orderAdapter != null) orderAdapter.setMinDate(minDate);

                    // Every handler repaints all three buttons: the chosen one dark with white
                    // text, the others grey with dark text. The end buttons get a new rounded
                    // drawable each time; the middle one gets a plain colour.
                    binding.btnFilter1.setBackground(getGradientDrawable(fil1Radius, R.color.colorPrimaryDark));
                    binding.btnFilter1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                    binding.btnFilter2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
                    binding.btnFilter2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                    binding.btnFilter3.setBackground(getGradientDrawable(fil3Radius, R.color.lightGrey));
                    binding.btnFilter3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                }
            }
        });

        binding.btnFilter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(filterChecked == 1)) {

                    filterChecked = 1;
                    // Same steps as btnFilter1, with a one-year window.
                    Date minDate = DateUtils.addYears(new Date(), -1);
                    if (orderAdapter != null) orderAdapter.setMinDate(minDate);

                    binding.btnFilter1.setBackground(getGradientDrawable(fil1Radius, R.color.lightGrey));
                    binding.btnFilter1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));

                    binding.btnFilter2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                    binding.btnFilter2.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));

                    binding.btnFilter3.setBackground(getGradientDrawable(fil3Radius, R.color.lightGrey));
                    binding.btnFilter3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                }
            }
        });

        binding.btnFilter3.setBackground(getGradientDrawable(fil3Radius, R.color.lightGrey));
        binding.btnFilter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(filterChecked == 2)) {

                    filterChecked = 2;
                    // Two years back from now.
                    Date minDate = DateUtils.addYears(new Date(), -2);
                    if (orderAdapter != null) orderAdapter.setMinDate(minDate);

                    binding.btnFilter1.setBackground(getGradientDrawable(fil1Radius, R.color.lightGrey));
                    binding.btnFilter1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                    binding.btnFilter2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.lightGrey));
                    binding.btnFilter2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
                    binding.btnFilter3.setBackground(getGradientDrawable(fil3Radius, R.color.colorPrimaryDark));
                    binding.btnFilter3.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                }
            }
        });

        // The user cannot dismiss it; only the request callback closes it, so the screen stays
        // blocked until GetOrders answers.
        AlertDialog progressDialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();

        progressDialog.show();

        GetOrders getOrders = new GetOrders(sim.getPhoneNumber());

        Singletons.getInstance().getApiClient().executeAPICall(getOrders, (call, error) -> {
            // Detached meanwhile (its activity was recreated): nothing is left to update.
            if (getActivity() == null) return;
            progressDialog.dismiss();

            if (error == null) {
                GetOrders result = (GetOrders)call;

                // The first adapter always uses the three-month window, and filterChecked is reset
                // to 0 below to match, even if another filter was clicked while loading.
                Date minDate = DateUtils.addMonths(new Date(), -3);
                orderAdapter = new OrderAdapter(getContext(), result.getOrders(), minDate);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.orderView.setLayoutManager(mLayoutManager);
                binding.orderView.setEmptyView(binding.emptyView);
                binding.orderView.setAdapter(orderAdapter);

                binding.btnFilter1.setBackground(getGradientDrawable(fil1Radius, R.color.colorPrimaryDark));
                binding.btnFilter1.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                filterChecked = 0;

            } else {

                // The error path casts the host to MainActivity to reach its coordinator layout,
                // so this fragment needs that activity as its host.
                Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(), error.getErrorDescription(),  Snackbar.LENGTH_LONG).show();
            }
        });



        return binding.getRoot();
    }

    /**
     * Builds a fresh rectangle on each call, so no drawable is shared between buttons. radius
     * needs eight values as above, and color is a resource id resolved through the attached
     * context.
     */
    private GradientDrawable getGradientDrawable(float[] radius, int color){
        GradientDrawable gradient = new GradientDrawable();
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setColor(ContextCompat.getColor(getContext(), color));
        gradient.setCornerRadii(radius);
        return gradient;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setHandlers(this);
    }

    @Override
    public void onAttach(Context context) {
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

    /**
     * mListener is set only between onAttach and onDetach, so these delegations work only while
     * the fragment is attached.
     */
    public void onSIMListClick() {
        mListener.goToSIMList();
    }

    public void goBack(){
        mListener.goBack();
    }
}
