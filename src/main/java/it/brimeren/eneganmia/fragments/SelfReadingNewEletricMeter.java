/*
 * Collects current and previous electricity readings for the three bands F1, F2 and F3 of one POD
 * and submits them through the shared API client. newInstance puts the POD into the fragment
 * arguments, onCreate reads it back, onCreateView inflates the data-binding layout with this
 * fragment as its handlers, and onViewCreated fills in the POD code and today's date.
 * onSendSelfReading validates the six fields and sends a SendSelfReading call behind a blocking
 * progress dialog. On success, a confirmation dialog's OK button clears the fields and swaps in
 * the home fragment.
 */
package it.brimeren.eneganmia.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingNewEletricMeterBinding;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.SendSelfReading;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Public methods onGetDatePicker, onSendSelfReading and goBack are the entry points reached
 * through the binding's handlers; the private successDismiss runs only from the confirmation
 * dialogs.
 */
public class SelfReadingNewEletricMeter extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the POD, and onCreate, which reads it back,
     * so both must use this same constant.
     */
    private static final String ARG_POD = "pod";

    /**
     * Assigned only in onCreate and only when arguments exist; onViewCreated and onSendSelfReading
     * dereference it unchecked, so the fragment must be built through newInstance.
     */
    private POD pod;

    /**
     * Created in onViewCreated and then read and changed by the date picker callback, so
     * onGetDatePicker must not run before the view exists.
     */
    private Calendar myCalendar;

    /**
     * Set in onCreateView; every handler reads its views through it, so none of them may run
     * before the view is inflated.
     */
    FragmentSelfReadingNewEletricMeterBinding binding;

    /**
     * Empty public constructor lets the framework recreate the fragment; the POD survives through
     * the arguments Bundle, not through constructor parameters.
     */
    public SelfReadingNewEletricMeter() {}

    public static SelfReadingNewEletricMeter newInstance(POD pod) {
        SelfReadingNewEletricMeter fragment = new SelfReadingNewEletricMeter();

        Bundle args = new Bundle();

        // Stored as Serializable, which is why onCreate must cast the value back to POD.
        args.putSerializable(ARG_POD, pod);

        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            pod = (POD) getArguments().getSerializable(ARG_POD);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_new_eletric_meter,
                container, false);

        // Hands this fragment to the layout's handlers variable, so the layout can reach the
        // public methods of this class.
        binding.setHandlers(this);

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.codePod.setText(pod.getCodePOD());
        myCalendar = Calendar.getInstance();
        // Pattern gives a two-digit day, month and year separated by slashes; onGetDatePicker
        // formats with the same pattern and locale, so both texts look alike.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.ITALY);
        binding.dateSelfReading.setText(dateFormat.format(myCalendar.getTime()));
    }

    public void onGetDatePicker() {
        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is stored
        // unchanged.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd/MM/yy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ITALY);
            binding.dateSelfReading.setText(sdf.format(myCalendar.getTime()));
        };

        // Opens on the calendar's current values, so reopening the picker shows the last chosen
        // day rather than today.
        DatePickerDialog mDialog = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        mDialog.show();
    }

    /**
     * Clears all six reading fields before leaving, then replaces the current fragment with a new
     * HomeFragment under the tag GOHOME.
     */
    private void successDismiss() {
        binding.lightActSelfReadingF1.setText("");
        binding.lightActSelfReadingF2.setText("");
        binding.lightActSelfReadingF3.setText("");
        binding.lightPrevSelfReadingF1.setText("");
        binding.lightPrevSelfReadingF2.setText("");
        binding.lightPrevSelfReadingF3.setText("");
        FragmentUtils.getInstance().replaceFragment(new HomeFragment(), "GOHOME");
    }

    /**
     * Applies two checks in order, all fields filled and then each current reading greater than
     * its previous one, and shows a Snackbar naming whichever check failed; only when both pass
     * does it send the call.
     */
    public void onSendSelfReading() {

        // Whitespace-only input counts as empty because each text is trimmed, and the && chain
        // stops at the first empty field.
        if (!binding.lightActSelfReadingF1.getText().toString().trim().isEmpty() &&
                !binding.lightPrevSelfReadingF1.getText().toString().trim().isEmpty() &&
                !binding.lightActSelfReadingF2.getText().toString().trim().isEmpty() &&
                !binding.lightPrevSelfReadingF2.getText().toString().trim().isEmpty() &&
                !binding.lightActSelfReadingF3.getText().toString().trim().isEmpty() &&
                !binding.lightPrevSelfReadingF3.getText().toString().trim().isEmpty()) {

            // Each current reading must be strictly greater than its previous one, so equal values
            // are rejected (current 1200 against previous 1200 fails). The trimmed texts, which are
            // also the ones sent, must parse as int values.
            if (Integer.valueOf(binding.lightActSelfReadingF1.getText().toString().trim()) >
                    Integer.valueOf(binding.lightPrevSelfReadingF1.getText().toString().trim()) &&
                    Integer.valueOf(binding.lightActSelfReadingF2.getText().toString().trim()) >
                            Integer.valueOf(binding.lightPrevSelfReadingF2.getText().toString().trim()) &&
                    Integer.valueOf(binding.lightActSelfReadingF3.getText().toString().trim()) >
                            Integer.valueOf(binding.lightPrevSelfReadingF3.getText().toString().trim())) {

                // The type literal "luce" goes first, then the POD code, then the three current
                // readings followed by the three previous ones, all as trimmed strings.
                SendSelfReading selfReading =
                        new SendSelfReading("luce", pod.getCodePOD(),
                                binding.lightActSelfReadingF1.getText().toString().trim(),
                                binding.lightActSelfReadingF2.getText().toString().trim(),
                                binding.lightActSelfReadingF3.getText().toString().trim(),
                                binding.lightPrevSelfReadingF1.getText().toString().trim(),
                                binding.lightPrevSelfReadingF2.getText().toString().trim(),
                                binding.lightPrevSelfReadingF3.getText().toString().trim());

                // When the fragment is no longer attached, nothing is sent and no message is
                // shown.
                if (getActivity() != null) {

                    // Not cancelable, so neither back nor an outside touch can close the progress
                    // dialog while the request is pending; only onComplete dismisses it.
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setView(R.layout.load_more_content)
                            .setCancelable(false)
                            .create();
                    dialog.show();

                    Singletons.getInstance()
                            .getApiClient()
                            .executeAPICall(selfReading, new APIResponseHandler() {
                                @Override
                                public void onComplete(APICall apiCall, APIError error) {

                                    // Dismissed first on every outcome, so the progress dialog
                                    // never outlives the request.
                                    dialog.dismiss();

                                    // The response can arrive after the fragment has detached; in
                                    // that case every dialog and Snackbar is skipped.
                                    if (getActivity() != null) {

                                        if (error == null) {

                                            AlertDialog.Builder builder =
                                                    new AlertDialog.Builder(getActivity());
                                            builder.setMessage("La sua autolettura è stata " +
                                                    "inviata correttamente");
                                            builder.setPositiveButton("OK",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog,
                                                                            int which) {

                                                            dialog.dismiss();
                                                            successDismiss();
                                                        }
                                                    });
                                            // The empty cancel listener means closing the dialog
                                            // with back skips successDismiss, so the entered
                                            // readings stay and the fragment stays on screen.
                                            builder.setOnCancelListener(
                                                    new DialogInterface.OnCancelListener() {
                                                        @Override
                                                        public void onCancel(
                                                                DialogInterface dialog) {
                                                        }
                                                    });
                                            Dialog dialog = builder.create();
                                            // With outside touches ignored, the dialog ends only
                                            // through OK or back.
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                        } else {

                                            // An error whose description is exactly "success" gets
                                            // the same confirmation dialog and follow-up as a null
                                            // error.
                                            if (error.getErrorDescription().equals("success")) {

                                                AlertDialog.Builder builder =
                                                        new AlertDialog.Builder(getActivity());
                                                builder.setMessage("La sua autolettura è stata " +
                                                        "inviata correttamente");
                                                builder.setPositiveButton("OK",
                                                        new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int which) {
                                                                dialog.dismiss();
                                                                successDismiss();
                                                            }
                                                        });
                                                builder.setOnCancelListener(
                                                        new DialogInterface.OnCancelListener() {
                                                            @Override
                                                            public void onCancel(
                                                                    DialogInterface dialog) {
                                                            }
                                                        });
                                                Dialog dialog = builder.create();
                                                dialog.setCanceledOnTouchOutside(false);
                                                dialog.show();
                                            } else {

                                                // Any other error description produces only this
                                                // Snackbar, and the entered readings are kept for
                                                // another try.
                                                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(),
                                                        "La sua autolettura non è stata " +
                                                                "elaborata correttamente, " +
                                                                "controlla che i campi non " +
                                                                "siano vuoti.",
                                                        Snackbar.LENGTH_LONG).show();
                                            }
                                        }
                                    }
                                }
                            });
                }
            } else {
                // Reached when at least one band's current reading is less than or equal to its
                // previous one.
                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(),
                        "Uno o più letture attuali risultano minori delle letture precedenti",
                        Snackbar.LENGTH_LONG).show();
            }
        } else {
            // Reached when at least one of the six fields is empty or blank.
            Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(),
                    "Uno o più letture risultano vuote",
                    Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Returns to the previous entry on the activity's back stack; does nothing once the fragment
     * is detached.
     */
    public void goBack() {
        if (getActivity() != null) {

            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
