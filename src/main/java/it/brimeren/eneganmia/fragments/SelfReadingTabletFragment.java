/*
 * Lets a logged-in user send a meter self-reading for an electricity point (POD) or a gas point
 * (PDR), each picked from two spinners. The type spinner decides which login-session list refills
 * the shared points list behind the point spinner. It also decides which form sections and send
 * button are shown. Electric sending first checks six reading fields. Both sends show a
 * non-cancelable progress dialog and run a SendSelfReading call through the shared API client. A
 * confirmation's OK clears the fields and replaces this fragment with HomeFragment, while other
 * failures show a Snackbar on MainActivity's coordinator layout.
 */
package it.brimeren.eneganmia.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingTabletBinding;
import it.brimeren.eneganmia.databinding.PodPdrSpinnerItemBinding;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.Point;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.SendSelfReading;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelfReadingTabletFragment extends Fragment {
    /**
     * Package-private so the inner adapter can read the type spinner through
     * SelfReadingTabletFragment.this.binding when it renders the no-contract row.
     */
    FragmentSelfReadingTabletBinding binding;
    private PodsAndPdrsArrayAdapter pointArrayAdapter;
    /**
     * Backing list handed to the point adapter and changed in place afterwards. A single null
     * entry stands for "no contract of this type": the adapter draws a message for it, and
     * getSelectedItem then returns null, which both send methods treat as having no point.
     */
    private ArrayList<Point> points = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_tablet, container, false);
        // Hands this fragment to the layout's data binding as its handlers object, which gives the
        // layout access to the public send methods.
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with PODs, matching the electricity entry at position 0 of the type spinner.
        points.addAll(Singletons.getInstance().loginSession().getPods());
        if (points.isEmpty()) {
            // Keeps the spinner from being empty, so it still has a row on which to show the
            // no-contract message.
            points.add(null);
        }
        // Built on the same points list, so later clear/addAll calls plus notifyDataSetChanged are
        // enough to switch what the spinner shows.
        pointArrayAdapter = new PodsAndPdrsArrayAdapter(getActivity(), R.layout.pod_pdr_spinner_item,
                R.id.code_point, points);
        pointArrayAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.point.setAdapter(pointArrayAdapter);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.type_point,
                R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typePoint.setAdapter(adapter);
        binding.typePoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 loads PODs (electricity) and any other position loads PDRs (gas). The
                // list is cleared and refilled rather than replaced, because the adapter keeps a
                // reference to this same list object.
                if (position == 0) {
                    points.clear();
                    points.addAll(Singletons.getInstance().loginSession().getPods());
                    if (points.isEmpty()) {
                        points.add(null);
                    }
                    pointArrayAdapter.notifyDataSetChanged();
                } else {
                    points.clear();
                    points.addAll(Singletons.getInstance().loginSession().getPdrs());
                    if (points.isEmpty()) {
                        points.add(null);
                    }
                    pointArrayAdapter.notifyDataSetChanged();
                }

                // The electric meter selector and gas value field appear only for their own type
                // and only when a real point is selected. For example, gas with no PDRs leaves
                // just the null placeholder, so getSelectedItem is null and the gas field stays
                // hidden.
                showEletricMeterSelection(position == 0 && binding.point.getSelectedItem() != null);
                showGas(position != 0 && binding.point.getSelectedItem() != null);
                // The send buttons follow the type alone, even when there is no point, so each
                // send method handles the missing-point case itself with a dialog.
                binding.sendEletricValue.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.sendGasValue.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the POD list; unlike onItemSelected, no null placeholder is added
                // here.
                points.clear();
                points.addAll(Singletons.getInstance().loginSession().getPods());
                pointArrayAdapter.notifyDataSetChanged();
                showEletricMeterSelection(binding.typePoint.getSelectedItem() != null);
                showGas(false);
            }
        });
        // Sets visibility for the initial POD list before the type spinner's listener has run.
        showEletricMeterSelection(binding.point.getSelectedItem() != null);
        // The two meter options are kept mutually exclusive by hand in the click listeners below,
        // with the first meter as the default.
        binding.eletricMeter.setChecked(true);
        binding.eletricMeter2.setChecked(false);
        binding.eletricMeter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.eletricMeter.setChecked(true);
                binding.eletricMeter2.setChecked(false);
                // The value fields are revealed only while the meter selector is visible, which
                // requires electricity mode with a real POD selected.
                if (binding.selectEletricMeter.getVisibility() == View.VISIBLE) {
                    showEletricMeterValue(true);
                }
            }
        });
        binding.eletricMeter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.eletricMeter2.setChecked(true);
                binding.eletricMeter.setChecked(false);
                if (binding.selectEletricMeter.getVisibility() == View.VISIBLE) {
                    // Choosing the second meter hides the in-app value fields and instead offers
                    // to dial a phone number for the reading.
                    showEletricMeterValue(false);
                    new AlertDialog.Builder(getActivity()).setMessage("Per comunicare l'autolettura del tuo contatore contatta questo numero 800 123 456")
                            .setPositiveButton("Chiama", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call, so no call permission is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL,
                                            Uri.parse("tel:800123456"));
                                    startActivity(intent);
                                }
                            }).setNegativeButton("Chiudi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).create().show();

                }
            }
        });

        final Calendar calendar = Calendar.getInstance();
        // Shows today's date as two-digit day, month and year separated by slashes, formatted with
        // the Italian locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.ITALY);
        binding.dateSelfReading.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * When shown, the value fields follow the first meter option. When hidden, the value fields
     * are hidden too, so they never appear without the selector.
     */
    private void showEletricMeterSelection(boolean isShow) {
        binding.selectEletricMeter.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            showEletricMeterValue(binding.eletricMeter.isChecked());
        } else {
            showEletricMeterValue(false);
        }
    }

    private void showGas(boolean isShow) {
        binding.gasMeterValue.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showEletricMeterValue(boolean value) {
        binding.eletricMeterValue.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs a real selected point and an attached activity, otherwise the "function not available"
     * dialog with a contact option is shown. The gas text is sent exactly as typed, with no
     * emptiness or number check in this method.
     */
    public void sendGasValue() {
        if (binding.point.getSelectedItem() != null && getActivity() != null) {
            // Non-cancelable progress dialog. It blocks the form until onComplete dismisses it,
            // whatever the outcome.
            final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setView(R.layout.load_more_content)
                    .setCancelable(false).create();
            dialog.show();
            // The cast relies on the gas type being selected; the gas send button is visible only
            // when the type spinner is not at position 0.
            PDR pdr = (PDR) binding.point.getSelectedItem();
            SendSelfReading sendSelfReading = new SendSelfReading("gas", pdr.getCodePDR(),
                    binding.gasSelfReading.getText().toString());
            Singletons.getInstance().getApiClient().executeAPICall(sendSelfReading, new APIResponseHandler() {
                @Override
                public void onComplete(APICall call, APIError error) {
                    dialog.dismiss();
                    // The response can arrive after the fragment has left its activity. In that
                    // case nothing is shown, but the progress dialog has already been dismissed
                    // above.
                    if (getActivity() != null) {
                        if (error == null) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setMessage("La sua autolettura è stata inviata correttamente");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    successGasDismiss();
                                }
                            });
                            // Empty cancel listener: cancelling, for example with back, only
                            // closes the dialog, so the form keeps its text and no navigation
                            // happens.
                            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {

                                }
                            });
                            Dialog resultSelfReadingDialog = builder.create();
                            // Touching outside does not close it, so OK is the on-screen way to
                            // run successGasDismiss.
                            resultSelfReadingDialog.setCanceledOnTouchOutside(false);
                            resultSelfReadingDialog.show();
                        } else {
                            // An error whose description is exactly "success" is handled the same
                            // as a null error, with the same confirmation and navigation home.
                            if (error.getErrorDescription().equals("success")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setMessage("La sua autolettura è stata inviata correttamente");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        successGasDismiss();
                                    }
                                });
                                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {

                                    }
                                });
                                Dialog resultSelfReadingDialog = builder.create();
                                resultSelfReadingDialog.setCanceledOnTouchOutside(false);
                                resultSelfReadingDialog.show();
                            } else {
                                // Any other error shows the server's description. The cast assumes
                                // the host activity is MainActivity.
                                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(),
                                        error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            });
        } else {
            // Reached when the point spinner holds only the no-contract placeholder, or when the
            // activity is gone.
            new AlertDialog.Builder(getActivity()).setTitle("Funzione non disponibile")
                    .setMessage(R.string.no_gas_contract_contact_us).setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ((MainActivity) getActivity()).goToContactUs();
                }
            }).setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * Three outcomes: a real point with the first meter option goes to validation and sending, a
     * real point with the second option offers the phone dialog, and no point shows the contact-us
     * dialog.
     */
    public void sendEletricValue() {
        if (binding.point.getSelectedItem() != null) {
            if (binding.eletricMeter.isChecked()) {
                sendNewEletricMeterValue();

            } else {
                new AlertDialog.Builder(getActivity()).setMessage("Per comunicare l'autolettura del tuo contatore contatta questo numero 800 123 456")
                        .setPositiveButton("Chiama", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:800123456"));
                                startActivity(intent);
                            }
                        }).setNegativeButton("Chiudi", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();

            }
        } else {
            new AlertDialog.Builder(getActivity()).setTitle("Funzione non disponibile")
                    .setMessage(R.string.no_light_contract_contact_us).setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    ((MainActivity) getActivity()).goToContactUs();
                }
            }).setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * Both the closed spinner row and every dropdown row are inflated from the resource given to
     * the constructor, because both overrides delegate to getCustomView.
     */
    private class PodsAndPdrsArrayAdapter extends ArrayAdapter<Point> {
        /**
         * Layout id kept for getCustomView, which inflates it itself through data binding.
         */
        private int resource;

        PodsAndPdrsArrayAdapter(Context context, int resource, int textViewResourceId, List<Point> objects) {
            super(context, resource, textViewResourceId, objects);
            this.resource = resource;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        View getCustomView(int position, View convertView, ViewGroup parent) {
            PodPdrSpinnerItemBinding binding;
            if (convertView == null) {
                // Inflation uses the activity's inflater, so the adapter must be built with an
                // Activity context, as it is from getActivity() in onViewCreated.
                binding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), resource, parent, false);
            } else {
                // A recycled row is rebound rather than inflated again, so it may still carry
                // visibility and text left by the item it last showed.
                binding = DataBindingUtil.bind(convertView);
            }

            if (getItem(position) != null) {
                // Visibility is reset to VISIBLE because a recycled row may come from the
                // no-contract case, which hides these views.
                binding.typePoint.setVisibility(View.VISIBLE);
                binding.codePoint.setVisibility(View.VISIBLE);
                // The label comes from the item's runtime type, POD or otherwise PDR. A missing
                // code falls back to a fixed "not available" text below.
                binding.typePoint.setText(getItem(position) instanceof POD ? getString(R.string.string_pod) : getString(R.string.string_pdr));
                if (getItem(position) instanceof POD) {
                    POD pod = ((POD) getItem(position));
                    if (pod != null) {
                        binding.codePoint.setText(pod.getCodePOD() != null ? pod.getCodePOD() : "codice POD non disponibile");
                    }
                }
                if (getItem(position) instanceof PDR) {
                    PDR pdr = (PDR) getItem(position);
                    if (pdr != null) {
                        binding.codePoint.setText(pdr.getCodePDR() != null ? pdr.getCodePDR() : "codice PDR non disponibile");
                    }
                }
                Point point = getItem(position);
                if (point != null) {
                    // Joined as "address, cap city". For example, parts "A", "C", "T" give "A, C
                    // T", and a null part appears as the text "null" through string concatenation.
                    String address = point.getAddressPoint() + ", " + point.getCapPoint() + " " + point.getCityPoint();
                    binding.addressPoint.setText(address);
                }
            } else {
                // The placeholder shows a message only when it is the sole row. Its wording
                // follows the fragment's type spinner: position 0 gives the no-light text,
                // otherwise the no-gas text.
                if (position == 0 && getCount() == 1) {
                    binding.typePoint.setVisibility(View.GONE);
                    binding.codePoint.setVisibility(View.GONE);
                    // The message depends on the type spinner of the fragment, not on this item's views
                    binding.addressPoint.setText(
                            SelfReadingTabletFragment.this.binding.typePoint.getSelectedItemPosition() == 0 ?
                                    R.string.no_light_contract : R.string.no_gas_contract
                    );
                }
            }
            return binding.getRoot();
        }
    }

    /**
     * Runs from the confirmation's OK. It clears all six electric fields, then swaps to
     * HomeFragment under the "GOHOME" tag through the shared FragmentUtils.
     */
    private void successEMDismiss() {
        binding.lightActSelfReadingF1.setText("");
        binding.lightActSelfReadingF2.setText("");
        binding.lightActSelfReadingF3.setText("");
        binding.lightPrevSelfReadingF1.setText("");
        binding.lightPrevSelfReadingF2.setText("");
        binding.lightPrevSelfReadingF3.setText("");
        FragmentUtils.getInstance().replaceFragment(new HomeFragment(), "GOHOME");
    }

    /**
     * Gas counterpart of successEMDismiss: it clears the one gas field and goes home the same way.
     */
    private void successGasDismiss() {
        binding.gasSelfReading.setText("");
        FragmentUtils.getInstance().replaceFragment(new HomeFragment(), "GOHOME");
    }

    /**
     * Checks happen in order: all six fields non-blank, then each current reading above its
     * previous one, and only then the network call. Each failed stage shows its own Snackbar.
     */
    private void sendNewEletricMeterValue() {
        if (!binding.lightActSelfReadingF1.getText().toString().trim().isEmpty() && !binding.lightPrevSelfReadingF1.getText().toString().trim().isEmpty() &&
                !binding.lightActSelfReadingF2.getText().toString().trim().isEmpty() && !binding.lightPrevSelfReadingF2.getText().toString().trim().isEmpty()
                && !binding.lightActSelfReadingF3.getText().toString().trim().isEmpty() && !binding.lightPrevSelfReadingF3.getText().toString().trim().isEmpty()) {
            // Each current value must be strictly greater than its previous one. For example, F1
            // current 1200 with previous 1200 is rejected. Values are read and sent trimmed, as
            // the emptiness check reads them.
            if (Integer.valueOf(binding.lightActSelfReadingF1.getText().toString().trim()) > Integer.valueOf(binding.lightPrevSelfReadingF1.getText().toString().trim())
                    && Integer.valueOf(binding.lightActSelfReadingF2.getText().toString().trim()) > Integer.valueOf(binding.lightPrevSelfReadingF2.getText().toString().trim())
                    && Integer.valueOf(binding.lightActSelfReadingF3.getText().toString().trim()) > Integer.valueOf(binding.lightPrevSelfReadingF3.getText().toString().trim())) {
                // The cast relies on electricity mode; this method is reached only from
                // sendEletricValue, whose button is visible only at type position 0.
                POD pod = (POD) binding.point.getSelectedItem();
                // Argument order is the three current readings F1–F3 followed by the three
                // previous readings F1–F3.
                SendSelfReading sendSelfReading = new SendSelfReading("luce", pod.getCodePOD(),
                        binding.lightActSelfReadingF1.getText().toString().trim(), binding.lightActSelfReadingF2.getText().toString().trim(),
                        binding.lightActSelfReadingF3.getText().toString().trim(), binding.lightPrevSelfReadingF1.getText().toString().trim(),
                        binding.lightPrevSelfReadingF2.getText().toString().trim(), binding.lightPrevSelfReadingF3.getText().toString().trim());
                // The request is built before this check, but nothing is sent when the fragment
                // has no activity.
                if (getActivity() != null) {
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                            .setView(R.layout.load_more_content)
                            .setCancelable(false).create();
                    dialog.show();
                    Singletons.getInstance().getApiClient().executeAPICall(sendSelfReading, new APIResponseHandler() {
                        @Override
                        public void onComplete(APICall call, APIError error) {
                            dialog.dismiss();
                            if (getActivity() != null) {
                                if (error == null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setMessage("La sua autolettura è stata inviata correttamente");
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            successEMDismiss();
                                        }
                                    });
                                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {

                                        }
                                    });
                                    Dialog resultSelfReadingDialog = builder.create();
                                    resultSelfReadingDialog.setCanceledOnTouchOutside(false);
                                    resultSelfReadingDialog.show();
                                } else {
                                    if (error.getErrorDescription().equals("success")) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                        builder.setMessage("La sua autolettura è stata inviata correttamente");
                                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                successEMDismiss();
                                            }
                                        });
                                        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {

                                            }
                                        });
                                        Dialog resultSelfReadingDialog = builder.create();
                                        resultSelfReadingDialog.setCanceledOnTouchOutside(false);
                                        resultSelfReadingDialog.show();
                                    } else {
                                        // Unlike the gas path, any non-"success" error here shows
                                        // a fixed message instead of the server's description.
                                        Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "La sua autolettura non è stata elaborata correttamente, controlla che i campi non siano vuoti.", Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            }
                        }

                    });
                }
            } else {
                // Shown when at least one current reading is not greater than its previous one,
                // including equal values.
                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "Uno o più letture attuali risultano minori delle letture precedenti", Snackbar.LENGTH_LONG).show();
            }
        } else {
            // Shown when any of the six fields is blank after trimming.
            Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "Uno o più letture risultano vuote", Snackbar.LENGTH_LONG).show();
        }
    }

}
