/*
 * The "我的" tab. A code-built ScrollView holds the title bar with user info and the profit card.
 * The title bar reloads its data whenever the page becomes visible, whether the activity resumes
 * or the fragment is shown again after being hidden.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.component.MySelftProfitViewV3;
import com.by.yuquan.app.component.MyselfTitleBarV3;

/**
 * "我的"页面：顶部用户信息（右上角设置），下面收益卡片；每次显示时刷新用户信息
 */
public class MyselfFragment extends BaseFragment {
    public MyselfTitleBarV3 titleBar;
    public MySelftProfitViewV3 profitView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is built in code, without inflation, so the two components are added to this
        // vertical container in order.
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        titleBar = new MyselfTitleBarV3(getContext());
        // The settings icon is looked up inside the title bar's own view.
        titleBar.findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleBar.settingClick();
            }
        });
        profitView = new MySelftProfitViewV3(getContext());
        content.addView(titleBar);
        content.addView(profitView);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(content);
        mView = scrollView;
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still gets onResume, so the reload is skipped until onHiddenChanged
        // reports it shown.
        if (!isHidden()) {
            titleBar.initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers tab switches that show and hide the fragment, where onResume is not called.
        if (!hidden) {
            titleBar.initData();
        }
    }
}
