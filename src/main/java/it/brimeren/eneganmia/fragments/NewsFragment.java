/*
 * Shows one News item. newInstance stores the item in the fragment arguments as a Serializable,
 * onCreate reads it back and onViewCreated binds it to the layout. Glide loads its image960 URL,
 * centre-cropped, into the image view. Links in the text can be tapped, and goBack pops the
 * activity's fragment back stack.
 */
package it.brimeren.eneganmia.fragments;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentNewsBinding;
import it.brimeren.eneganmia.models.News;

public class NewsFragment extends Fragment {

    private static final String ARG_NEWS = "news";

    private News news;

    FragmentNewsBinding binding;

    public NewsFragment() {
        // Required empty public constructor
    }

    public static NewsFragment newInstance(News news) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        // Keeping the item in the arguments lets it come back when the system recreates the
        // fragment. This requires News to be Serializable.
        args.putSerializable(ARG_NEWS, news);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments set, news stays null.
            news = (News) getArguments().getSerializable(ARG_NEWS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setNews(news);
        // Without LinkMovementMethod, link spans in the text would be drawn but would not respond
        // to taps.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
        Glide.with(getActivity()).load(news.getImage960()).centerCrop().into(binding.image);
    }

    public void goBack() {
        if (getActivity() != null) {
            // Returns to the back stack entry before this one. Nothing happens once the fragment
            // is detached.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
