/*
 * Shared goods-detail screen. It reads the goods map from the "good" extra, shows the title and
 * pictures at once, then requests the full detail and shows them again when the reply arrives.
 * good and the collected flag are the shared state. value() reads fields as text, and showDetail
 * fills the price, coupon, earnings, shop and collect views. The click handlers open web pages or
 * share screens built from good, and the tabs scroll the page to the banner, the reviews or the
 * description.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.equity.EquityUtils;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情（extra "good"）：淘宝、京东、拼多多详情页的共同部分
 */
public class ShopBaseActivity extends BaseActivity {
    ImageView _colletion_img;
    TextView _colletion_txt;
    ImageView back_icon;
    LinearLayout baobei_content;
    TextView buy_fan;
    TextView copy_bu;
    TextView coupon_at_time;
    TextView coupon_at_time_1;
    TextView description;
    TextView description_title_txt;
    ImageView form_shop_icon_img;
    TextView goodName;
    ImageView good_from_logo;
    LinearLayout goods_details_title_layout;
    LinearLayout goods_name_layout;
    TextView gotoShop;
    FloatingActionButton gotoTop_btn;
    LinearLayout layout_shopping_detail_share;
    LinearLayout left_row_layout;
    TextView momeny_jia;
    TextView momeny_txt_1;
    TextView momeny_txt_1_yang;
    TextView momeny_txt_2;
    TextView momeny_txt_2_yang;
    LinearLayout new_share_zhuan_layout;
    TextView noquna_txt;
    TextView noquna_txt_1;
    LinearLayout ongetyhqlayout;
    ImageView open_icon;
    TextView pingtai_fan;
    RelativeLayout pinlun_layout;
    LinearLayout pl_webView_layout;
    LinearLayout purchase_btn;
    TextView quanhou_tishi_txt;
    ImageView righ_row_shengji;
    TextView rightText;
    LinearLayout rightTextLayout;
    RelativeLayout rl_score1;
    RelativeLayout rl_score2;
    RelativeLayout rl_score3;
    RelativeLayout rl_shengji;
    LinearLayout sale_num_layout;
    TextView sale_num_txt;
    TextView score_1;
    TextView score_1_txt;
    TextView score_2;
    TextView score_2_txt;
    TextView score_3;
    TextView score_3_txt;
    LinearLayout share_layout;
    TextView share_zhuan;
    TextView share_zhuan_new;
    TextView shegnjiyunyingshang;
    TextView shengjizhuan;
    ImageView shengjizhuan_icon_img;
    TextView shengjizhuan_zhuan;
    ImageView shopIcon;
    ImageView shopLogo;
    TextView shopName;
    RelativeLayout shopName_layout;
    TextView shopName_txt;
    ImageView shopcomment_from_logo;
    WebView shopdetailsfragment_webveiw;
    Banner shopinfo_banner;
    TextView shopinfo_jiage_x;
    TextView shopinfo_jiage_x_yang;
    TextView shopinfo_jiage_y;
    NestedScrollView shopinfo_scrollView;
    TabLayout shopinfo_tablayout;
    TextView shopinfo_yhq_num;
    TextView shopinfo_yhq_num_1;
    LinearLayout shops_down_layout;
    RelativeLayout superTitleLayout;
    LinearLayout titleBar_back;
    LinearLayout titleBar_close;
    ImageView titleBar_close_btn;
    TextView titleBar_title;
    TextView tv_detail_more;
    LinearLayout tv_detail_more_layout;
    View v_line;
    TextView volume;
    LinearLayout youhuaquan_layout;
    LinearLayout youhuaquan_layout_1;
    RelativeLayout yugushouyi_layout;
    LinearLayout yugushouyi_layout_new;
    TextView yujishouyi;
    TextView yujishouyi_gone;
    LinearLayout yujishouyi_layout_bg;
    TextView zigou_zhuan;

    /**
     * Replaced by the detail reply. Handlers always read the current map.
     */
    protected HashMap good;
    /**
     * Mirrors the collect state on screen. _colletion_layout sends its opposite.
     */
    private boolean collected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAlive()) {
            return;
        }
        setContentView(R.layout.shopinfo_layout);
        unbinder = ButterKnife.bind(this);
        // The intent map gives enough data for the first display before the network reply arrives.
        good = (HashMap) getIntent().getSerializableExtra("good");
        initSections();
        showGood();
        requestDetail(new UiReply(this, this) {
            @Override
            protected void onSuccess(HashMap reply) {
                Object data = reply.get("data");
                // The material detail endpoint returns a list, so its first entry is the item. Any
                // other data is used as the map itself.
                good = (HashMap) (data instanceof ArrayList ? ((ArrayList) data).get(0) : data);
                // Runs again so the title and pictures match the full record.
                showGood();
            }

            // A failure is ignored, and the screen keeps the intent data.
            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }

    /**
     * Missing keys give "" rather than "null", so labels built from it never show that word.
     */
    protected String value(String key) {
        Object value = good.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * A missing or non-numeric type falls back to 11. For example, value returns "", parseInt
     * throws, and 11 is returned.
     */
    protected int goodType() {
        try {
            return Integer.parseInt(value("type"));
        } catch (NumberFormatException e) {
            return 11;
        }
    }

    /**
     * 取商品的完整详情（淘宝与天猫）；其他平台覆盖
     */
    protected void requestDetail(OnLoadListener<HashMap> listener) {
        // The listener comes from onCreate and replaces good on success.
        GoodService.getInstance(this).getGoodsInfoFromId(value("origin_id"), listener);
    }

    /**
     * 顶部标签跳到商品、评价、详情
     */
    private void initSections() {
        // sections and names match by index: tab positions 0, 1 and 2 scroll to the banner, the
        // reviews and the description.
        final int[] sections = {R.id.shopinfo_banner, R.id.pinlun_layout, R.id.description};
        String[] names = {"宝贝", "评价", "详情"};
        for (String name : names) {
            shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText(name));
        }
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls to the top of the section's view. Reselecting the same tab repeats the
                // scroll.
                shopinfo_scrollView.smoothScrollTo(0, findViewById(sections[tab.getPosition()]).getTop());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        gotoTop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopinfo_scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * 本页绑定的部分：标题与图片；各平台的详情页在此之上显示完整信息（showDetail）
     */
    protected void showGood() {
        ((TextView) findViewById(R.id.titleBar_title)).setText(value("title"));
        Object images = good.get("images");
        // If images is not a list, a one-item list with pict_url keeps the banner from being
        // empty.
        shopinfo_banner.setImages(images instanceof List ? (List<String>) images : Collections.singletonList(value("pict_url")));
    }

    /**
     * 三个平台详情页共有的信息：名称、价格、优惠券、收益、推荐理由、店铺与收藏状态
     */
    protected void showDetail() {
        // The buy button's handler is set each time the detail is shown.
        purchase_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startApp();
            }
        });
        int type = goodType();
        good_from_logo.setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon : type == 21 ? R.mipmap.jidong_icon
                : type == 31 ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        goodName.setText(value("title"));
        shopinfo_jiage_x.setText(value("coupon_price"));
        shopinfo_jiage_y.setText("原价¥" + value("price"));
        volume.setText("月销" + value("volume"));
        sale_num_txt.setText("已售" + value("volume"));
        // A coupon counts only when coupon_amount is non-empty and above zero. For example, "0"
        // gives no coupon and "5" gives one.
        boolean hasCoupon = !TextUtils.isEmpty(value("coupon_amount")) && Double.parseDouble(value("coupon_amount")) > 0;
        for (TextView number : new TextView[]{shopinfo_yhq_num, shopinfo_yhq_num_1}) {
            number.setText(value("coupon_amount") + "元优惠券");
        }
        for (TextView time : new TextView[]{coupon_at_time, coupon_at_time_1}) {
            time.setText("使用期限：" + value("coupon_start") + " 至 " + value("coupon_end"));
        }
        youhuaquan_layout.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        // The second coupon block is always hidden.
        youhuaquan_layout_1.setVisibility(View.GONE);
        // The no-coupon text takes the opposite visibility, so one of the two shows.
        noquna_txt.setVisibility(hasCoupon ? View.GONE : View.VISIBLE);
        yujishouyi.setText("预估收益 ¥" + value("earn"));
        zigou_zhuan.setText("自购赚 ¥" + value("earn"));
        share_zhuan.setText("分享赚 ¥" + value("share_earn"));
        share_zhuan_new.setText(value("share_earn"));
        momeny_txt_1.setText(value("share_earn"));
        // Shows the coupon amount when there is a coupon, and the earn figure otherwise.
        momeny_txt_2.setText(hasCoupon ? value("coupon_amount") : value("earn"));
        shengjizhuan.setText("升级后每单多赚");
        shengjizhuan_zhuan.setText("¥" + value("upgrade_earn"));
        description.setText(value("description"));
        ((TextView) findViewById(R.id.shopName)).setText(value("shop_name"));
        // Only is_collect "1" counts as collected. Any other value, or a missing key, shows not
        // collected.
        setCollected("1".equals(value("is_collect")));
    }

    /**
     * Keeps the flag, the icon and the label in step, so the collected state should change only
     * through this method.
     */
    private void setCollected(boolean collected) {
        this.collected = collected;
        _colletion_img.setBackgroundResource(collected ? R.mipmap.collected : R.mipmap.collect);
        _colletion_txt.setText(collected ? "已收藏" : "收藏");
    }

    private void openWeb(String url) {
        Intent intent = new Intent(this, AutoTitleWebViewActivity1.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void openShare(Class<?> shareScreen) {
        Intent intent = new Intent(this, shareScreen);
        // The whole map is passed under the "good" key that ShareActivity reads.
        intent.putExtra("good", good);
        startActivity(intent);
    }

    public void onBackClick() {
        finish();
    }

    public void gohome() {
        Intent intent = new Intent(this, MainTabAcitivity.class);
        intent.putExtra("gohome", "/home");
        // If the main tab screen is already open, this flag finishes the activities above it
        // instead of stacking a new one. The extra carries the "/home" route.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void _colletion_layout() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // Sends the opposite of the current flag. The shown state comes from the reply's
        // is_collect rather than from the request, so the screen shows whatever the server
        // reports.
        GoodService.getInstance(this).collect(value("type"), value("origin_id"), !collected, new UiReply(this, this) {
            @Override
            protected void onSuccess(HashMap reply) {
                boolean now = "1".equals(String.valueOf(((HashMap) reply.get("data")).get("is_collect")));
                setCollected(now);
                ToastUtils.showCenter(ShopBaseActivity.this, now ? "收藏成功" : "已取消收藏");
            }
        });
    }

    public void shareOnClick() {
        openShare(ShareActivityV3_2.class);
    }

    /**
     * 顶部的发单、插队与朋友圈按钮
     */
    public void onTopShareBtnClick(View view) {
        // Two top buttons open the older share screens. Any other view id opens the newest one, as
        // shareOnClick does.
        switch (view.getId()) {
            case R.id.auto_send_paidui_iv:
                openShare(ShareActivity.class);
                break;
            case R.id.auto_send_chadui_iv:
                openShare(ShareActivity_2.class);
                break;
            default:
                openShare(ShareActivityV3_2.class);
                break;
        }
    }

    /**
     * 领券购买：有券时打开领券链接，否则打开购买链接
     */
    public void startApp() {
        // Reuses the coupon section's visibility set by showDetail. Before the detail is shown,
        // the layout's own visibility decides.
        boolean hasCoupon = youhuaquan_layout.getVisibility() == View.VISIBLE;
        // Opens the coupon link when a coupon is shown and the buy link otherwise, in the app's
        // web view screen.
        openWeb(hasCoupon ? value("coupon_url") : value("buy_url"));
    }

    public void gotoShop() {
        openWeb(value("shop_url"));
    }

    /**
     * These view-taking overloads exist for click bindings, and both open the same shop page.
     */
    public void gotoShop(View view) {
        gotoShop();
    }

    public void gotoShopGoods(View view) {
        gotoShop();
    }

    public void shegnjiyunyingshang() {
        startActivity(EquityUtils.getEquityIntent(this));
    }

    public void copyDes() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the description exactly as it is displayed.
        cm.setPrimaryClip(ClipData.newPlainText("text", description.getText().toString()));
        ToastUtils.showCenter(this, "复制成功");
    }

    @Override
    public void onClick(View v) {
    }
}
