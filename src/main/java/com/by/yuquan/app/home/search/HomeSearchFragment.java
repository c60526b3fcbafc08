/*
 * A product search page. It sends the keyword, the platform, the sort order and the coupon-only
 * flag to GoodService. It then shows the first page of results in a RecyclerView, or the
 * empty-state layout when there are none. The sort bar and the coupon toggle change shared fields
 * and then call search() again. Pull-to-refresh repeats the last search. A `loaded` flag ensures
 * that a page inside a pager searches only when it becomes the current page, and again after
 * search(String) supplies a new keyword. The static searchButton helper handles the search/cancel
 * button for this page and for HomeTabLayoutSearchFragment.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.adapter.SearchGoodsAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品搜索：关键字（参数 keyword）、平台（参数 platform，默认全部）、排序条（综合、佣金比例、券后价、销量，再点一次换方向）、
 * 只看有券、下拉刷新；结果行打开所属平台的详情页。参数 embedded 为 true 时搜索框由外层页面提供
 */
public class HomeSearchFragment extends BaseFragment {
    LinearLayout titleBar_back;
    TextView title_left;
    EditText search_edit;
    LinearLayout search_quxiao_btn;
    TextView search_submit_text;
    TextView title_center;
    RelativeLayout search_layout;
    TextView search_result_zh_text;
    TextView search_result_yjbl_txt;
    TextView search_result_qhj_txt;
    TextView search_result_xl_txt;
    ImageView search_result_zh_img;
    ImageView search_result_chenged_img;
    ImageView yongjin_1;
    ImageView yongjin_2;
    ImageView youhuiquan_1;
    ImageView youhuiquan_2;
    ImageView xiaoliang_1;
    ImageView xiaoliang_2;
    LinearLayout search_result_chenged_layout;
    LinearLayout paixu_layout_2;
    LinearLayout search_result_zh_layout;
    LinearLayout search_result_yjbl_layout;
    LinearLayout search_result_qhj_layout;
    LinearLayout search_result_xl_layout;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    LinearLayout nomessage_layout;
    TextView nomessage_txt;
    ImageView nomessage_logo;
    CoordinatorLayout coordinatorLayout;
    LinearLayout search_content;
    View top_bg_layout;
    ImageView iv_title_back;
    ImageView right_search_img;
    RecyclerView search_result_listview;
    LinearLayout group;
    AppBarLayout titleBarLayout;

    /**
     * The same list object is handed to the adapter, so results are replaced in place and then
     * announced with notifyDataSetChanged.
     */
    private final List<HashMap> goods = new ArrayList<>();
    private SearchGoodsAdapter adapter;
    private String keyword = "";
    /**
     * An empty key means the default order (综合), which sends no sort parameter. Otherwise it is
     * "commission", "price" or "volume".
     */
    private String sortKey = "";
    /**
     * Only matters when sortKey is not empty.
     */
    private boolean descending = true;
    private boolean couponOnly = false;
    /**
     * True once a request has been sent for the current keyword; search(String) resets it, so a
     * hidden page searches again when it is shown.
     */
    private boolean loaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.homesearchfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // A missing argument Bundle is replaced by an empty one, so the defaults below apply.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        keyword = args.getString("keyword", "");
        search_edit.setText(keyword);
        search_edit.setHint("搜索商品名称或粘贴标题");
        // When embedded, the outer tab page owns the search box, so this page hides its own.
        if (args.getBoolean("embedded")) {
            search_content.setVisibility(View.GONE);
        }
        adapter = new SearchGoodsAdapter(getContext(), goods);
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        search_result_listview.setAdapter(adapter);
        // The literal string "null" is treated like a missing value, so the layout's default empty
        // text is kept.
        if (AppApplication.NODATA_TEXT != null && !"null".equals(AppApplication.NODATA_TEXT)) {
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
        }
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                search();
            }
        });
        initSortBar();
        // A fragment outside a pager reports visible by default, so it searches at once. A pager
        // page that is not current waits for setUserVisibleHint.
        if (getUserVisibleHint()) {
            search();
        }
        return mView;
    }

    /**
     * 放在 NoPreloadViewPager 中时，成为当前页才第一次搜索
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mView is still null before onCreateView, and that method performs its own first search,
        // so this only covers a page that already has its view.
        if (isVisibleToUser && mView != null && !loaded) {
            search();
        }
    }

    /**
     * The subclass for Tmall overrides this to fix the platform.
     */
    protected String platform() {
        return getArguments() == null ? "all" : getArguments().getString("platform", "all");
    }

    private void initSortBar() {
        // The cells and keys are paired by index; showSortBar uses the same key order.
        final LinearLayout[] cells = {search_result_zh_layout, search_result_yjbl_layout, search_result_qhj_layout, search_result_xl_layout};
        final String[] keys = {"", "commission", "price", "volume"};
        for (int i = 0; i < cells.length; i++) {
            final String key = keys[i];
            cells[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new key always starts descending, and the same key flips direction.
                    // Example: on "price" descending, tapping 券后价 again gives ascending. Tapping
                    // 销量 then gives "volume" descending.
                    descending = !key.equals(sortKey) || !descending;
                    sortKey = key;
                    showSortBar();
                    search();
                }
            });
        }
        search_result_chenged_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponOnly = !couponOnly;
                // The icon reflects the new couponOnly value before the request is sent.
                search_result_chenged_img.setBackgroundResource(couponOnly ? R.mipmap.collected : R.mipmap.collect);
                search();
            }
        });
        showSortBar();
    }

    private void showSortBar() {
        TextView[] labels = {search_result_zh_text, search_result_yjbl_txt, search_result_qhj_txt, search_result_xl_txt};
        String[] keys = {"", "commission", "price", "volume"};
        // There is no arrow pair for 综合, so arrows[i] belongs to keys[i + 1].
        ImageView[][] arrows = {{yongjin_1, yongjin_2}, {youhuiquan_1, youhuiquan_2}, {xiaoliang_1, xiaoliang_2}};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTextColor(ColorUtil.formtColor(keys[i].equals(sortKey) ? "#D92121" : "#FF666666"));
        }
        for (int i = 0; i < arrows.length; i++) {
            boolean on = keys[i + 1].equals(sortKey);
            // Only the active key shows a coloured arrow: up when ascending, down when descending.
            // Every other cell shows both arrows in grey.
            arrows[i][0].setBackgroundResource(on && !descending ? R.mipmap.searchresultctrl_uporange : R.mipmap.searchresultctrl_upgray);
            arrows[i][1].setBackgroundResource(on && descending ? R.mipmap.searchresultctrl_downorange : R.mipmap.searchresultctrl_downgray);
        }
    }

    /**
     * 搜索 text（记入参数，页面重建后仍搜它）；不是当前页时等成为当前页再搜索（外层标签页面调用）
     */
    public void search(String text) {
        keyword = text;
        if (getArguments() != null) {
            // The new keyword is written into the arguments, so a page that is rebuilt reads it
            // back in onCreateView.
            getArguments().putString("keyword", text);
        }
        loaded = false;
        // A page without a view or not currently shown only clears `loaded`, and searches once it
        // becomes the current page.
        if (mView != null && getUserVisibleHint()) {
            search();
        }
    }

    private void search() {
        // This is set before the reply arrives, so a later visibility change does not send a
        // second request for the same keyword.
        loaded = true;
        // Example: sortKey "commission" with descending false sends "commission_asc". The default
        // order sends an empty string.
        String sort = sortKey.isEmpty() ? "" : sortKey + (descending ? "_desc" : "_asc");
        // Only page 1 is requested, and each reply replaces the whole list.
        GoodService.getInstance(getContext()).search(keyword, platform(), sort, couponOnly, 1, new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                swiperefreshlayout.setRefreshing(false);
                goods.clear();
                // Expects the reply to be shaped data → list; the list is swapped for the new
                // results.
                goods.addAll((List) ((HashMap) reply.get("data")).get("list"));
                adapter.notifyDataSetChanged();
                // The empty-state layout and the result list are shown in turn, never together.
                nomessage_layout.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                search_result_listview.setVisibility(goods.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            protected void onFail(HashMap reply) {
                // On failure only the refresh spinner stops, and the previous results stay on
                // screen.
                swiperefreshlayout.setRefreshing(false);
            }
        });
    }

    public void back() {
        getActivity().finish();
    }

    /**
     * 按钮为"搜索"时搜索输入的文字并变为"取消"；为"取消"时清空输入
     */
    public void onSearchClick() {
        // A null result means the input was cleared or was blank, so there is nothing to search.
        String text = searchButton(search_edit, search_submit_text);
        if (text != null) {
            search(text);
        }
    }

    /**
     * 搜索按钮：为"取消"时清空输入，返回 null；否则返回要搜索的文字（没有时为 null）并变为"取消"
     */
    static String searchButton(EditText edit, TextView button) {
        // The button's own label is the state. Example: with "搜索" and the input "  shoes ", this
        // returns "shoes" and the label becomes "取消". A blank input returns null and leaves the
        // label as "搜索".
        if ("取消".equals(button.getText().toString())) {
            edit.setText("");
            button.setText("搜索");
            return null;
        }
        String text = edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        button.setText("取消");
        return text;
    }
}
