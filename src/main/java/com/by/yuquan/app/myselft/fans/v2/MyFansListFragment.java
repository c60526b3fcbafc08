/*
 * Hosts the my-fans screen: a header with the avatar and fan count, a search box, and two tabs.
 * Each tab is an ExclusiveTeamFansFragment whose "tab" argument is "self" or "team". The fragment
 * sends no request itself; the header, the tab counts and the referrer id arrive as EventBus
 * Message events handled by onBindDataEvent. The stored referrer later decides whether
 * tv_lookInviter opens MyFanDetailActivity for that uid. Bus registration happens in initView and
 * ends in onDestroy.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的粉丝
 */
public class MyFansListFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields in onCreateView, so code may use them only after that point.
     */
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;

    /**
     * Both lists are replaced in initViewPager; titles and pages share indices, so index 0 is
     * always the "self" tab.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>(); //标题

    //邀请人
    private String referrer = "";

    public boolean isFansFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment
        // framework adds it itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both calls run after the bind in onCreateView, so every bound field is set here.
        initView();
        initViewPager();
    }

    private void initView() {
        //返回按钮
        titleBarBack.setOnClickListener(v -> getActivity().finish());
        searchEdit.setHint("输入手机号搜索");
        // Not focusable, so a tap does not raise the keyboard; it reaches the click handler, which
        // opens the search page.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);//禁止长按弹窗
        // EventBus throws if the same instance registers twice, and a view rebuilt from the back
        // stack runs this again; the unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        // Fresh lists on each call stop a re-created view from piling up duplicate pages and
        // titles.
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();

        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");

        ExclusiveTeamFansFragment selfFragment = new ExclusiveTeamFansFragment();
        Bundle selfArgs = new Bundle();
        // The "tab" argument is the only thing that tells the two page instances apart.
        selfArgs.putString("tab", "self");
        selfFragment.setArguments(selfArgs);
        fragmentList.add(selfFragment);

        ExclusiveTeamFansFragment teamFragment = new ExclusiveTeamFansFragment();
        Bundle teamArgs = new Bundle();
        teamArgs.putString("tab", "team");
        teamFragment.setArguments(teamArgs);
        fragmentList.add(teamFragment);

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        ViewPagerAdapter mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title);
        vpViewPager.setAdapter(mViewPagerAdapter);
        // Must come after setAdapter so the tab strip can read the titles; title views 0 and 1,
        // updated in onBindDataEvent, exist only from this call.
        stlTabLayout.setViewPager(vpViewPager);
    }


    @OnClick({R.id.tv_lookInviter, R.id.riv_userImg, R.id.search_edit, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the edit box and its surrounding row open the search page.
            case R.id.search_edit:
            case R.id.rl_search:
                //搜索框-跳转到搜索页
                if (!ClickUtils.isFastClick())
                    return;
                Intent searchIntent = new Intent(getContext(), SearchFansActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.tv_lookInviter:
                //查看邀请人
                if (!ClickUtils.isFastClick())
                    return;
                // "0" means no inviter. The initial "" and the "null" that comes from a missing
                // key are not matched here; they fail the parse below and the click does nothing.
                if ("0".equals(referrer)) {
                    Toast toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                //查看邀请人，进入邀请人的-我的粉丝详情
                int referrerValue;
                try {
                    // For example, a referrer of "1234" becomes 1234 and is passed as the "uid"
                    // extra that MyFanDetailActivity reads.
                    referrerValue = Integer.valueOf(referrer);
                } catch (Exception e) {
                    return;
                }
                Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("uid", referrerValue);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.riv_userImg:
                break;
        }
    }

    /**
     * MAIN mode delivers on the main thread whatever thread posted. Every Message posted on the
     * default bus reaches this method, but only EVENT_MY_FANS, EVENT_MY_FANS_SELF and EVENT_MY_FANS_TEAM are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {
        switch (msg.what) {
            // Expects obj to be a HashMap holding "userInfo", "team1Count" and "team3Count"; a
            // missing "userInfo" throws, the catch swallows it, and referrer keeps its old value.
            case EventConstant.EVENT_MY_FANS://查询-我的粉丝 -返回数据
                try {
                    HashMap map = (HashMap) msg.obj;
                    HashMap data = (HashMap) map.get("userInfo");

                    String avatar = String.valueOf(data.get("avatar"));
                    // referrer is stored before the image load and label updates, so it is kept
                    // even if a later step throws.
                    referrer = String.valueOf(data.get("referrer"));

                    Glide.with(getContext()).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivUserImg);

                    String team1Count = String.valueOf(map.get("team1Count"));//专属粉丝数量
                    String team3Count = String.valueOf(map.get("team3Count"));//团队粉丝数量

                    // The header shows only the exclusive-fan count; the team count appears only
                    // in the second tab title.
                    tvMyFansNum.setText(team1Count);

                    // The count is added in full-width parentheses, so a count of 12 ends the
                    // title with "（12）"; indices 0 and 1 follow the page order set up in
                    // initViewPager.
                    stlTabLayout.getTitleView(0).setText("专属粉丝（"+team1Count+"）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（"+team3Count+"）");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case EventConstant.EVENT_MY_FANS_TEAM://查询-团队粉丝-返回数据
                try {
                    HashMap map = (HashMap) msg.obj;
                    // The title changes only when the key is present, so an event without a count
                    // leaves the old title.
                    if(map.get("team3Count") != null){
                        String team3Count = String.valueOf(map.get("team3Count"));//团队粉丝数量

                        stlTabLayout.getTitleView(1).setText("团队粉丝（"+team3Count+"）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case EventConstant.EVENT_MY_FANS_SELF://查询-专属粉丝-返回数据
                try {
                   HashMap map = (HashMap) msg.obj;
                    // Same rule as the team case, applied to the first tab with team1Count.
                    if(map.get("team1Count") != null){
                        String team1Count = String.valueOf(map.get("team1Count"));//专属粉丝数量

                        stlTabLayout.getTitleView(0).setText("专属粉丝（"+team1Count+"）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Registration ends with the fragment rather than with its view, which is why initView
        // checks for an existing registration first.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
