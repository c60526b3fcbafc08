/*
 * Shows one fan's page for the int "uid" argument. loadInfo fills the profile, earnings, order
 * count and fan count from MySelfService.fanInfoV3. loadFans fills a FansListView with that uid's
 * fans in group "all", filtered by the search box text. Both run once when the view is created,
 * and the list's pull-to-refresh runs both again. Tapping the top block opens the team detail
 * through MyFansListFragment_v3.openDetail, and onViewClickLister either copies the shown
 * wx_number value or runs the fan search again.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.HashMap;

/**
 * 一个粉丝的信息页（参数 uid）：资料、收益、订单与粉丝数，下面是他的粉丝列表
 */
public class FansInfoFragment_v3 extends BaseFragment {
    RecyclerView fans_listview;
    LinearLayout titlebarLayout;
    ImageView titlebar_back_icon;
    TextView titleBar_title;
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    AppBarLayout appbarlayout;
    LinearLayout search_fans_tishi_layout;
    EditText search_value_edt;
    RoundImageView user_logo;
    TextView user_name;
    RelativeLayout user_name_layout;
    TextView tv_level;
    TextView fans_phone_txt;
    LinearLayout fans_weix_layout;
    TextView myfans_weixin_txt;
    LinearLayout myfan_tuijianren_txt_layout;
    TextView myfan_tuijianren_txt;
    TextView myfans_create_at_txt;
    TextView zongzhuan_txt;
    TextView jryg_txt;
    TextView byyg_txt;
    TextView syyg_txt;
    TextView order_all_num_txt;
    TextView fans_num_txt;
    TextView login_time_txt;
    LinearLayout ll_level;
    RelativeLayout fanstop_layout;
    ImageView ivNodataLogo;
    TextView tvNodataTxt;
    LinearLayout nodataLayout;
    ImageView iv_leve_img;

    private FansListView fansList;
    private int uid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fansinfofragment_v3_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("粉丝信息");
        // A missing "uid" argument reads as 0, which the FansListView.load doc describes as the
        // user's own fans.
        uid = getArguments().getInt("uid");
        // This runnable is what pull-to-refresh calls, so one pull reloads both the header figures
        // and the list.
        fansList = new FansListView(this, fans_listview, swiperefreshlayout, nodataLayout, search_fans_tishi_layout, new Runnable() {
            @Override
            public void run() {
                loadInfo();
                loadFans();
            }
        });
        fanstop_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFansListFragment_v3.openDetail(FansInfoFragment_v3.this, uid);
            }
        });
        // The two requests are independent and update separate views, so their replies may arrive
        // in either order.
        loadInfo();
        loadFans();
        return mView;
    }

    /**
     * Returns "未填写" when the key is missing, maps to null, or its string form is empty. For
     * example, a mobile of "" shows "未填写", while a mobile of "138" shows "138".
     */
    private static String text(HashMap map, String key) {
        Object value = map.get(key);
        return value == null || TextUtils.isEmpty(String.valueOf(value)) ? "未填写" : String.valueOf(value);
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).fanInfoV3(uid, new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                HashMap data = (HashMap) reply.get("data");
                HashMap fan = (HashMap) data.get("userInfo");
                // No text() fallback here, so a missing nickname shows as the string "null".
                user_name.setText(String.valueOf(fan.get("nickname")));
                // An lv of 3 shows "V3".
                tv_level.setText("V" + fan.get("lv"));
                // A missing avatar becomes the string "null" rather than a null model, so the
                // error drawable is the one that shows.
                Glide.with(FansInfoFragment_v3.this).load(String.valueOf(fan.get("avatar")))
                        .error(R.mipmap.userlogo_default).fallback(R.mipmap.userlogo_default).into(user_logo);
                fans_phone_txt.setText(text(fan, "mobile"));
                myfans_weixin_txt.setText(text(fan, "wx_number"));
                myfan_tuijianren_txt.setText(text(fan, "referrer_name"));
                // created_at and last_login must be numeric strings; a missing value becomes
                // "null" and Long.parseLong throws. The number goes to DateUtils.longToString
                // unchanged, so its unit is whatever that helper expects.
                myfans_create_at_txt.setText(DateUtils.longToString(Long.parseLong(String.valueOf(fan.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
                login_time_txt.setText(DateUtils.longToString(Long.parseLong(String.valueOf(fan.get("last_login"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
                // Amounts and counts are shown exactly as the reply gives them, with no
                // formatting.
                zongzhuan_txt.setText(String.valueOf(data.get("zongzhuan")));
                jryg_txt.setText(String.valueOf(data.get("jryg")));
                byyg_txt.setText(String.valueOf(data.get("byyg")));
                syyg_txt.setText(String.valueOf(data.get("syyg")));
                order_all_num_txt.setText(String.valueOf(data.get("order_num")));
                fans_num_txt.setText(String.valueOf(data.get("fans_num")));
            }
        });
    }

    private void loadFans() {
        // Uses no sort and no OnData, so this reply only updates the list, not the header.
        fansList.load(uid, "all", search_value_edt.getText().toString().trim(), "", null);
    }

    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.fans_weix_layout:
                String weixin = myfans_weixin_txt.getText().toString();
                // Compares the shown text, so the text() placeholder counts as no value and is
                // never copied.
                if ("未填写".equals(weixin)) {
                    ToastUtils.showCenter(getContext(), "未填写");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("text", weixin));
                ToastUtils.showCenter(getContext(), "复制成功");
                break;
            case R.id.seach_fans_btn:
                // Sends a new request with the current box text even if it has not changed.
                loadFans();
                break;
        }
    }
}
