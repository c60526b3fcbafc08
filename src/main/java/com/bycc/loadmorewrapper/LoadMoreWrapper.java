/*
 * Builder that collects layout ids, the no-more switch and the listener, then builds a
 * LoadMoreAdapter and installs it on a RecyclerView. From outside this package, with() followed by
 * into() is how a LoadMoreAdapter is made, since its constructor is package-private.
 */
package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

/**
 * 给 RecyclerView 的 Adapter 加上"加载更多"底部行：
 * LoadMoreWrapper.with(adapter).setFooterView(...).setListener(...).into(recyclerView)
 */
public class LoadMoreWrapper {
    private final RecyclerView.Adapter adapter;
    /**
     * Layout ids default to 0, which tells LoadMoreAdapter to show no row of that kind.
     */
    private int footerLayout;
    private int noMoreLayout;
    private int loadFailedLayout;
    private boolean showNoMore;
    private LoadMoreAdapter.OnLoadMoreListener listener;

    private LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    public LoadMoreWrapper setFooterView(int layoutRes) {
        footerLayout = layoutRes;
        return this;
    }

    public LoadMoreWrapper setNoMoreView(int layoutRes) {
        noMoreLayout = layoutRes;
        return this;
    }

    /**
     * 加载失败行的布局：setLoadFailed(true) 后显示，点击重新回调 onLoadMore
     */
    public LoadMoreWrapper setLoadFailedView(int layoutRes) {
        loadFailedLayout = layoutRes;
        return this;
    }

    public LoadMoreWrapper setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 包装后的 Adapter 设给 recyclerView
     */
    public LoadMoreAdapter into(RecyclerView recyclerView) {
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(adapter, footerLayout, noMoreLayout, loadFailedLayout, listener);
        // Applied after construction because the LoadMoreAdapter constructor takes no such
        // argument.
        loadMoreAdapter.setShowNoMoreEnabled(showNoMore);
        recyclerView.setAdapter(loadMoreAdapter);
        // Returned so callers can change setShowNoMoreEnabled later or read mFooterView.
        return loadMoreAdapter;
    }
}
