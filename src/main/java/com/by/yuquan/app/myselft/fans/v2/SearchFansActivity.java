/*
 * Searches the user's fans by a typed phone number and lists the matches with FansAdapter. The
 * back and search_quxiao_btn views both route through onClick: back finishes the activity, and any
 * other click reads the trimmed text. If the text is not empty, it asks MySelfService.myFans for
 * group "all", page 1, with that text, and then replaces the list with the reply. Tapping a row
 * opens the intent built by ExclusiveTeamFansFragment.fanDetail.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.adapter.FansAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 按手机号搜索我的粉丝，点击打开粉丝详情
 */
public class SearchFansActivity extends BaseActivity {
    private final ArrayList<HashMap<String, String>> list = new ArrayList<>();
    private FansAdapter adapter;
    private EditText searchEdit;
    private View emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fans);
        searchEdit = findViewById(R.id.search_edit);
        emptyView = findViewById(R.id.nomessage_layout);
        // Both views use this activity as the listener, and onClick tells them apart by id.
        findViewById(R.id.titleBar_back).setOnClickListener(this);
        findViewById(R.id.search_quxiao_btn).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.fans_list);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        adapter = new FansAdapter(this, list);
        adapter.setOnItemClickListener(new FansAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HashMap fan) {
                startActivity(ExclusiveTeamFansFragment.fanDetail(SearchFansActivity.this, fan));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleBar_back) {
            finish();
            return;
        }
        // Any click other than back, search_quxiao_btn included, runs a search.
        String mobile = searchEdit.getText().toString().trim();
        // Blank or spaces-only input shows a toast and sends no request.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showCenter(this, "请输入手机号");
            return;
        }
        MySelfService.getInstance(this).myFans("all", mobile, 1, new UiReply(this, this) {
            @Override
            protected void onSuccess(HashMap reply) {
                // Each search replaces the earlier results; only page 1 is requested, so matches
                // past the first page never appear.
                list.clear();
                list.addAll((ArrayList) ((HashMap) reply.get("data")).get("list"));
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            // On failure the earlier results stay on screen unchanged.
            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }
}
