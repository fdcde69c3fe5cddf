/*
 * Plays a GIF once and then replaces itself with the phase countdown. The fragment argument is a
 * resource id written as decimal text; it is parsed and loaded into a GifDrawable that becomes the
 * view's background, cropped to fill it.
 */
package it.brimeren.eneganmia.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreeVideoBinding;
import it.brimeren.eneganmia.utils.FragmentUtils;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class TreedomMyTreeVideo extends Fragment {
    FragmentTreedomMyTreeVideoBinding binding;
    String gifResourceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_my_tree_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            gifResourceId = getArguments().getString("string_arg");
            GifDrawable gif = new GifDrawable(getResources(), Integer.parseInt(gifResourceId));

            GifImageView gifView = view.findViewById(R.id.gif);
            gifView.setBackground(gif);
            gifView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener fires when a loop ends, and with a loop count of 1 that is after the
            // single play. The empty argument makes the countdown fetch its phase data itself.
            gif.addAnimationListener(loopNumber -> FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomMyTreePhaseCountdown(), "TREEDOMCOUNTDOWN", "", false)
            );
            gif.setLoopCount(1);
            gif.isAnimationCompleted();
        } catch (IOException | Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
