/*
 * Collects a gas meter reading for one PDR and sends it to the server. The PDR travels in the
 * fragment arguments through newInstance and is read back in onCreate, so onViewCreated can show
 * its code. myCalendar holds the displayed reading date, starting at the current time and changed
 * through the date picker. onSendSelfReading checks the input, shows a blocking loader and sends a
 * SendSelfReading call, with the type "gas", the PDR code and the typed reading, through the
 * shared API client. On success a confirmation dialog's OK clears the field and replaces the
 * screen with HomeFragment.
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
import it.brimeren.eneganmia.databinding.FragmentSelfReadingGasBinding;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.SendSelfReading;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SelfReadingGasFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the PDR and onCreate reads it back.
     */
    private static final String ARG_PDR = "pdr";

    private PDR pdr;
    FragmentSelfReadingGasBinding binding;
    private Calendar myCalendar;

    public SelfReadingGasFragment() {}

    /**
     * Build the fragment here rather than through the constructor so the PDR lives in the
     * arguments and survives recreation; putSerializable requires PDR to be Serializable.
     */
    public static SelfReadingGasFragment newInstance(PDR pdr) {
        SelfReadingGasFragment fragment = new SelfReadingGasFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PDR, pdr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments pdr stays null and onViewCreated would fail on getCodePDR, so this
            // fragment depends on being built by newInstance.
            pdr = (PDR) getArguments().getSerializable(ARG_PDR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_gas, container, false);
        binding.setHandlers(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.codePdr.setText(pdr.getCodePDR());
        myCalendar = Calendar.getInstance();
        // Two-digit day, month and year separated by slashes, formatted with the Italian locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.ITALY);
        binding.dateSelfReading.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * The picker opens on myCalendar's current day, which is why myCalendar must already be set in
     * onViewCreated before this handler can run.
     */
    public void onGetDatePicker() {

        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
                // without adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ITALY);
                binding.dateSelfReading.setText(sdf.format(myCalendar.getTime()));
            }
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void successDismiss() {

        // Clears the reading before navigating so the field is empty if this view is shown again.
        binding.gasSelfReading.setText("");
        // Replaces the current screen with a new HomeFragment under the tag "GOHOME".
        FragmentUtils.getInstance().replaceFragment(new HomeFragment(), "GOHOME");
    }

    public void onSendSelfReading() {

        if (getActivity() != null) {

            // Whitespace-only input counts as empty; the trim is used only for this check, and the
            // untrimmed text is what gets sent.
            if (binding.gasSelfReading.getText().toString().trim().isEmpty()) {

                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "Il campo lettura attuale non può essere vuoto", Snackbar.LENGTH_SHORT).show();

            } else {

                // Not cancelable, so the user cannot dismiss it and resend while the call is
                // pending.
                AlertDialog loadMoreDialog = new AlertDialog.Builder(getActivity())
                        .setView(R.layout.load_more_content)
                        .setCancelable(false)
                        .create();
                loadMoreDialog.show();

                SendSelfReading sendSelfReading = new SendSelfReading("gas", pdr.getCodePDR(), binding.gasSelfReading.getText().toString());

                Singletons.getInstance().getApiClient().executeAPICall(sendSelfReading, new APIResponseHandler() {

                    @Override
                    public void onComplete(APICall apiCall, APIError error) {
                        // dismiss loader
                        loadMoreDialog.dismiss();
                        // The response can arrive after the fragment has left its activity, so
                        // dialogs are built only while one is still attached.
                        if (getActivity() != null) {

                            if (error == null) {

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                alertDialog.setMessage("La sua autolettura è stata inviata correttamente");
                                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        successDismiss();
                                    }
                                });
                                alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                    }
                                });
                                Dialog dialog = alertDialog.create();
                                // Outside touches do not close it; the back key still cancels it,
                                // which runs the empty cancel listener and stays on this screen.
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();

                            } else {

                                // An error whose description is exactly "success" gets the same
                                // confirmation as a null error; any other description is shown as
                                // is in a snackbar.
                                if (error.getErrorDescription().equals("success")) {

                                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                                    alertDialog.setMessage("La sua autolettura è stata inviata correttamente");
                                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            successDismiss();
                                        }
                                    });
                                    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                                        @Override
                                        public void onCancel(DialogInterface dialogInterface) {
                                        }
                                    });
                                    Dialog dialog = alertDialog.create();
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();

                                } else {

                                    Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns to the previous screen by popping the activity's fragment back stack.
     */
    public void goBack() {

        if (getActivity() != null) {

            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
