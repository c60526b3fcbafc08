/*
 * Shows the current user's fans (uid 0) with three group filters, a search box, pull-to-refresh
 * and a sort bar held in a child SearchFansViewFragment. The group and sort fields, together with
 * the search text, form the query. Each filter tap, search, sort pick or refresh updates them and
 * calls loadFans. loadFans reloads the list through FansListView and updates the avatar, counts
 * and referrer from the same reply. Sort options are fetched once into sortAll and sortLevels,
 * which sortValue looks up by position. The static fanInfo and openDetail build navigation to one
 * fan and are also used by FansListView and FansInfoFragment_v3.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 我的粉丝（v3）：全部、直推、间推三组，搜索、下拉刷新、排序条；点击粉丝打开其信息页
 */
public class MyFansListFragment_v3 extends BaseFragment {
    RecyclerView fans_listview;
    LinearLayout titlebarLayout;
    ImageView titlebar_back_icon;
    TextView titleBar_title;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    AppBarLayout appbarlayout;
    LinearLayout search_fans_tishi_layout;
    LinearLayout fans_user_info_layout;
    RelativeLayout user_logo_layout;
    TextView myfans_all;
    TextView myfans_zhitui;
    TextView myfans_jiantui;
    EditText search_value_edt;
    ImageView ivNodataLogo;
    TextView tvNodataTxt;
    LinearLayout nodataLayout;
    RoundImageView userLogo;
    RelativeLayout fanstop_layout;
    RelativeLayout root_layout;
    FrameLayout recentcontactsfragment_layout;

    /**
     * fill changes these lists in place, and the same objects are passed to sortBar, so sortValue
     * reads the rows the bar was given.
     */
    private final LinkedList<SortModel> sortAll = new LinkedList<>();
    private final LinkedList<SortModel> sortLevels = new LinkedList<>();
    private FansListView fansList;
    private SearchFansViewFragment sortBar;
    /**
     * Holds "all", "direct" or "indirect", set by the group taps in onViewClickLister.
     */
    private String group = "all";
    /**
     * Stays empty until the first sort pick; after that it keeps the last pick across group
     * changes and searches.
     */
    private String sort = "";
    /**
     * Holds "0" until a load succeeds, then the userInfo referrer as a string; "0" is read as no
     * referrer.
     */
    private String referrer = "0";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myfanslistfragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的粉丝");
        // Keeps the layout's own empty text when NODATA_TEXT is null or the literal string "null".
        if (AppApplication.NODATA_TEXT != null && !"null".equals(AppApplication.NODATA_TEXT)) {
            tvNodataTxt.setText(AppApplication.NODATA_TEXT);
        }
        fansList = new FansListView(this, fans_listview, swiperefreshlayout, nodataLayout, search_fans_tishi_layout, new Runnable() {
            @Override
            public void run() {
                loadFans();
            }
        });
        sortBar = new SearchFansViewFragment();
        // commitNow adds the bar at once, so it is attached before the click listener is set and
        // before the sort options reply reaches it.
        getChildFragmentManager().beginTransaction().add(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        sortBar.setOnsortClickLister(new SearchFansViewFragment.OnsortClickLister() {
            @Override
            public void onclick(int index, int position) {
                // Only sort changes here; group and search text carry over into the reload.
                sort = sortValue(index, position);
                loadFans();
            }
        });
        loadSortOptions();
        loadFans();
        return mView;
    }

    /**
     * 粉丝信息页（FansInfoFragment_v3，参数 uid）
     */
    static Intent fanInfo(android.content.Context context, Object uid) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("path", "/fans/info");
        // For example, an Integer 42 or the string "42" both give the int extra 42.
        intent.putExtra("uid", Integer.parseInt(String.valueOf(uid)));
        return intent;
    }

    /**
     * 排序条传来的 index/position 换成排序值：1 综合弹窗的行，2 总赚（1 降序、2 升序），3 订单数（3 降序、4 升序），4 等级弹窗的行
     */
    private String sortValue(int index, int position) {
        // For example, (2, 1) gives "earn_desc" and (2, any other position) gives "earn_asc"; (3,
        // 3) gives "orders_desc" and (3, any other position) gives "orders_asc".
        switch (index) {
            case 1:
                return sortAll.get(position).getValue();
            case 2:
                return position == 1 ? "earn_desc" : "earn_asc";
            case 3:
                return position == 3 ? "orders_desc" : "orders_asc";
            // Index 4 and any index other than 1, 2 and 3 read sortLevels by position.
            default:
                return sortLevels.get(position).getValue();
        }
    }

    private void loadSortOptions() {
        MySelfService.getInstance(getContext()).fansSortOptions(new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                HashMap data = (HashMap) reply.get("data");
                fill(sortAll, (List) data.get("sort_all"));
                fill(sortLevels, (List) data.get("sort_levels"));
                sortBar.setSortAll(sortAll);
                sortBar.setSortLevels(sortLevels);
            }

            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }

    /**
     * Clears first, so a repeated call replaces the options instead of adding to them; a missing
     * name or value becomes "null".
     */
    private static void fill(LinkedList<SortModel> models, List<HashMap> options) {
        models.clear();
        for (HashMap option : options) {
            models.add(new SortModel(String.valueOf(option.get("name")), String.valueOf(option.get("value"))));
        }
    }

    private void loadFans() {
        // uid 0 requests the current user's fans.
        fansList.load(0, group, search_value_edt.getText().toString().trim(), sort, new FansListView.OnData() {
            @Override
            public void show(HashMap data) {
                HashMap user = (HashMap) data.get("userInfo");
                // The referrer is refreshed on every successful load, so the referrer button uses
                // the latest value.
                referrer = String.valueOf(user.get("referrer"));
                Glide.with(MyFansListFragment_v3.this).load(String.valueOf(user.get("avatar")))
                        .error(R.mipmap.userlogo_default).fallback(R.mipmap.userlogo_default).into(userLogo);
                // The three counts come from the same reply as the list, so they update on every
                // load, whatever group is picked.
                myfans_all.setText(String.valueOf(data.get("all")));
                myfans_zhitui.setText(String.valueOf(data.get("direct")));
                myfans_jiantui.setText(String.valueOf(data.get("indirect")));
            }
        });
    }

    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                group = "all";
                loadFans();
                break;
            case R.id.zhishu_fans_layout:
                group = "direct";
                loadFans();
                break;
            case R.id.jiantui_fans_layout:
                group = "indirect";
                loadFans();
                break;
            case R.id.seach_fans_btn:
                loadFans();
                break;
            case R.id.look_myreferrer_layout:
                // Continues only when ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if ("0".equals(referrer)) {
                    ToastUtils.showCenter(getContext(), "无推荐人");
                    return;
                }
                // referrer came from the reply as a string, so it is parsed back to an int for the
                // request.
                openDetail(this, Integer.parseInt(referrer));
                break;
        }
    }

    /**
     * 取用户信息后打开 MyFanDetailActivity_v3（extra uid 与含 userInfo 的 data）
     */
    static void openDetail(final BaseFragment from, final int uid) {
        // The user info is fetched first, and the activity opens only on success; a failure does
        // nothing. The data HashMap is passed as a Serializable extra.
        MySelfService.getInstance(from.getContext()).userTeamInfo(uid, new UiReply(from.getContext(), from) {
            @Override
            protected void onSuccess(HashMap reply) {
                Intent intent = new Intent(from.getContext(), MyFanDetailActivity_v3.class);
                intent.putExtra("uid", uid);
                intent.putExtra("data", (HashMap) reply.get("data"));
                from.startActivity(intent);
            }

            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }
}
