/*
 * Shows one SIM: its phone number, alias, a count badge, formatted credit, offer name, expiry date
 * and a RecyclerView of its non-empty credits. newInstance stores the SIM and the session's
 * current SIM count in the arguments. onCreateView binds them directly when the SIM's phone number
 * equals the session's selected number. Otherwise it reloads all SIMs with GetSIMs, stores the new
 * count in the session and binds the loaded SIM that has the selected number. The click handlers
 * pass the current SIM to the TopupListener host, which must be supplied at attach time.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.CreditAdapter;
import it.brimeren.eneganmia.databinding.FragmentSimBinding;
import it.brimeren.eneganmia.models.Credit;
import it.brimeren.eneganmia.models.SIM;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.apicalls.GetSIMs;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class SIMFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; only onTopupClick checks it for null.
     */
    private TopupListener mListener;
    FragmentSimBinding binding;

    /**
     * Null until onCreateView reads it from the arguments; a successful reload in the callback may
     * replace it.
     */
    private SIM sim = null;
    /**
     * Captured in newInstance; the reload updates only the session's count, so the badge keeps
     * this value.
     */
    private int simCount;

    public static SIMFragment newInstance(SIM sim) {
        SIMFragment fragment = new SIMFragment();
        Bundle args = new Bundle();
        args.putSerializable("sim", sim);
        // Snapshot taken when the fragment is built; later changes to the session count do not
        // reach it.
        args.putInt("simCount", Singletons.getInstance().loginSession().getSimCount());
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sim, container, false);
        // Read once: the callback below may replace sim with the reloaded one.
        if (sim == null) {
            sim = (SIM) getArguments().getSerializable("sim");
            simCount = getArguments().getInt("simCount");
        }

        // Decides between binding at once and reloading: a SIM other than the selected one
        // triggers a fresh GetSIMs request.
        if (sim.getPhoneNumber().equals(Singletons.getInstance().loginSession().getSelectedPhoneNumber())) {
            bindData();
        } else {
            AlertDialog dialog_wait = new AlertDialog.Builder(getContext())
                    .setView(R.layout.load_more_content)
                    .setCancelable(false).create();
            dialog_wait.show();

            APICall apiCall = new GetSIMs();
            Singletons.getInstance().getApiClient().executeAPICall(apiCall, ((call, error) -> {
                // Detached meanwhile (its activity was recreated): nothing is left to update.
                if (getActivity() == null) return;
                dialog_wait.dismiss();
                if (error == null) {
                    GetSIMs result = (GetSIMs) call;
                    // The session count becomes the number of SIMs returned.
                    Singletons.getInstance().loginSession().setSimCount(result.getSIMs().size());
                    for (SIM loadedSim : result.getSIMs()){
                        // Binds the first loaded SIM whose number equals the selected one; if none
                        // matches, the views stay unbound.
                        if (Singletons.getInstance().loginSession().getSelectedPhoneNumber().equals(loadedSim.getPhoneNumber())){
                            sim = loadedSim;
                            bindData();
                            break;
                        }
                    }
                } else {
                    // Messaggio errore
                    Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                }
            }));
        }
        return binding.getRoot();
    }

    private void bindData() {
        binding.phoneNumber.setText(sim.getPhoneNumber());

        binding.alias.setText(sim.getAlias());

        binding.badge.setText(String.valueOf(this.simCount));
        binding.badge.setVisibility(View.VISIBLE);

        // The quoted euro sign is a literal prefix. The pattern uses grouping and two decimals,
        // with separators from the default locale: "1234.5" becomes "€ 1,234.50" in an English
        // locale and "€ 1.234,50" in an Italian one.
        DecimalFormat formatter = new DecimalFormat("'\u20ac' #,##0.00");
        // An amount that NumberUtils cannot parse is shown exactly as stored, without formatting.
        if (NumberUtils.isParsable(sim.getCreditAmount())) {
            binding.creditAvailable.setText(formatter.format(Double.parseDouble(sim.getCreditAmount())));
        } else {
            binding.creditAvailable.setText(sim.getCreditAmount());
        }
        binding.offerName.setText(sim.getOfferName());

        // Appends one space to the label's current text each time bindData runs.
        binding.labelCreditExpiryDate.setText(binding.labelCreditExpiryDate.getText() + " ");
        // When the date is null, the view keeps the text from the layout.
        if (sim.getCreditExpiryDate() != null) {
            binding.creditExpiryDate.setText(DateFormat.format("dd-MM-yyyy", sim.getCreditExpiryDate()) + " ");
        }


        // Holds data, voice and SMS credits in that order, leaving out any that report isEmpty;
        // with all three empty, the list shows no rows.
        List<Credit> creditList = new ArrayList<>();
        if (!sim.getCreditData().isEmpty()) {
            creditList.add(sim.getCreditData());
        }

        if (!sim.getCreditVoice().isEmpty()) {
            creditList.add(sim.getCreditVoice());
        }

        if (!sim.getCreditSms().isEmpty()) {
            creditList.add(sim.getCreditSms());
        }

        CreditAdapter adapter = new CreditAdapter(getContext(), creditList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.creditView.setAdapter(adapter);
        binding.creditView.setLayoutManager(layoutManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the layout's handler expressions this fragment so they can call its click methods.
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof TopupListener) {
            mListener = (TopupListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TopupListener");
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When the shared flag is set, a zero-duration anonymous Animation replaces the
        // transition, so the fragment appears and disappears instantly.
        if (FragmentUtils.getInstance().disableFragmentAnimations) {
            Animation a = new Animation() {
            };
            a.setDuration(0);
            return a;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void onTopupClick() {
        if (mListener != null)
            mListener.goToTopupPackage(this.sim);
    }

    public void onTopupHistoryClick() {
        mListener.goToTopupHistory(this.sim);
    }

    public void onTrafficDetailClick() {
        mListener.goToTrafficDetail(this.sim);
    }

    public void onSIMListClick() {
        mListener.goToSIMList();
    }

    public void onInfoPUKClick() {
        mListener.goToPUKInformation(this.sim);
    }

    public void onTermsAndConditionsClick() {
        // Opens the terms URL from a string resource in whatever activity handles ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.url_terms_and_conditions)));
        startActivity(browserIntent);
    }

}
