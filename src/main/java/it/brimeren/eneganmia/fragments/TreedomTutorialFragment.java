/*
 * Shows a three-page tutorial in a ViewPager and then hands off to the first tree-adoption step.
 * The image set is chosen from the screen_type string resource and the screen's height-to-width
 * ratio. A page listener keeps the continue button's label and the skip button's visibility in
 * step with the page. Finishing on the last page records in shared preferences that the tutorial
 * was seen.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.adapters.SimplePagerAdapter;
import it.brimeren.eneganmia.databinding.FragmentTreedomTutorialBinding;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.XmlUtils;

public class TreedomTutorialFragment extends Fragment {
    FragmentTreedomTutorialBinding binding;
    /**
     * Each array holds the same three pages drawn for a different screen shape; only one of them
     * is passed to the adapter.
     */
    int [] pages = {R.drawable.tutorial1, R.drawable.tutorial2, R.drawable.tutorial3};
    int [] wide_pages = {R.drawable.tutorial1_wider, R.drawable.tutorial2_wider, R.drawable.tutorial3_wider};
    int [] tablet_pages = {R.drawable.tutorial1_tablet, R.drawable.tutorial2_tablet, R.drawable.tutorial3_tablet};
    int [] wide_tablet_pages = {R.drawable.tutorial1_tablet_wider, R.drawable.tutorial2_tablet_wider, R.drawable.tutorial3_tablet_wider};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_tutorial, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager pager = view.findViewById(R.id.tutorial_pager);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        float width = displayMetrics.widthPixels;
        float height = displayMetrics.heightPixels;

        int [] pagesToUse;

        // Taller screens get the base sets: tablets above a ratio of 1.55 and other devices above
        // 1.76. A 1080x1920 phone (1.78) uses pages, a 1080x1800 phone (1.67) wide_pages, a
        // 1200x1920 tablet (1.6) tablet_pages and a 1536x2048 tablet (1.33) wide_tablet_pages. The
        // last else belongs to the outer if.
        if (getContext().getResources().getString(R.string.screen_type).equals("tablet"))
            if (height / width > 1.55)
                pagesToUse = tablet_pages;
            else
                pagesToUse = wide_tablet_pages;
        else
          if (height / width > 1.76)
            pagesToUse = pages;
          else
            pagesToUse = wide_pages;

        SimplePagerAdapter simplePagerAdapter = new SimplePagerAdapter(getContext(), pagesToUse);
        pager.setAdapter(simplePagerAdapter);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/amatic_bold.ttf");
        Button btnTutorialContinue, btnTutorialSkip;
        btnTutorialContinue = view.findViewById(R.id.tutorial_continue_button);
        btnTutorialSkip = view.findViewById(R.id.tutorial_skip_button);

        btnTutorialContinue.setTypeface(typeface);
        btnTutorialSkip.setTypeface(typeface);

        int backgroundColor = getResources().getColor(R.color.colorTabBar);
        int borderColor = getResources().getColor(R.color.colorPrimary);
        XmlUtils.setRoundCorners(btnTutorialContinue, 100.0F, 1, backgroundColor, borderColor);
        XmlUtils.setRoundCorners(btnTutorialSkip, 100.0F, 1, backgroundColor, borderColor);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Called repeatedly while scrolling, with i as the leftmost visible page. The
                // labels switch to their final form when the last page settles, and switch back as
                // soon as a drag back starts.
                if (simplePagerAdapter.isLastItem(i)) {
                    btnTutorialContinue.setText("Comincia ora!");
                    btnTutorialSkip.setVisibility(View.GONE);
                } else {
                    btnTutorialContinue.setText("Continua");
                    btnTutorialSkip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        btnTutorialContinue.setOnClickListener(v -> {
            // On the last page it stores 1, under the key from the treedom_tutorial string
            // resource, in the "treedom_tutorial" preferences file (apply writes in the
            // background), then moves to TreedomNewTreeStep1. On any other page it advances one
            // page.
            if (pager.getCurrentItem() == pager.getAdapter().getCount() - 1) {
                SharedPreferences settings = this.getContext().getSharedPreferences("treedom_tutorial", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt(getString(R.string.treedom_tutorial), 1);
                editor.apply();
                FragmentUtils.getInstance().replaceFragment(new TreedomNewTreeStep1(), "TREEDOMNEWTREESTEP1");
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });

        btnTutorialSkip.setOnClickListener(v -> {
            // Jumps straight to the last page; the page listener then hides this button and
            // relabels continue, so one more tap finishes the tutorial.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        });
    }
}
