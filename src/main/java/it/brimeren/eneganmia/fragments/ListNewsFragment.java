package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.NewsAdapter;
import it.brimeren.eneganmia.databinding.FragmentListNewsBinding;
import it.brimeren.eneganmia.models.News;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetNews;
import it.brimeren.eneganmia.network.models.query.Filter;
import it.brimeren.eneganmia.network.models.query.FilterType;
import it.brimeren.eneganmia.network.models.query.NewsQuery;
import it.brimeren.eneganmia.network.models.query.Pagination;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;

/**
 * Paged news list. mDataSet is the adapter's backing list, so every change to it here is followed
 * by the matching notify call.
 */
public class ListNewsFragment extends Fragment implements NewsAdapter.OnLoadMoreListener, NewsAdapter.OnItemClickListener {

    // Fragment implemented interfaces
    private OnNewsFragmentListener mListener;

    // Fragment constants
    private static final int LIMIT_NEWS = 10;

    // Fragment variables
    private NewsAdapter newsAdapter;
    /**
     * Once the view exists, index 0 holds a null header row. A trailing null marks a page request
     * in flight, and News items sit in between. The list is created in onCreate, so it survives
     * view recreation.
     */
    private ArrayList<News> mDataSet;
    private ArrayList<Filter> filterArrayList;

    FragmentListNewsBinding binding;

    /*                  *** Constructor ***                   */

    public ListNewsFragment() {
        // Required empty public constructor
    }





    /*               *** Override fragment life cycle ***                   */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataSet = new ArrayList<News>();
        filterArrayList = new ArrayList<Filter>();
        // The Limit filter goes with every page request. The full-page check in onLoadMore
        // compares against the same constant.
        filterArrayList.add(new Filter(FilterType.Limit, String.valueOf(LIMIT_NEWS)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_news, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set event recycler view. The layout manager comes first: NewsAdapter hooks its load-more
        // scroll listener to it.
        LinearLayoutManager lLayout = new LinearLayoutManager(getActivity());
        lLayout.setOrientation(LinearLayoutManager.VERTICAL);
        binding.newsRecyclerView.setHasFixedSize(true);
        binding.newsRecyclerView.setLayoutManager(lLayout);

        newsAdapter = new NewsAdapter(mDataSet, getActivity(), binding.newsRecyclerView, this);

        // This runs only on the first view creation. When the view is recreated with kept data,
        // the header is already present.
        if(mDataSet.isEmpty()){
            mDataSet.add(null); //binding null value for first
            newsAdapter.notifyItemInserted(0);
        }

        binding.newsRecyclerView.setAdapter(newsAdapter);

        // Fewer than 2 entries means only the header is present and there is no news yet, so page
        // 1 is requested.
        if(mDataSet.size() < 2){
            newsAdapter.resetAdapter();
            onLoadMore(1);
        }

        // Change looking of swipetorefresh
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorTabBar, R.color.colorAccent, R.color.colorPrimaryDark);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadEvent();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached only while resumed, so scrolls and clicks while paused trigger no
        // loads or navigation.
        newsAdapter.setOnItemClickListener(this);
        newsAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        newsAdapter.removeOnItemClickListener();
        newsAdapter.removeOnLoadMoreListener();
    }

    private void reloadEvent(){
        newsAdapter.resetAdapter();
        // Taken before clear so the removal covers every row except the header. For example,
        // header plus 25 news removes 25 rows from position 1, and row 0 stays a null header.
        int removedCount = (mDataSet.size()-1);
        mDataSet.clear();
        mDataSet.add(null); //binding null value for first
        newsAdapter.notifyItemRangeRemoved(1, removedCount);
        onLoadMore(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnNewsFragmentListener, otherwise attach throws.
        if (context instanceof OnNewsFragmentListener) {
            mListener = (OnNewsFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late callbacks don't reach a detached host. onClickItem checks for null.
        mListener = null;
    }





    /*               *** Override NewsAdapter listener ***                   */

    @Override
    public void onLoadMore(final int page) {
        //add loading progress view binding null value
        mDataSet.add(null);
        // The trailing null is shown as the progress row at the end of the list.
        newsAdapter.notifyItemInserted(mDataSet.size() - 1);
        final int progress = mDataSet.size() - 1;

        // Create query and request
        NewsQuery newsQuery = new NewsQuery(filterArrayList, new Pagination(page));
        GetNews getNews = new GetNews(newsQuery);

        Singletons.getInstance().getApiClient().executeAPICall(getNews, new APIResponseHandler() {

            @Override
            public void onComplete(APICall APIcall, APIError error) {

                // A refresh made since this request cleared its progress row, so its reply is
                // dropped and cannot take away a row of the newer request.
                if (progress >= mDataSet.size() || mDataSet.get(progress) != null) {
                    return;
                }

                // The swipe spinner is stopped whatever the outcome.
                if(binding.swipeRefreshLayout.isRefreshing()){
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

                if(error != null){ //fail
                    // The progress row goes. loading stays set, so the end of the list does not
                    // send the failed request again at once; pull to refresh clears it.
                    mDataSet.remove(progress);
                    newsAdapter.notifyItemRemoved(progress);
                    if (getActivity() != null) { // if fragment detached before callback
                        Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    // Remove progress item
                    ArrayList<News> listNews = ((GetNews)APIcall).getNewsArrayList();
                    // This removes the trailing progress null added by this call. After removal,
                    // size equals its old index: header, 10 news and progress give size 12, then
                    // 11, so row 11 is reported as removed.
                    mDataSet.remove(mDataSet.size() - 1);
                    newsAdapter.notifyItemRemoved(mDataSet.size());

                    int start = mDataSet.size();
                    int count = 0;

                    for(int i = 0; i < listNews.size(); i++){
                        // Duplicates are checked with News.equals, so items repeated across
                        // overlapping pages are skipped. Only new items are counted, so the range
                        // always matches. For example, start 11 with 10 received and 2 already
                        // present inserts 8 rows at positions 11 to 18.
                        if(!mDataSet.contains(listNews.get(i))){
                            mDataSet.add(listNews.get(i));
                            count++;
                        }

                    }
                    newsAdapter.notifyItemRangeInserted(start, count);

                    // Only a full page of LIMIT_NEWS items calls setLoaded. A shorter page does
                    // not call it.
                    if(listNews.size() == LIMIT_NEWS){
                        newsAdapter.setLoaded();
                    }

                }
                // Load more is enabled once the first page has arrived. After a failed first page
                // it stays off, so the emptied list does not ask for page 2.
                if(page == 1 && error == null){
                    newsAdapter.enableLoadMore();
                }
            }
        });
    }

    @Override
    public void onClickItem(View v) {
        // The layout position indexes mDataSet directly, because the header at 0 is part of the
        // list.
        int itemPosition = binding.newsRecyclerView.getChildLayoutPosition(v);
        News selectedNews = mDataSet.get(itemPosition);
        if (mListener != null) {
            mListener.loadNews(selectedNews);
        }
    }






    /*               *** Fragment listener ***                   */

    public interface OnNewsFragmentListener {
        void loadNews(News news);
    }
}
