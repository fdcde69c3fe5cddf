/*
 * Lets the user pick a supply kind, one of their supply points and a request type, write a text
 * and send it as a request. The request types are fetched once in onCreate into an adapter that
 * exists before the view, so the response can fill it whether it arrives before or after
 * onViewCreated attaches it to its spinner. The kind spinner refills the points list that backs
 * the points spinner: the first kind loads the session's PODs and any other kind loads the PDRs.
 * An empty result becomes a single null entry, which the adapter draws as a no-contract message
 * and which sendRequest answers with a contact-us dialog. sendRequest checks the form, sends it
 * and shows the outcome.
 */
package it.brimeren.eneganmia.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentOpenRequestBinding;
import it.brimeren.eneganmia.databinding.PodPdrSpinnerItemBinding;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.Point;
import it.brimeren.eneganmia.models.TypeRequest;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetRequestType;
import it.brimeren.eneganmia.network.models.apicalls.SendRequest;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.List;

public class OpenRequestFragment extends Fragment {

    /**
     * Set in onCreateView; the inner adapter also reads it to choose the no-contract message for
     * the current kind.
     */
    FragmentOpenRequestBinding binding;
    // Manage points
    private PodsAndPdrsArrayAdapter pointArrayAdapter;
    /**
     * Backing list of pointArrayAdapter, which was built on this same list, so it is refilled in
     * place and followed by notifyDataSetChanged rather than replaced. Holds POD or PDR objects,
     * or one null when the session has none of the chosen kind.
     */
    private ArrayList<Point> points = new ArrayList<Point>();
    /**
     * Created in onCreate with an empty list; loadTypeRequest fills it with a prompt entry of id
     * -1 at position 0, followed by the server's types.
     */
    private ArrayAdapter<TypeRequest> typeRequest;

    public OpenRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is made here, before the view exists, so the asynchronous load started next
        // has a target to fill.
        ArrayList<TypeRequest> typeRequests = new ArrayList<>();
        typeRequest = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, typeRequests);
        loadTypeRequest();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_request, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize POD and PDR
        points.addAll(Singletons.getInstance().loginSession().getPods());
        // Until the kind spinner reports a selection, the list starts with the session's PODs; a
        // lone null keeps the spinner from being empty and is drawn as the no-contract row.
        if (points.isEmpty()) {
            points.add(null);
        }
        pointArrayAdapter = new PodsAndPdrsArrayAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point,points);
        pointArrayAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.point.setAdapter(pointArrayAdapter);

        // Initialize typeContract
        ArrayAdapter<CharSequence> typeContract = ArrayAdapter.createFromResource(getActivity(),
                R.array.type_point, R.layout.spinner_item);
        typeContract.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typePoint.setAdapter(typeContract);

        // Position 0 of the type_point array is treated as light (POD, category "luce") and any
        // other position as gas (PDR, "gas"). sendRequest and the adapter use the same test, so
        // the list contents match the type that sendRequest casts to.
        binding.typePoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                if (i == 0) {
                    points.clear();
                    points.addAll(Singletons.getInstance().loginSession().getPods());
                    if (points.isEmpty()) {
                        points.add(null);
                    }
                    pointArrayAdapter.notifyDataSetChanged();
                }
                else {
                    points.clear();
                    points.addAll(Singletons.getInstance().loginSession().getPdrs());
                    if (points.isEmpty())
                        points.add(null);
                    pointArrayAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                points.clear();
                points.addAll(Singletons.getInstance().loginSession().getPods());
                pointArrayAdapter.notifyDataSetChanged();
            }
        });
        // Lets the layout's data bindings call this fragment's public methods.
        binding.setHandlers(this);

        typeRequest.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typeRequest.setAdapter(typeRequest);

    }


    /**
     * The checks run in a fixed order: a missing point or activity first, then empty text, then no
     * type or the id -1 prompt. Each failure returns before any network call. Example: with no
     * PDRs and gas selected, the selected item is the null entry, so the gas no-contract message
     * is shown with a button leading to the contact page.
     */
    public void sendRequest(){

        if(binding.point.getSelectedItem() == null || getActivity() == null){

            if(getActivity() != null) {
                AlertDialog contactUs = new AlertDialog.Builder(getActivity())
                        .setTitle("Funzione non disponibile")
                        .setMessage(binding.typePoint.getSelectedItemPosition() == 0
                          ? R.string.no_light_contract_contact_us
                          : R.string.no_gas_contract_contact_us)
                      .setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((MainActivity)getActivity()).goToContactUs();
                        } } )
                      .setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        } } )
                      .create();
                contactUs.show();
            }
            return;
        }

        // Shown before the field checks, so every early return below must dismiss it; it is not
        // cancelable and would otherwise stay on screen.
        final AlertDialog progressDialog = new AlertDialog.Builder(getActivity())
                .setView(R.layout.load_more_content)
                .setCancelable(false)
                .create();
        progressDialog.show();

        // Null while the type list is empty, as before it loads or after its load failed.
        TypeRequest typeRequest = (TypeRequest) binding.typeRequest.getSelectedItem();
        if(binding.textRequest.getText().toString().isEmpty()){
            progressDialog.dismiss();
            Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(),"La richiesta non può essere vuota",Snackbar.LENGTH_LONG).show();
            return;
        }
        if (typeRequest == null){
            progressDialog.dismiss();
            Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(),"Seleziona una tipologia",Snackbar.LENGTH_LONG).show();
            return;
        }
        if(typeRequest.getId() == -1){
            progressDialog.dismiss();
            Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(),"Seleziona una tipologia",Snackbar.LENGTH_LONG).show();
            return;
        }

        long id =  typeRequest.getId();
        // The category string and the cast below both follow the kind spinner's position, matching
        // how onItemSelected filled the points list.
        String category = binding.typePoint.getSelectedItemPosition()==0 ? "luce" : "gas";
        String pod_pdr = "";
        if (binding.typePoint.getSelectedItemPosition() == 0){
             pod_pdr = ((POD)binding.point.getSelectedItem()).getCodePOD();
        }
        else
        {
            pod_pdr = ((PDR)binding.point.getSelectedItem()).getCodePDR();
        }


        // The request carries the type id, the category, the point code and the raw text.
        SendRequest sendRequest = new SendRequest(id,category,pod_pdr,binding.textRequest.getText().toString()) ;
        Singletons.getInstance().getApiClient().executeAPICall(sendRequest, new APIResponseHandler() {
            @Override
            public void onComplete(APICall apiCall, APIError error) {
                // Dismissed first on every outcome. The activity check after it returns early if
                // the fragment was detached while the call ran, because the dialogs and the
                // Snackbar need the activity.
                progressDialog.dismiss();

                if (getActivity() == null) {
                    return;
                }

                // A null error and an error whose description is "success" both count as sent. The
                // confirmation has no buttons, so the app goes home only when the user cancels the
                // dialog, for example with back or a tap outside it.
                if (error == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("La sua richiesta è stata inviata correttamente")
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (getActivity() !=  null)
                                    ((MainActivity)getActivity()).goToHome();
                                }
                            });
                    builder.create().show();
                } else if(error.getErrorDescription().equals("success")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("La sua richiesta è stata inviata correttamente")
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    if (getActivity() != null)
                                    ((MainActivity)getActivity()).goToHome();
                                }
                            });
                    builder.create().show();
                }else {
                    // Any other error shows the server's description as it is.
                    Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(),error.getErrorDescription(),Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Started from onCreate. On success the id -1 entry goes first, so the spinner opens on the
     * prompt and sendRequest can tell that no real type was chosen. On failure the adapter stays
     * empty, so the selected item is null and sendRequest asks for a type.
     */
    public void loadTypeRequest(){

        GetRequestType getRequestType = new GetRequestType();
        Singletons.getInstance().getApiClient().executeAPICall(getRequestType, new APIResponseHandler() {
            @Override
            public void onComplete(APICall apiCall, APIError error) {
                if (error == null) {
                    GetRequestType getRequest = (GetRequestType) apiCall;
                    typeRequest.add(new TypeRequest(-1L,"Seleziona la tipologia"));
                    typeRequest.addAll(getRequest.getTypeRequests());
                    typeRequest.notifyDataSetChanged();
                } else { // ERROR HANDLING
                    // Only the error branch needs the activity, for the Snackbar; the success
                    // branch touches just the adapter.
                    if (getActivity() == null) {
                        return;
                    }
                    Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(),error.getErrorDescription(),Snackbar.LENGTH_LONG).show();

                }
            }
        });
    }

    /**
     * Renders each point with its kind label, code and address, both in the closed spinner and in
     * its drop-down.
     */
    private class PodsAndPdrsArrayAdapter extends ArrayAdapter<Point> {
        /**
         * Layout for every row; kept here because getCustomView inflates it itself.
         */
        private int resource;

        PodsAndPdrsArrayAdapter(Context context, int resource, int textViewResourceId, List<Point> points) {
            super(context, resource, textViewResourceId, points);
            this.resource = resource;
        }

        @NonNull
        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        /**
         * Rebinds a recycled row when one is given, otherwise inflates a new one.
         */
        View getCustomView(int position, View convertView, ViewGroup parent) {

            PodPdrSpinnerItemBinding itemBinding;
            if (convertView == null) {
                itemBinding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), resource, parent, false);
            } else {
                itemBinding = DataBindingUtil.bind(convertView);
            }

            // Visibility is reset to VISIBLE here because a recycled row may come from the null
            // branch, which hides these views.
            if (getItem(position) != null){
                itemBinding.typePoint.setVisibility(View.VISIBLE);
                itemBinding.codePoint.setVisibility(View.VISIBLE);
                itemBinding.typePoint.setText(getItem(position) instanceof POD ? getString(R.string.string_pod) : getString(R.string.string_pdr));
                // View for POD
                if (getItem(position) instanceof POD) {
                    POD pod = (POD) getItem(position);
                    if (pod != null) {
                        // A missing code is shown as a fixed message rather than left blank.
                        itemBinding.codePoint.setText(pod.getCodePOD() != null ? pod.getCodePOD() : "codice POD non disponibile");
                    }
                }

                // View for PDR
                if (getItem(position) instanceof PDR) {
                    PDR pdr = (PDR) getItem(position);
                    if (pdr != null) {
                        itemBinding.codePoint.setText(pdr.getCodePDR() != null ? pdr.getCodePDR() : "codice PDR non disponibile");
                    }
                }

                if (getItem(position) != null)  {
                    // Address, postcode and city form one line: address "A", postcode "B" and city
                    // "C" give "A, B C".
                    String address = getItem(position).getAddressPoint() + ", " + getItem(position).getCapPoint() + " " + getItem(position).getCityPoint();
                    itemBinding.addressPoint.setText(address);
                }
            }
            else
            {
                // The null entry only exists as the sole item, so this branch hides the label and
                // code and shows the no-contract message for the current kind.
                if (position == 0 && this.getCount() == 1){
                    itemBinding.typePoint.setVisibility(View.GONE);
                    itemBinding.codePoint.setVisibility(View.GONE);
                    itemBinding.addressPoint.setText(binding.typePoint.getSelectedItemPosition()==0 ? R.string.no_light_contract : R.string.no_gas_contract);
                }
            }
            return itemBinding.getRoot();
        }
    }
}
