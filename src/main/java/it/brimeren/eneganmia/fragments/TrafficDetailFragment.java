/*
 * Shows a month's traffic summary for one SIM: the total cost, plus amount and quantity for voice,
 * data and SMS. The chosen year and month live in instance fields that start at zero. On the first
 * view creation they default to the current month, and the picker listener updates them before
 * reloading. Each load resets every figure to "--", shows a blocking dialog and requests the
 * month's details from the shared API client. The callback then fills in the total and every
 * traffic type present in the response. The three detail handlers pass the SIM and the picker's
 * current month to the host's TopupListener.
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

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentTrafficDetailBinding;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.network.models.apicalls.GetTrafficDetails;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.utils.Utils;
import it.brimeren.eneganmia.widget.MonthPicker;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;

import org.joda.time.LocalDate;

public class TrafficDetailFragment extends Fragment {

    /**
     * Two decimals with grouping and a literal euro suffix. For example, 1234.5 becomes "1,234.50
     * €" in an English locale; the separators follow the default locale.
     */
    private static final NumberFormat amountFormatter = new DecimalFormat("#,##0.00 '\u20ac'");
    private static final NumberFormat decimalFormatter = new DecimalFormat("#,##0.00");
    /**
     * Whole numbers with grouping. A fractional value is rounded, so 1234.6 gives "1,235".
     */
    private static final NumberFormat integerFormatter = new DecimalFormat("#,##0");

    FragmentTrafficDetailBinding binding;
    /**
     * The host, set in onAttach and cleared in onDetach. The navigation handlers at the end
     * dereference it.
     */
    private TopupListener mListener;
    private SIM sim = null;
    /**
     * Zero in both fields means no month has been chosen yet. These are instance fields, not
     * arguments, so a view recreated on the same fragment instance reopens on the last month
     * picked.
     */
    private int year = 0;
    private int month = 0;

    /**
     * Only the SIM goes into the arguments. The month is either defaulted or remembered in the
     * fields.
     */
    public static TrafficDetailFragment newInstance(SIM sim) {
        TrafficDetailFragment fragment = new TrafficDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("sim", sim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_traffic_detail, container, false);
        sim = (SIM) getArguments().getSerializable("sim");

        System.out.println("-----> " + year + " - " + month);

        // Calendar.MONTH is zero-based, so March gives month 2. The picker and the request receive
        // that same zero-based value.
        if (year == 0 && month == 0) {
            Calendar now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            month = now.get(Calendar.MONTH);
        }

        binding.monthPicker.setYear(year);
        binding.monthPicker.setMonth(month);
        // Caps the picker at today, so no future month can be selected.
        binding.monthPicker.setMaxDate(LocalDate.now());
        binding.monthPicker.setOnMonthSelectedListener(new MonthPicker.OnMonthSelectedListener() {
            @Override
            public void onMonthSelected(int year, int month) {
                // Stores the selection first, so a later view recreation restores it, then
                // reloads.
                TrafficDetailFragment.this.year = year;
                TrafficDetailFragment.this.month = month;
                loadTrafficDetails(year, month);
            }
        });

        loadTrafficDetails(year, month);

        return binding.getRoot();
    }

    private void loadTrafficDetails(int year, int month) {
        // The dialog cannot be cancelled, and only the API callback dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();

        alertDialog.show();

        // The placeholders are set before the request, so figures from the previous month never
        // appear under the new one. Any traffic type missing from the response stays at "--".
        binding.totalAmount.setText("--");

        binding.voiceQuantity.setText("--");
        binding.voiceAmount.setText("--");

        binding.dataQuantity.setText("--");
        binding.dataAmount.setText("--");

        binding.smsQuantity.setText("--");
        binding.smsAmount.setText("--");

        GetTrafficDetails request = new GetTrafficDetails(sim.getPhoneNumber(), year, month);

        Singletons.getInstance().getApiClient().executeAPICall(request, (call, error) -> {
            // Detached meanwhile (its activity was recreated): nothing is left to update.
            if (getActivity() == null) return;
            alertDialog.dismiss();
            if (error == null) {
                GetTrafficDetails apiCall = (GetTrafficDetails) call;

                // The total is formatted without a check, unlike the per-type blocks below, which
                // each skip a null section.
                binding.totalAmount.setText(amountFormatter.format(apiCall.getTrafficDetails().getTotalAmount()));

                if (apiCall.getTrafficDetails().getVoiceTraffic() != null) {
                    binding.voiceAmount.setText(amountFormatter.format(apiCall.getTrafficDetails().getVoiceTraffic().getAmount()));
                    // Voice quantity goes through formatMinutes rather than one of the number
                    // formats.
                    binding.voiceQuantity.setText(formatMinutes(apiCall.getTrafficDetails().getVoiceTraffic().getQuantity()));
                }

                if (apiCall.getTrafficDetails().getDataTraffic() != null) {
                    binding.dataAmount.setText(amountFormatter.format(apiCall.getTrafficDetails().getDataTraffic().getAmount()));
                    // Data quantity keeps two decimals and appends the unit from the response. For
                    // example, 1536.25 with unit "MB" gives "1,536.25 MB".
                    binding.dataQuantity.setText(decimalFormatter.format(apiCall.getTrafficDetails().getDataTraffic().getQuantity()) + " " + apiCall.getTrafficDetails().getDataTraffic().getUnitOfMeasure());
                }

                if (apiCall.getTrafficDetails().getSmsTraffic() != null) {
                    binding.smsAmount.setText(amountFormatter.format(apiCall.getTrafficDetails().getSmsTraffic().getAmount()));
                    // SMS quantity is shown as a whole number with its unit. For example, 12 with
                    // unit "SMS" gives "12 SMS".
                    binding.smsQuantity.setText(integerFormatter.format(apiCall.getTrafficDetails().getSmsTraffic().getQuantity()) + " " + apiCall.getTrafficDetails().getSmsTraffic().getUnitOfMeasure());
                }

            }
            else {
                // The cast makes the error path depend on the host being a MainActivity, whose
                // coordinator layout anchors the Snackbar.
                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Delegates to Utils.formatTimeFromDouble, so that method decides how the voice quantity is
     * displayed.
     */
    private static String formatMinutes(Double minutes) {
        return Utils.formatTimeFromDouble(minutes);
    }

    /**
     * Builds a solid rectangle with per-corner radii, filled with the given color resource
     * resolved through the fragment's context. The radii array holds an x and a y radius for each
     * corner, eight values in all.
     */
    private GradientDrawable getGradientDrawable(float[] radii, int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(ContextCompat.getColor(getContext(), color));
        gd.setCornerRadii(radii);

        return gd;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes this fragment the layout's handler object, so its bindings can reach the
        // navigation methods below.
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a clear message, instead of with a NullPointerException on the
        // first tap.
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

    public void onVoiceTrafficDetail() {
        // Reads the picker rather than the fields, so the traffic-type screen opens on the month
        // currently shown.
        mListener.goToVoiceTrafficDetail(sim, binding.monthPicker.getYear(), binding.monthPicker.getMonth());
    }

    public void onDataTrafficDetail() {
        mListener.goToDataTrafficDetail(sim, binding.monthPicker.getYear(), binding.monthPicker.getMonth());
    }

    public void onSmsTrafficDetail() {
        mListener.goToSmsTrafficDetail(sim, binding.monthPicker.getYear(), binding.monthPicker.getMonth());
    }

    public void goBack() {
        mListener.goBack();
    }

}
