/*
 * Wraps a RecyclerView, a SwipeRefreshLayout and two status views for a fragment. The constructor
 * sets up FansAdapter over an internal list, and load fetches one list with
 * MySelfService.fansListV3 and replaces the list contents with it. Pull-to-refresh does not call
 * load directly; it runs the reload Runnable given by the owner, which decides what to fetch.
 * Tapping a row opens MyFansListFragment_v3.fanInfo for that row's id.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.by.yuquan.app.adapter.FansAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.service.MySelfService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 两个 v3 粉丝页面共用的列表：下拉刷新、空页面、搜索提示，点击一行打开该粉丝的信息页
 */
class FansListView {
    /**
     * Lets the caller read the rest of the reply's data map after the list and status views are
     * updated.
     */
    interface OnData {
        void show(HashMap data);
    }

    private final ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private final FansAdapter adapter;
    private final BaseFragment owner;
    private final SwipeRefreshLayout refresh;
    private final View nodata;
    private final View searchHint;

    FansListView(final BaseFragment owner, RecyclerView listView, SwipeRefreshLayout refresh, View nodata, View searchHint,
                 final Runnable reload) {
        this.owner = owner;
        this.refresh = refresh;
        this.nodata = nodata;
        this.searchHint = searchHint;
        adapter = new FansAdapter(owner.getContext(), list);
        adapter.setOnItemClickListener(new FansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HashMap fan) {
                // The id is passed as it is; fanInfo parses it to an int.
                owner.startActivity(MyFansListFragment_v3.fanInfo(owner.getContext(), fan.get("id")));
            }
        });
        listView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(owner.getContext()));
        listView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload.run();
            }
        });
    }

    /**
     * 加载 uid（0 为自己）的粉丝；onData 可另外显示回复中的其他内容
     */
    void load(int uid, String group, final String search, String sort, final OnData onData) {
        // There is no paging or cancelling; when calls overlap, whichever reply arrives last
        // decides the list.
        MySelfService.getInstance(owner.getContext()).fansListV3(uid, group, search, sort, new UiReply(owner.getContext(), owner) {
            @Override
            protected void onSuccess(HashMap reply) {
                // The spinner is stopped on both success and failure, so a pull never leaves it
                // running.
                refresh.setRefreshing(false);
                HashMap data = (HashMap) reply.get("data");
                list.clear();
                list.addAll((ArrayList) data.get("list"));
                adapter.notifyDataSetChanged();
                nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // The hint follows the search string sent with this request, not whatever the box
                // holds now.
                searchHint.setVisibility(TextUtils.isEmpty(search) ? View.GONE : View.VISIBLE);
                if (onData != null) {
                    onData.show(data);
                }
            }

            @Override
            protected void onFail(HashMap reply) {
                refresh.setRefreshing(false);
            }
        });
    }
}
