/*
 * Fragment that shows one banner slide as an image and passes taps on it to the activity hosting
 * it. newInstance puts the slide into the arguments bundle. onCreate reads it back into a field,
 * and onViewCreated then loads an image from it with Glide. onAttach requires the host to
 * implement BannerSliderOnClickListener and keeps it until onDetach. Taps therefore reach the host
 * only while the fragment is attached.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentScreenSlideBannerBinding;
import it.brimeren.eneganmia.models.BannerSlide;

public class BannerSliderFragment extends Fragment  {

    private static final String ARG_PARAM1 = "banner";

    private BannerSlide bannerSlide;

    FragmentScreenSlideBannerBinding binding;

    private BannerSliderOnClickListener mListener;

    public BannerSliderFragment() {
        // Required empty public constructor
    }

    /**
     * The slide goes into the arguments bundle rather than a field. Android restores arguments
     * when it recreates the fragment, so the slide is still there after recreation.
     */
    public static BannerSliderFragment newInstance(BannerSlide param1) {
        BannerSliderFragment fragment = new BannerSliderFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing only when the public constructor is used directly. In that case
        // bannerSlide stays null.
        if (getArguments() != null) {
            bannerSlide = (BannerSlide) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_slide_banner, container, false);
        // Exposes this fragment to the layout as its handlers variable, which is how layout
        // bindings can reach onBannerPressed.
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The 2560 image is used first and the 960 image only when the 2560 one is null. If both
        // are null, nothing is loaded into rootImage.
        if (bannerSlide.getImage2560() != null) {
            Glide.with(this)
                    .load(bannerSlide.getImage2560())
                    .centerCrop()
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(binding.rootImage);
        }
        else if (bannerSlide.getImage960() != null) {
            Glide.with(this)
                    .load(bannerSlide.getImage960())
                    .centerCrop()
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(binding.rootImage);
        }
    }

    public void onBannerPressed()
    {
        // The listener is null before onAttach and after onDetach, so a tap in those windows does
        // nothing.
        if (mListener != null)
        {
            mListener.onClick(bannerSlide);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attachment fail with a
        // RuntimeException.
        if (context instanceof BannerSliderOnClickListener) {
            mListener = (BannerSliderOnClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement BannerSliderOnClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the detached fragment from holding its former host.
        mListener = null;
    }


    /**
     * Implemented by the hosting context, which receives the slide that was tapped.
     */
    public interface BannerSliderOnClickListener {
        void onClick(BannerSlide banner);
    }
}
