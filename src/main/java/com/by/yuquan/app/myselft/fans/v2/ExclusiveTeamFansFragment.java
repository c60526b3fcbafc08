/*
 * Shows a paged fan list for the group passed in the "tab" argument. Each page is fetched with
 * MySelfService.myFans and added to one list that FansAdapter renders. LoadMoreWrapper calls
 * onLoadMore, which raises page before calling load, so the first request asks for page 1. load
 * replaces the list on page 1 and appends on later pages, and it turns load-more off when a page
 * comes back empty or the request fails. Every successful reply is also posted on the default
 * EventBus as a Message that carries the reply's data map.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.adapter.FansAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 专属粉丝（参数 tab "self"）或团队粉丝（"team"）列表，分页加载；加载结果以 EventBus 消息告诉 MyFansListFragment：
 * 第一次为 70，之后专属粉丝为 84、团队粉丝为 85
 */
public class ExclusiveTeamFansFragment extends BaseFragment {
    private final ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private String tab;
    /**
     * Starts at 0 and only changes through the pre-increment in onLoadMore, so requests go 1, 2, 3
     * and so on.
     */
    private int page = 0;
    /**
     * Cleared after the first successful reply, so only that reply is posted with EVENT_MY_FANS.
     */
    private boolean firstLoad = true;
    private FansAdapter adapter;
    private View emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_exclusive_team_fans, container, false);
        // getArguments() must not be null here; tab goes to the service as it is and is compared
        // with "self" when the event code is picked.
        tab = getArguments().getString("tab");
        emptyView = mView.findViewById(R.id.nomessage_layout);
        RecyclerView recyclerView = mView.findViewById(R.id.fans_list);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        adapter = new FansAdapter(getContext(), list);
        adapter.setOnItemClickListener(new FansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HashMap fan) {
                startActivity(fanDetail(getContext(), fan));
            }
        });
        // Nothing else in this class calls load, so every page, including the first, is requested
        // through this listener.
        LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout).setNoMoreView(R.layout.item_load_complete)
                .setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        load(++page, enabled);
                    }
                }).into(recyclerView);
        return mView;
    }

    /**
     * 粉丝详情（int extra "uid"）
     */
    static Intent fanDetail(Context context, HashMap fan) {
        Intent intent = new Intent(context, MyFanDetailActivity.class);
        // The id can be any type: it is turned into a string and parsed, so a non-numeric id
        // throws NumberFormatException.
        intent.putExtra("uid", Integer.parseInt(String.valueOf(fan.get("id"))));
        return intent;
    }

    private void load(final int page, final LoadMoreAdapter.Enabled enabled) {
        MySelfService.getInstance(getContext()).myFans(tab, "", page, new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                HashMap data = (HashMap) reply.get("data");
                Message message = new Message();
                // For example, with tab "team" the first reply posts EVENT_MY_FANS and the second
                // posts EVENT_MY_FANS_TEAM; any tab other than "self" gets the team code.
                message.what = firstLoad ? EventConstant.EVENT_MY_FANS
                        : "self".equals(tab) ? EventConstant.EVENT_MY_FANS_SELF : EventConstant.EVENT_MY_FANS_TEAM;
                message.obj = data;
                firstLoad = false;
                EventBus.getDefault().post(message);

                ArrayList rows = (ArrayList) data.get("list");
                // Page 1 replaces the list and later pages append, so rows keep the server's order
                // across pages.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(rows);
                // The empty view follows the whole list, not just this page, so an empty page 3
                // leaves it hidden.
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // An empty page counts as the end of the data; a page with rows leaves load-more
                // on for the next scroll.
                if (rows.isEmpty()) {
                    enabled.setLoadMoreEnabled(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(HashMap reply) {
                // A failed page also stops loading. page has already been raised, so the same page
                // number is not requested again through onLoadMore.
                enabled.setLoadMoreEnabled(false);
            }
        });
    }
}
