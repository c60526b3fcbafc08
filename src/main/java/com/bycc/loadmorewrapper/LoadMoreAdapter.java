/*
 * Wraps another RecyclerView adapter and appends at most one extra row, whose kind follows shared
 * flags: failed row, loading footer or no-more row. Positions below the inner count are delegated
 * to the inner adapter; the extra row is inflated here and never bound. Attaching a footer row
 * starts a load through the listener, which receives the Enabled handle used to report the
 * outcome. The loading flag blocks repeat calls until that report or an inner data change arrives.
 */
package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 在被包装的 Adapter 之后加一个底部行：可以加载时为加载中的 footer，底部行进入视野时回调 onLoadMore；
 * 加载结束后显示"没有更多"（setShowNoMoreEnabled），加载失败时显示可点击重试的失败行。被包装 Adapter 的数据变化会刷新整个列表。
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inner adapter view types must differ from these three values, or its rows would be taken for
     * the extra row in onCreateViewHolder.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;
    private static final int TYPE_NO_MORE = Integer.MAX_VALUE - 2;
    private static final int TYPE_LOAD_FAILED = Integer.MAX_VALUE - 3;

    private final RecyclerView.Adapter inner;
    private final int footerLayout;
    private final int noMoreLayout;
    private final int loadFailedLayout;
    private final OnLoadMoreListener listener;
    private final Enabled enabled = new Enabled();
    private boolean showNoMore;
    /**
     * True from the onLoadMore call until Enabled reports back or the inner data changes.
     */
    private boolean loading;

    public View mFooterView;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    /**
     * 交给 onLoadMore 的开关：没有下一页时 setLoadMoreEnabled(false)
     */
    public class Enabled {
        private boolean loadMoreEnabled = true;
        private boolean loadFailed;

        /**
         * Also clears any failure, so setLoadMoreEnabled(false) after a failed page swaps the
         * failed row for the no-more row, or for no row.
         */
        public void setLoadMoreEnabled(boolean loadMoreEnabled) {
            this.loadMoreEnabled = loadMoreEnabled;
            loadFailed = false;
            loading = false;
            notifyDataSetChanged();
        }

        public void setLoadFailed(boolean loadFailed) {
            this.loadFailed = loadFailed;
            loading = false;
            notifyDataSetChanged();
        }
    }

    LoadMoreAdapter(RecyclerView.Adapter inner, int footerLayout, int noMoreLayout, int loadFailedLayout, OnLoadMoreListener listener) {
        this.inner = inner;
        this.footerLayout = footerLayout;
        this.noMoreLayout = noMoreLayout;
        this.loadFailedLayout = loadFailedLayout;
        this.listener = listener;
        // Any content or structural change in the inner adapter counts as the end of a pending
        // load.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                refresh();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                refresh();
            }
        });
    }

    private void refresh() {
        loading = false;
        notifyDataSetChanged();
    }

    public void setShowNoMoreEnabled(boolean showNoMore) {
        this.showNoMore = showNoMore;
        notifyDataSetChanged();
    }

    private boolean showsFailedRow() {
        return enabled.loadFailed && loadFailedLayout != 0;
    }

    /**
     * Priority is failed row, then footer while more can load, then no-more row; a kind whose
     * layout id is 0 is dropped. Example: loadMoreEnabled false and showNoMore false give no extra
     * row, so 10 inner items give a count of 10.
     */
    private boolean hasFooterRow() {
        if (showsFailedRow()) {
            return true;
        }
        return enabled.loadMoreEnabled ? footerLayout != 0 : showNoMore && noMoreLayout != 0;
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (hasFooterRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Reaching past the inner items implies hasFooterRow() was true, since getItemCount only
        // adds the row then.
        if (position < inner.getItemCount()) {
            return inner.getItemViewType(position);
        }
        if (showsFailedRow()) {
            return TYPE_LOAD_FAILED;
        }
        return enabled.loadMoreEnabled ? TYPE_FOOTER : TYPE_NO_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER || viewType == TYPE_NO_MORE || viewType == TYPE_LOAD_FAILED) {
            int layout = viewType == TYPE_FOOTER ? footerLayout : viewType == TYPE_NO_MORE ? noMoreLayout : loadFailedLayout;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            if (viewType == TYPE_FOOTER) {
                mFooterView = view;
            } else if (viewType == TYPE_LOAD_FAILED) {
                // 点击失败行重新加载
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enabled.setLoadFailed(false);
                    }
                });
            }
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The extra row has no data to bind; its inflated layout is shown as is.
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        }
    }

    /**
     * 底部行进入视野：还能加载且没有正在加载时回调 onLoadMore
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Without a footer layout no footer row exists, so onLoadMore is never called. Example:
        // the footer scrolls in, loading becomes true and the listener runs; if it scrolls out and
        // back before the page arrives, nothing fires again.
        if (holder.getItemViewType() == TYPE_FOOTER && enabled.loadMoreEnabled && !loading && listener != null) {
            loading = true;
            mFooterView = holder.itemView;
            listener.onLoadMore(enabled);
        }
    }
}
