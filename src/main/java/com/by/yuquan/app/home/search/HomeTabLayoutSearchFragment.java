/*
 * A tabbed search page with one HomeSearchFragment per platform. Each page is made with the
 * platform, the starting keyword and embedded=true, so it hides its own search box. The tab layout
 * and the NoPreloadViewPager then show the pages. PLATFORMS and TITLES are paired by index into
 * tabs. A search from the shared box goes to every page, and each page decides for itself whether
 * to search now or when it becomes current.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.base.tablayout.SlidingTabLayoutWithNoPreLoad;
import com.by.yuquan.base.view.NoPreloadViewPager;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分平台搜索：每个平台一个标签，每页是该平台的 HomeSearchFragment
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    LinearLayout titleBar_back;
    TextView title_left;
    EditText search_edit;
    LinearLayout search_quxiao_btn;
    TextView search_submit_text;
    TextView title_center;
    RelativeLayout search_layout;
    SlidingTabLayout tablayout;
    SlidingTabLayoutWithNoPreLoad tkq_tablayout;
    ViewPager viewPager_serach;
    NoPreloadViewPager tkq_viewpager;
    LinearLayout group;
    AppBarLayout titleBarLayout;
    ImageView right_search_img;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout search_content;
    View top_bg_layout;
    ImageView iv_title_back;

    /**
     * Index i of PLATFORMS is the platform argument for the tab titled TITLES[i]. For example,
     * "12" goes with 天猫, the same value HomeTianmaoSearchFragment uses.
     */
    private static final String[] PLATFORMS = {"all", "11", "12", "21", "31"};
    private static final String[] TITLES = {"全部", "淘宝", "天猫", "京东", "拼多多"};
    /**
     * This fragment keeps the page instances so onSearchClick can reach each one directly.
     */
    private final List<HomeSearchFragment> pages = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        String keyword = getArguments() == null ? "" : getArguments().getString("keyword", "");
        search_edit.setText(keyword);
        search_edit.setHint("搜索商品名称或粘贴标题");
        // Refresh is turned off on the outer page; each embedded page has its own pull-to-refresh.
        swiperefreshlayout.setEnabled(false);
        for (String platform : PLATFORMS) {
            // Each page gets its own Bundle, so later keyword changes made through page.search
            // stay per page.
            HomeSearchFragment page = new HomeSearchFragment();
            Bundle args = new Bundle();
            args.putString("platform", platform);
            args.putString("keyword", keyword);
            args.putBoolean("embedded", true);
            page.setArguments(args);
            pages.add(page);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        tkq_viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getContext(), pages, Arrays.asList(TITLES)));
        tkq_tablayout.setViewPager(tkq_viewpager);
        return mView;
    }

    public void back() {
        getActivity().finish();
    }

    /**
     * 按钮为"搜索"时各平台都搜索输入的文字并变为"取消"；为"取消"时清空输入
     */
    public void onSearchClick() {
        String text = HomeSearchFragment.searchButton(search_edit, search_submit_text);
        if (text != null) {
            // Only the visible page requests at once. The others store the keyword and search when
            // their tab is opened.
            for (HomeSearchFragment page : pages) {
                page.search(text);
            }
        }
    }
}
