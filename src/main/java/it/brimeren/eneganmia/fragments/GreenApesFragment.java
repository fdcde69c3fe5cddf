/*
 * Shows a promotional screen with a logo and a store badge loaded through Glide, and passes its
 * buttons on to the host activity. The layout calls onButtonPressed through data binding, and that
 * method picks the listener method by view id. The host must implement GreenApesFragmentListener,
 * which is enforced in onAttach.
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
import it.brimeren.eneganmia.databinding.FragmentGreenApesBinding;

@SuppressWarnings("ConstantConditions")
public class GreenApesFragment extends Fragment {
    FragmentGreenApesBinding binding;
    private GreenApesFragmentListener mListener;

    public GreenApesFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_green_apes, container, false);
        // Handlers are set before the view is returned, so the binding's click expressions have a
        // target from the first frame.
        binding.setHandlers(this);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fitCenter scales each image to fit inside its view without cropping, and the badge also
        // fades in.
        Glide.with(getActivity())
            .load(R.drawable.greenapes_logo)
            .fitCenter()
            .into(binding.bannerGreenApes);

        Glide.with(getActivity())
            .load(R.drawable.get_on_google_play)
            .fitCenter()
            .transition(new DrawableTransitionOptions().crossFade())
            .into(binding.openWithToken);

    }

    /**
     * Does nothing while detached or for a view id other than the two handled; for example, a
     * click on open_with_token calls openWithToken.
     */
    public void onButtonPressed(View view) {
        if (mListener != null) {
            switch(view.getId()) {
                case R.id.open_with_token:
                    mListener.openWithToken();
                    break;
                case R.id.open_with_co2:
                    mListener.openWithCo2();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener is rejected with a RuntimeException as soon as the fragment
        // attaches.
        if (context instanceof GreenApesFragmentListener) {
            mListener = (GreenApesFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface GreenApesFragmentListener {
        void openWithToken();
        void openWithCo2();
    }

}
