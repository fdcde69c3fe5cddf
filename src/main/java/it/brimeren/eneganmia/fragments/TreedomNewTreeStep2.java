/*
 * Second adoption step: shows the three tree images in a ViewPager driven by InfiniteScrollView,
 * opening at the page passed as the argument. A back button returns to the tree choice in
 * TreedomNewTreeStep1.
 */
package it.brimeren.eneganmia.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTreedomNewTreeStep2Binding;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.widget.InfiniteScrollView;

public class TreedomNewTreeStep2 extends Fragment {
    FragmentTreedomNewTreeStep2Binding binding;
    /**
     * A default only; onCreate overwrites it from the argument.
     */
    int startingPage = 1;
    /**
     * The image order matches the buttons of TreedomNewTreeStep1: macadamia, avocado, mango.
     */
    int[] pages = {R.drawable.treedom_macadamia, R.drawable.treedom_avocado, R.drawable.treedom_mango};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must hold a numeric string such as "2"; anything else throws
        // NumberFormatException while the fragment is being created.
        startingPage = Integer.parseInt(getArguments().getString("string_arg"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_new_tree_step_2, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/amatic_bold.ttf");
        TextView btnBack = view.findViewById(R.id.back_button);
        btnBack.setTypeface(typeface);

        ViewPager pager = view.findViewById(R.id.tree_choice_pager);
        InfiniteScrollView infiniteScroll = new InfiniteScrollView(getContext(), pager, pages);
        infiniteScroll.setupInfiniteScroll(startingPage);

        ImageButton left_arrow = view.findViewById(R.id.left_arrow);
        ImageButton right_arrow = view.findViewById(R.id.right_arrow);
        // Each arrow steps the pager one page back or forward through
        // InfiniteScrollView.arrowClick.
        left_arrow.setOnClickListener(v -> infiniteScroll.arrowClick(-1));
        right_arrow.setOnClickListener(v -> infiniteScroll.arrowClick(1));

        Button btn_back = view.findViewById(R.id.back_button);
        btn_back.setOnClickListener(v -> FragmentUtils.getInstance().replaceFragment(new TreedomNewTreeStep1(), "NEWTREEDOMSTEP1"));

        // The arrows are hidden after their listeners are set, so while they stay GONE the pages
        // change only by swiping.
        left_arrow.setVisibility(View.GONE);
        right_arrow.setVisibility(View.GONE);
    }
}
