/*
 * Feeds a RecyclerView of news rows and asks for further pages as the user nears the end of the
 * list. The list holds News objects plus null placeholders: a null first entry shows as a header,
 * and any other null shows as a progress row. The constructor attaches a scroll listener that acts
 * only once paging is on (page above zero). When the last visible row comes within two rows of the
 * end, it raises page, calls the load-more listener if one is set, and sets loading so it fires
 * only once. The caller appends the results, then calls setLoaded to rearm the trigger, or
 * resetAdapter to turn paging off.
 */
package it.brimeren.eneganmia.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.NewsItemBinding;
import it.brimeren.eneganmia.models.News;

import java.util.ArrayList;

public class NewsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; only their
     * being distinct matters to this class.
     */
    private final int VIEW_REQUEST      = 2;
    private final int VIEW_PROG         = 0;
    private final int VIEW_HEADER       = 1;

    private ArrayList<News> mDataset;
    private OnItemClickListener onItemClickListener;
    /**
     * Written only by the scroll listener on each scroll event, from the layout manager's item
     * count and last visible position.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment a load is triggered until setLoaded or resetAdapter runs; while true,
     * scrolling triggers nothing.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private Context context;
    /**
     * How close, in rows, the last visible position must come to the end: a load fires when
     * lastVisibleItem + 2 > totalItemCount.
     */
    private int visibleThreshold = 2;
    /**
     * Last page asked for; 0 keeps the scroll trigger off, and after enableLoadMore sets 1 the
     * first trigger requests page 2.
     */
    private int page = 0;

    public interface OnItemClickListener {
        void onClickItem(View v);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int _page);
    }

    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        private NewsItemBinding newsItemBinding;

        public NewsViewHolder(NewsItemBinding newsItemBinding){
            super(newsItemBinding.getRoot());
            this.newsItemBinding = newsItemBinding;
        }
    }

    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View v) {
            super(v);
        }
    }


    /**
     * The list is kept by reference, so the caller's later changes show once the adapter is
     * notified. The paging listener is chosen by the layout manager already set on the
     * RecyclerView; with neither kind set, no scroll listener is added.
     */
    public NewsAdapter(ArrayList<News> mDataset, Context c, RecyclerView _recyclerView, OnLoadMoreListener _onLoadMoreListener) {
        this.mDataset = mDataset;
        this.context = c;
        this.onLoadMoreListener = _onLoadMoreListener;

        if (_recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)_recyclerView.getLayoutManager();

            _recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener () {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Paging off: nothing is counted or triggered until setPage or enableLoadMore
                    // raises page above zero.
                    if (page == 0) {
                        return;
                    }
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 10 rows, last visible index 8 gives 8 + 2 = 10, not above 10,
                    // so nothing happens; index 9 gives 11 > 10 and a load starts.
                    if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
                        if (onLoadMoreListener != null) {
                            page++;
                            onLoadMoreListener.onLoadMore(page);
                        }
                        // Set even when no listener is registered, so scrolling stops triggering
                        // until setLoaded is called.
                        loading = true;
                    }
                }
            });

        }   else if (_recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager)_recyclerView.getLayoutManager();

            _recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener () {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (page == 0) {
                        return;
                    }
                    totalItemCount = gridLayoutManager.getItemCount();
                    // Same rule as the linear branch, but counted from the last fully visible
                    // item, so a partly shown last row does not count.
                    lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
                        if (onLoadMoreListener != null) {
                            page++;
                            onLoadMoreListener.onLoadMore(page);
                        }
                        loading = true;
                    }
                }
            });
        }
    }


    /**
     * Same test getItemViewType uses for its header row; the position must lie inside the list,
     * since get throws otherwise.
     */
    public boolean isHeader(int _position) {
        if (_position == 0 && mDataset.get(_position) == null)
            return true;
        return false;
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry at 0 is the header; the two-entry case with a null at 1 gives a progress
        // row, which the final fallback would also give; every non-null entry is a news row.
        if (position == 0 && mDataset.get(position) == null)
            return VIEW_HEADER;

        else if (position == 1 && mDataset.size() == 2 && mDataset.get(position) == null)
            return VIEW_PROG;



        if (mDataset.get(position) != null)
            return VIEW_REQUEST;
        return VIEW_PROG;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh = null;
        // Only news rows use data binding; header and progress rows are plain inflated layouts
        // that onBindViewHolder never touches.
        if (viewType == VIEW_REQUEST) {
            NewsItemBinding dataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.news_item, parent, false);

            // The listener field is read at click time, so setting or removing it later also
            // affects rows already created. The clicked view is passed on, not a position or a
            // News object.
            dataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onClickItem(v);
                }
            });

            vh = new NewsViewHolder(dataBinding);
        } else if (viewType == VIEW_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_list_news, parent, false);
            vh = new HeaderViewHolder(v);
        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_content, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Header and progress holders fall through here and stay as inflated.
        if (holder != null && holder instanceof NewsViewHolder && mDataset.get(position) != null) {
            final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            News news = mDataset.get(position);

            if (news != null) {
                newsViewHolder.newsItemBinding.setNews(news);
                // The image goes into the holder's newsImage once Glide delivers it. The request
                // is tied to the adapter's context, not to the row's view, so a reused row drops
                // the last item's picture and takes an image only while it still shows this news.
                newsViewHolder.newsItemBinding.newsImage.setImageDrawable(null);
                Glide.with(context).load(news.getImage960()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Compared by identity, so a different but equal News object counts as a
                        // mismatch and the image is dropped.
                        if (newsViewHolder.newsItemBinding.getNews() == news)
                            newsViewHolder.newsItemBinding.newsImage.setImageDrawable(resource);
                    }
                });
            }

        }
    }


    /**
     * Must be called after each load completes, or the scroll listener never triggers again.
     */
    public void setLoaded() {
        this.loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener _onLoadMoreListener) {
        this.onLoadMoreListener = _onLoadMoreListener;
    }

    public void setOnItemClickListener(OnItemClickListener _onItemClickListener) {
        this.onItemClickListener = _onItemClickListener;
    }

    public void removeOnLoadMoreListener() {
        this.onLoadMoreListener = null;
    }

    public void removeOnItemClickListener() {
        this.onItemClickListener = null;
    }

    /**
     * Back to paging off with no load in progress; the next trigger needs setPage or
     * enableLoadMore first.
     */
    public void resetAdapter() {
        this.page = 0;
        this.loading = false;
    }

    public void setPage(int _page) {
        this.page = _page;
    }

    public int getPage() {
        return this.page;
    }

    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Turns paging on without clearing loading, so a pending load still blocks the trigger.
     */
    public void enableLoadMore() {
        this.page = 1;
    }


}
