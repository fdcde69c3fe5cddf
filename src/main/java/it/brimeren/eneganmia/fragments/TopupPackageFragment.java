/*
 * Lets the user choose a voice item and a data item from a TopupPackage for a SIM, then start an
 * order for them. Each list sits in a two-column grid with its own TopupItemAdapter, and
 * getSelected returns a single item per adapter. Each adapter's selection callback reads both
 * adapters' current selection to show or hide the totals box and recompute the total.
 * onGoToPayClick checks that something is selected and sends a CreateOrder with those items behind
 * a blocking dialog. On success it hands the returned Order to the host's goToPay.
 */
package it.brimeren.eneganmia.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.TopupItemAdapter;
import it.brimeren.eneganmia.databinding.FragmentTopupPackageBinding;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.models.TopupPackage;
import it.brimeren.eneganmia.network.models.apicalls.CreateOrder;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class TopupPackageFragment extends Fragment {

    FragmentTopupPackageBinding binding;

    private TopupListener mListener;

    private SIM sim = null;
    private TopupPackage topupPackage = null;
    /**
     * Each adapter's listener reads both fields, so both must be set before any selection fires.
     */
    private TopupItemAdapter voiceAdapter;
    private TopupItemAdapter dataAdapter;

    public TopupPackageFragment() {
        // Required empty public constructor
    }

    /**
     * sim and topupPackage are put in the arguments only here, and onCreateView reads both, so
     * build this fragment through this method.
     */
    public static TopupPackageFragment newInstance(SIM sim, TopupPackage topupPackage) {
        TopupPackageFragment fragment = new TopupPackageFragment();
        Bundle args = new Bundle();
        args.putSerializable("sim", sim);
        args.putSerializable("topupPackage", topupPackage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup_package, container, false);
        // Both arguments come from newInstance. The package supplies the voice list, the data list
        // and the terms URL.
        sim = (SIM) getArguments().getSerializable("sim");
        topupPackage = (TopupPackage) getArguments().getSerializable("topupPackage");

        binding.phoneNumber.setText(sim.getPhoneNumber());
        binding.alias.setText(sim.getAlias());

        // The badge and alias appear only when the session is logged in; otherwise they keep the
        // layout's visibility.
        if(Singletons.getInstance().loginSession().isLogged()){

            binding.badge.setText(""+Singletons.getInstance().loginSession().getSimCount());

            binding.simBadge.setVisibility(View.VISIBLE);
            binding.aliasLayout.setVisibility(View.VISIBLE);
        }

        // Each RecyclerView needs its own layout manager, since one can be attached to only one
        // view; the data grid gets a second one below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        // The pattern is a literal € followed by grouped digits with two decimals, using the
        // default locale's symbols. So 1234.5 prints as "€ 1,234.50" in an English locale and "€
        // 1.234,50" in an Italian one.
        final NumberFormat nf = new DecimalFormat("€ #,##0.00");

        // The listener reads dataAdapter when it runs, not when it is created. It therefore relies
        // on dataAdapter being assigned below before the first voice selection.
        voiceAdapter = new TopupItemAdapter(getContext(), topupPackage.getVoiceItems(), new TopupItemSelectListener() {
            @Override
            public void afterItemSelect() {
                TopupPackage.Item voiceItem = voiceAdapter.getSelected();
                TopupPackage.Item dataItem = dataAdapter.getSelected();

                // With nothing selected in either grid, the whole totals box is hidden.
                if(voiceItem == null && dataItem == null) {
                    binding.totalsLayout.setVisibility(View.GONE);
                } else {
                    binding.totalsLayout.setVisibility(View.VISIBLE);

                    // This listener shows or hides only the voice line; the data line is handled
                    // by the data grid's listener.
                    if(voiceItem == null) {
                        binding.voiceTotal.setVisibility(View.GONE);
                    } else {
                        binding.voiceTotal.setVisibility(View.VISIBLE);
                        binding.voiceTotal.setText(getString(R.string.voice_label) + " "+nf.format(voiceItem.getAmount()));
                    }

                    // A missing selection counts as 0. Voice 10.00 with no data gives 10.0 + 0,
                    // shown as "TOTALE € 10.00".
                    Double total = (voiceItem != null?voiceItem.getAmount():0)+(dataItem != null?dataItem.getAmount():0);

                    binding.total.setText("TOTALE "+ nf.format(total));

                }
            }
        });
        binding.voiceGrid.setLayoutManager(gridLayoutManager);
        binding.voiceGrid.setAdapter(voiceAdapter);

        // An empty voice list hides its title and grid. The adapter is still set, and the data
        // side works on its own.
        if(topupPackage.getVoiceItems().isEmpty()){
            binding.voiceTitle.setVisibility(View.GONE);
            binding.voiceGrid.setVisibility(View.GONE);
        }


        GridLayoutManager dataGridLayoutManager = new GridLayoutManager(getContext(),2);

        dataAdapter = new TopupItemAdapter(getContext(), topupPackage.getDataItems(), new TopupItemSelectListener() {
            @Override
            public void afterItemSelect() {
                // Mirror of the voice listener, with the roles swapped.
                TopupPackage.Item dataItem = dataAdapter.getSelected();
                TopupPackage.Item voiceItem = voiceAdapter.getSelected();

                if(dataItem == null && voiceItem == null) {
                    binding.totalsLayout.setVisibility(View.GONE);
                } else {
                    binding.totalsLayout.setVisibility(View.VISIBLE);

                    if(dataItem == null) {
                        binding.dataTotal.setVisibility(View.GONE);
                    } else {
                        binding.dataTotal.setVisibility(View.VISIBLE);
                        binding.dataTotal.setText(getString(R.string.data_label) + " "+nf.format(dataItem.getAmount()));
                    }

                    Double total = (dataItem != null?dataItem.getAmount():0)+(voiceItem != null?voiceItem.getAmount():0);

                    binding.total.setText("TOTALE "+ nf.format(total));

                }
            }
        });
        binding.dataGrid.setLayoutManager(dataGridLayoutManager);
        binding.dataGrid.setAdapter(dataAdapter);

        // Same hiding for an empty data list.
        if(topupPackage.getDataItems().isEmpty()){
            binding.dataTitle.setVisibility(View.GONE);
            binding.dataGrid.setVisibility(View.GONE);
        }

        Drawable mainBackground = binding.getRoot().getBackground();
        int color = Color.WHITE;
        if (mainBackground instanceof ColorDrawable)
            color = ((ColorDrawable) mainBackground).getColor();

        System.out.println("--> color: "+color);

        return binding.getRoot();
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

    public void onGoToPayClick() {
        AndroidUtils.closeSoftKeyboard(getActivity());

        if(validate()) {
            // Items go in voice-then-data order, each only if its grid has a selection; validate
            // guarantees at least one.
            List<TopupPackage.Item> items = new ArrayList<>();

            double total = 0;

            if(voiceAdapter.getSelected() != null){
                items.add(voiceAdapter.getSelected());
                total += voiceAdapter.getSelected().getAmount();
            }

            if(dataAdapter.getSelected() != null){
                items.add(dataAdapter.getSelected());
                total += dataAdapter.getSelected().getAmount();
            }

            // Not cancelable; only the callback dismisses it, so the user waits for CreateOrder to
            // answer.
            AlertDialog progressDialog = new AlertDialog.Builder(getActivity())
                    .setView(R.layout.load_more_content)
                    .setCancelable(false)
                    .create();

            progressDialog.show();

            // The order is keyed by the SIM's phone number and carries the chosen items.
            CreateOrder createOrder = new CreateOrder(sim.getPhoneNumber(),items);

            Singletons.getInstance().getApiClient().executeAPICall(createOrder, (call, error) -> {
                // Detached meanwhile (its activity was recreated): nothing is left to update.
                if (getActivity() == null) return;
                progressDialog.dismiss();

                if (error == null) {
                    CreateOrder result = (CreateOrder)call;

                    // goToPay receives the Order returned by CreateOrder, not the local item list.
                    mListener.goToPay(result.getOrder());
                } else {
                    if(getActivity() != null) {
                        // The host is cast to MainActivity for its coordinator layout, so the
                        // Snackbar needs that activity as host.
                        Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Passes when either grid has a selection. Otherwise it shows a one-button dialog that only
     * closes itself and returns false, so no request is sent.
     */
    private boolean validate(){
        if(dataAdapter.getSelected() == null && voiceAdapter.getSelected() == null){
            new AlertDialog.Builder(getContext()).setMessage(getString(R.string.selezionare_un_taglio_di_ricarica)).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
            return false;
        }
        return true;
    }

    /**
     * These delegate to the host and need the fragment attached, since mListener is cleared in
     * onDetach.
     */
    public void onSIMListClick() {
        mListener.goToSIMList();
    }

    public void onTermsAndConditionsClick() {
        // Opens the package's terms URL with ACTION_VIEW in whatever app handles it; startActivity
        // throws ActivityNotFoundException if none does.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(topupPackage.getTermCondURL()));
        startActivity(browserIntent);
    }

    public void goBack(){
        mListener.goBack();
    }
}
