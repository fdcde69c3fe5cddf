/*
 * Shows two banners and reports taps on them to a host that implements
 * SaveThePlanetFragmentListener. The green energy banner gets its image through Glide once the
 * view exists. The green apes banner is hidden as soon as the layout is inflated. onBannerPressed
 * picks the host callback from the tapped view's id and does nothing when detached. onAttach
 * requires the host interface.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentSaveThePlanetBinding;

public class SaveThePlanetFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; onBannerPressed checks it, so taps after detach are
     * ignored.
     */
    private SaveThePlanetFragmentListener mListener;
    private FragmentSaveThePlanetBinding binding;

    public interface SaveThePlanetFragmentListener {
        void onGreenEnergyClick();
        void onGreenApesBannerClick();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_save_the_planet, container, false);
        // Handlers are bound here, in onCreateView, so the layout can reach onBannerPressed as
        // soon as the root is returned.
        binding.setHandlers(this);
        // Hidden at inflation, so only the green energy banner is visible unless something makes
        // this one visible again.
        binding.bannerGreenApes.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the drawable with a center crop and a cross-fade into the banner view, scoped to
        // the activity through Glide.with.
        Glide.with(getActivity())
                .load(R.drawable.banner_green)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.bannerGreenEnergy);
    }

    public void onBannerPressed(View view) {
        if (mListener != null) {
            // Dispatches on the tapped view's id; any other id, including a null listener, causes
            // no action.
            switch (view.getId()) {
                case R.id.banner_green_energy:
                    mListener.onGreenEnergyClick();
                    break;
                case R.id.banner_green_apes:
                    mListener.onGreenApesBannerClick();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SaveThePlanetFragmentListener) {
            mListener = (SaveThePlanetFragmentListener) context;
        } else {
            // A host without SaveThePlanetFragmentListener fails at attach time rather than at its
            // first banner tap.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
