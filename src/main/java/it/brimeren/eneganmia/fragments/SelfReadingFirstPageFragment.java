/*
 * Lets the user pick a supply point for a self-reading and hands it to the host activity. A type
 * spinner (position 0 for light, any other position for gas) decides which session list, PODs or
 * PDRs, fills a second spinner. Both spinners work through the single points list, which the
 * custom adapter renders; the type listener refills that list in place and notifies the adapter
 * instead of building a new one. When the session has no points of the chosen kind, the list holds
 * one null entry, which the adapter draws as a no-contract message and onNextStepPressed answers
 * with a dialog offering the contact page.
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingFirstPageBinding;
import it.brimeren.eneganmia.databinding.PodPdrSpinnerItemBinding;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.Point;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.List;

public class SelfReadingFirstPageFragment extends Fragment {

    // Variables
    private SelfReadingFirstPageFragmentListener mListener;
    /**
     * Backing list passed by reference to pointArrayAdapter, so every refill must mutate this same
     * instance and then call notifyDataSetChanged for the spinner to see it.
     */
    private ArrayList<Point> points = new ArrayList<>();
    private PodsAndPdrsArrayAdapter pointArrayAdapter;
    // Binding
    FragmentSelfReadingFirstPageBinding binding;

    // Methods
    public SelfReadingFirstPageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_reading_first_page, container, false);
        // Exposes this fragment to the layout's handlers variable, which is how the layout reaches
        // public methods such as onNextStepPressed.
        binding.setHandlers(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts with PODs because the type spinner starts at position 0, the light choice.
        points.addAll(Singletons.getInstance().loginSession().getPods());

        // A lone null entry stands for "no contract of this type": the adapter renders it as a
        // message, and a null selection makes onNextStepPressed show the contact dialog.
        if (points.isEmpty()) {
            points.add(null);
        }

        // The text view id goes to the ArrayAdapter constructor, but getView and getDropDownView
        // are overridden, so all rendering happens in getCustomView.
        pointArrayAdapter = new PodsAndPdrsArrayAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, points);
        pointArrayAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.point.setAdapter(pointArrayAdapter);

        // Options come from R.array.type_point; the code treats position 0 as light/POD and any
        // other position as gas/PDR.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.type_point, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.typePoint.setAdapter(adapter);

        binding.typePoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Example: choosing position 1 with no PDRs in the session leaves points as
                // [null], and the adapter shows no_gas_contract in place of a point.
                if (i == 0) {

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
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                points.clear();

                points.addAll(Singletons.getInstance().loginSession().getPods());

                pointArrayAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Routes the selected point by the type spinner's position, casting to POD for position 0 and
     * to PDR otherwise; the casts rely on the type listener having filled points from the matching
     * session list.
     */
    public void onNextStepPressed() {

        if (mListener != null) {

            if (binding.point.getSelectedItem() != null) {

                if (binding.typePoint.getSelectedItemPosition() == 0) {

                    mListener.goToNextStepLight((POD) binding.point.getSelectedItem());

                } else {

                    mListener.goToNextStepGas((PDR) binding.point.getSelectedItem());
                }

            } else {

                // A null selection means the placeholder is showing, so the message names light or
                // gas by the same spinner position; the positive button casts the activity to
                // MainActivity to open the contact page.
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("Funzione non disponibile")
                        .setMessage(binding.typePoint.getSelectedItemPosition() == 0 ? R.string.no_light_contract_contact_us : R.string.no_gas_contract_contact_us)
                        .setPositiveButton("Contatta", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                ((MainActivity) getActivity()).goToContactUs();
                            }})
                        .setNegativeButton("Annulla", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                                dialog.dismiss();

                            }})
                        .create();

                alertDialog.show();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time when the host cannot receive the next-step callbacks.
        if (context instanceof SelfReadingFirstPageFragmentListener) {

            mListener = (SelfReadingFirstPageFragmentListener) context;

        } else {

            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Drops the reference to the detached activity; onNextStepPressed checks for null before
        // calling it.
        mListener = null;
    }

    public interface SelfReadingFirstPageFragmentListener {

        void goToNextStepLight(POD pod);
        void goToNextStepGas(PDR pdr);
    }

    /**
     * Draws PODs, PDRs and the null placeholder with one layout, choosing the content by each
     * item's runtime type; the closed spinner and its drop-down both use the layout kept in
     * resource.
     */
    private class PodsAndPdrsArrayAdapter extends ArrayAdapter<Point> {

        private int resource;

        PodsAndPdrsArrayAdapter(final Context context, final int resource, final int textViewResourceId, final List<Point> points) {
            super(context, resource, textViewResourceId, points);
            this.resource = resource;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return this.getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            return this.getCustomView(position, convertView, parent);
        }

        View getCustomView(int position, View convertView, ViewGroup parent) {

            PodPdrSpinnerItemBinding binding;

            // Inflating needs an Activity context because of the cast below; onViewCreated
            // supplies getActivity().
            if (convertView == null) { // Create new view from layout

                binding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), this.resource, parent, false);

            } else { // Re-use existing view

                binding = DataBindingUtil.bind(convertView);
            }

            if (this.getItem(position) != null) {

                binding.typePoint.setVisibility(View.VISIBLE);
                binding.codePoint.setVisibility(View.VISIBLE);

                // The label, code and address are all rewritten on each call, so a recycled view
                // never keeps another item's text.
                binding.typePoint.setText(this.getItem(position) instanceof POD ? getString(R.string.string_pod) : getString(R.string.string_pdr));

                if (this.getItem(position) instanceof POD) {

                    POD pod = (POD) this.getItem(position);

                    if (pod != null) binding.codePoint.setText(pod.getCodePOD() != null ? pod.getCodePOD() : "codice POD non disponibile");
                }

                if (this.getItem(position) instanceof PDR) {

                    PDR pdr = (PDR) this.getItem(position);

                    if (pdr != null) binding.codePoint.setText(pdr.getCodePDR() != null ? pdr.getCodePDR() : "codice PDR non disponibile");
                }

                Point point = this.getItem(position);

                if (point != null) {

                    // Joins the three parts as "address, cap city"; for address A, cap C and city
                    // T the row reads "A, C T".
                    String fullAddressPoint = point.getAddressPoint() + ", " + point.getCapPoint() + " " + point.getCityPoint();

                    binding.addressPoint.setText(fullAddressPoint);
                }

            } else if (position == 0 && this.getCount() == 1) {

                // Reached only when the null placeholder is the sole item: type and code rows are
                // hidden and the address row shows the no-contract text;
                // SelfReadingFirstPageFragment.this is needed because the local binding shadows
                // the fragment's.
                binding.typePoint.setVisibility(View.GONE);
                binding.codePoint.setVisibility(View.GONE);

                binding.addressPoint.setText(SelfReadingFirstPageFragment.this.binding.typePoint.getSelectedItemPosition() == 0 ? R.string.no_light_contract : R.string.no_gas_contract);
            }

            return binding.getRoot();
        }
    }
}
