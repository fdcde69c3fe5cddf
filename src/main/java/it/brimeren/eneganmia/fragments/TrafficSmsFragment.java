/*
 * Shows one SIM's SMS expenses for a month as a vertical list, with a month picker that triggers a
 * reload on every selection. newInstance puts the SIM, year and month into the fragment arguments,
 * and onCreateView restores them, configures the picker and runs the first load. A load blocks the
 * screen with a dialog and requests SMS expenses from the shared API client. On success it swaps
 * in a new adapter; on failure it shows the error description in a Snackbar. The host has to
 * implement TopupListener, and the error path also needs it to be a MainActivity.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.SmsTrafficAdapter;
import it.brimeren.eneganmia.databinding.FragmentTrafficSmsBinding;
import it.brimeren.eneganmia.models.Expense;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.network.models.apicalls.GetTrafficDetail;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.widget.MonthPicker;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.joda.time.LocalDate;

public class TrafficSmsFragment extends Fragment {

    private static final NumberFormat amountFormatter = new DecimalFormat("#,##0.00 '\u20ac'");
    private static final NumberFormat decimalFormatter = new DecimalFormat("#,##0.00");
    private static final NumberFormat integerFormatter = new DecimalFormat("#,##0");

    /**
     * Created in onCreateView and used afterwards by onViewCreated and by the request callback.
     */
    FragmentTrafficSmsBinding binding;
    /**
     * The host, valid between onAttach and onDetach. The two click handlers at the end rely on it
     * being set.
     */
    private TopupListener mListener;
    private SIM sim = null;
    private int year;
    private int month;
    private SmsTrafficAdapter adapter = null;

    /**
     * Stored as arguments so the framework can restore them when it recreates the fragment; this
     * requires SIM to be Serializable.
     */
    public static TrafficSmsFragment newInstance(SIM sim, int year, int month) {
        TrafficSmsFragment fragment = new TrafficSmsFragment();
        Bundle args = new Bundle();
        args.putSerializable("sim", sim);
        args.putInt("year", year);
        args.putInt("month", month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_traffic_sms, container, false);
        // Reread on each view creation. Months chosen in the picker go straight to loadDetails and
        // are not written back here, so a recreated view returns to the month originally passed
        // in.
        sim = (SIM) getArguments().getSerializable("sim");
        year = getArguments().getInt("year");
        month = getArguments().getInt("month");

        binding.monthPicker.setYear(year);
        binding.monthPicker.setMonth(month);
        // Only months up to the current one can be picked.
        binding.monthPicker.setMaxDate(LocalDate.now());
        binding.monthPicker.setOnMonthSelectedListener(new MonthPicker.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(int year, int month) {
                loadDetails(year, month);
            }
        });

        // Loads the starting month. Any later load is triggered by the picker.
        loadDetails(year, month);

        return binding.getRoot();
    }

    private void loadDetails(int year, int month) {
        // The dialog cannot be cancelled and stays up until the callback runs, whatever the
        // result.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();

        alertDialog.show();

        // SMS is the type that separates this request from the ones built by the data and voice
        // screens.
        GetTrafficDetail request = new GetTrafficDetail(sim.getPhoneNumber(), year, month, Expense.Type.SMS);

        Singletons.getInstance().getApiClient().executeAPICall(request, (call, error) -> {
            // Detached meanwhile (its activity was recreated): nothing is left to update.
            if (getActivity() == null) return;
            alertDialog.dismiss();
            if (error == null) {
                GetTrafficDetail apiCall = (GetTrafficDetail) call;

                // A new adapter per load, so the previous month's rows are discarded rather than
                // merged.
                adapter = new SmsTrafficAdapter(getContext(), apiCall.getExpenses());

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                binding.expenseView.setLayoutManager(linearLayoutManager);
                binding.expenseView.setEmptyView(binding.emptyView);
                binding.expenseView.setAdapter(adapter);
            }
            else {
                // The cast ties the error path to a MainActivity host, whose coordinator layout
                // anchors the Snackbar.
                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes this fragment the layout's handler object, so its bindings can reach
        // onSIMListClick and goBack.
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejects an incompatible host when the fragment attaches, not later when a button is
        // pressed.
        if (context instanceof TopupListener) {
            mListener = (TopupListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement TopupListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void onSIMListClick() {
        mListener.goToSIMList();
    }

    public void goBack() {
        mListener.goBack();
    }
}
