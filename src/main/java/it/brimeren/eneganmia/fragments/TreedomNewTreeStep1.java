/*
 * First step of adopting a tree: shows a title with bold text and three tree buttons. Each button
 * opens TreedomNewTreeStep2 with a numeric string argument that becomes that fragment's starting
 * page.
 */
package it.brimeren.eneganmia.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTreedomNewTreeStep1Binding;
import it.brimeren.eneganmia.utils.FragmentUtils;

public class TreedomNewTreeStep1 extends Fragment {
    FragmentTreedomNewTreeStep1Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_new_tree_step_1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/amatic_bold.ttf");
        TextView title = view.findViewById(R.id.choose_tree);
        // Html.fromHtml turns the <b> tag into a bold span, so only "tuo albero" is shown in bold.
        title.setText(Html.fromHtml("Adotta il <b>tuo albero</b>"));
        title.setTypeface(typeface);

        ImageButton macadamia = view.findViewById(R.id.macadamia_btn);
        ImageButton avocado = view.findViewById(R.id.avocado_btn);
        ImageButton mango = view.findViewById(R.id.mango_btn);

        // The arguments "1", "2" and "3" follow the order of TreedomNewTreeStep2's pages array:
        // macadamia first, avocado second, mango third. Step2 parses them with Integer.parseInt,
        // so they must stay numeric.
        macadamia.setOnClickListener(v -> FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomNewTreeStep2(), "NEWTREEDOMSTEP2", "1", false));
        avocado.setOnClickListener(v -> FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomNewTreeStep2(), "NEWTREEDOMSTEP2", "2", false));
        mango.setOnClickListener(v -> FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomNewTreeStep2(), "NEWTREEDOMSTEP2", "3", false));
    }
}
