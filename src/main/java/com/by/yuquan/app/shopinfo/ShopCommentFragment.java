/*
 * Shows a product's shop summary and its first buyer review, and opens web pages for the shop or
 * for the full review list. onCreateView inflates the layout and binds the views. initShopLogo and
 * initData touch bound views, so they must run after it. Those two, along with setOrigin_id, store
 * the type code, shop URL and item id that the two click handlers later read. Both handlers share
 * mLastClickTime, so an accepted tap on either one blocks both for a second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {

    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    /**
     * Time of the last accepted click in either handler, in epoch milliseconds. Its starting value
     * of 0 lets the first click through.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;
    /**
     * Item id appended to the review page URL in lookcomment; if it is null or empty, that click
     * does nothing.
     */
    private String origin_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params declared on the layout's root are not
        // resolved against container.
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        // Binding must come before the theme call below, which reads gotoShop and would otherwise
        // get null. The returned unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, mView);
        //设置view的主题颜色
        Theme.setThemeColor(gotoShop, 5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setOrigin_id(String  origin_id){
        this.origin_id = origin_id;
    }

    /**
     * Platform type code set by initShopLogo. Until then it is 11, which lets gotoShop open the
     * shop page.
     */
    private int type = 11;

    /**
     * @param type 11 是淘宝 12 是天猫 21 是京东  31是拼多多
     */
    public void initShopLogo(int type) {
        // Stored before the switch, so gotoShop sees the raw code even when the switch falls to
        // default. For example, type 99 shows the same logo as 11 but stays 99, and gotoShop then
        // does nothing.
        this.type = type;
        switch (type) {
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }
    }

    /**
     * Stays empty until initData finds a shopUrl; gotoShop treats an empty value as failure and
     * shows a toast.
     */
    private String shopUrl = "";

    /**
     * Expects param to hold rate (a map with rateList and totalCount), shopIcon, shopName, shopUrl
     * and score. The outer catch swallows any failure, so views set before a throw keep their new
     * values and later views keep their old ones. For example, a param without rate fails at the
     * totalCount line, and nothing after it is filled.
     */
    public void initData( HashMap param) {
        try {


            ArrayList list = new ArrayList();
            try {
                // A missing rateList yields null rather than throwing, which is why list is
                // null-checked below. A failed cast keeps the empty list.
                list = (ArrayList) ((HashMap) param.get("rate")).get("rateList");
            } catch (Exception e) {

            }
            totalCount.setText("宝贝评论(" + ((HashMap) param.get("rate")).get("totalCount") + ")");
            Glide.with(getContext()).load(String.valueOf(param.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(param.get("shopName")));
            // The explicit null test matters because String.valueOf on a null object gives the
            // text "null", which is not empty and would pass gotoShop's check.
            shopUrl = param.get("shopUrl") == null ? "" : String.valueOf(param.get("shopUrl"));

            // Shows up to three scores in order. A two-item list such as [4.8, 4.7] sets score_1
            // and score_2 and leaves score_3 unchanged. A missing score key makes score_arr null,
            // and the size call throws into the outer catch after shopUrl is already stored.
            ArrayList<String> score_arr = (ArrayList<String>) param.get("score");
            if (score_arr.size() > 0) {
                score_1.setText(String.valueOf(score_arr.get(0)));
            }
            if (score_arr.size() > 1) {
                score_2.setText(String.valueOf(score_arr.get(1)));

            }
            if (score_arr.size() > 2) {
                score_3.setText(String.valueOf(score_arr.get(2)));
            }

            //判断list是否不为null
            if (list != null && list.size() > 0) {
                // Only the first review in the list is displayed.
                HashMap map = (HashMap) list.get(0);
                pinglun_content.setText(String.valueOf(map.get("content")));
                time_goodinfo.setText(map.get("dateTime") + "  " + map.get("skuInfo"));
                GlideUrl glideUrl = null;
                try {
                    // The URL is headPic prefixed with "http:"; a missing headPic gives the text
                    // "http:null".
                    glideUrl = new GlideUrl("http:" + map.get("headPic"), new LazyHeaders.Builder()
                            .build());
                } catch (Exception e) {

                }
                // The corner radius is 16 dp, converted to pixels for the current screen density.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false).
                                transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(options).into(user_logo);
                userName.setText(String.valueOf(map.get("userName")));

                ArrayList<String> pic_arr = new ArrayList<String>();
                ArrayList<String> map_pic_arr = (ArrayList<String>) map.get("images");
                if (map_pic_arr != null) {
                    for (int i = 0; i < map_pic_arr.size(); i++) {
                        // Each image entry is prefixed with "http:". Without an images key, the
                        // grid receives an empty list.
                        pic_arr.add("http:" + ((ArrayList) map.get("images")).get(i));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(pic_arr);
            }
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.gotoShop)
    public void gotoShop() {
        // Returns early when ClickUtils.isFastClick() is false, before the one-second check below.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        long curClickTime = System.currentTimeMillis();
        // Accepts the click only if more than 1000 ms have passed since the last accepted click in
        // either handler. For example, lookcomment at 5000 followed by gotoShop at 5600 gives 600,
        // so this tap is ignored.
        if ((curClickTime - mLastClickTime) > 1000) {
            // Recorded before the URL checks, so even a tap that ends in a toast blocks further
            // taps for a second.
            mLastClickTime = curClickTime;

            if (TextUtils.isEmpty(shopUrl)) {
                ToastUtils.showCenter(getContext(), "获取店铺地址失败");
                return;
            }
            // Only types 11 and 12 open the shop page; for 21, 31 or any other code, an accepted
            // tap does nothing more.
            if (this.type == 11 || this.type == 12) {
                if (TextUtils.isEmpty(shopUrl)) {
                    ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                    return;
                }
                Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                intent.putExtra("url", shopUrl);
                startActivity( intent);
            }
        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - mLastClickTime) > 1000) {
            mLastClickTime = curClickTime;
            // The click time is already recorded, so a tap without an item id still blocks both
            // handlers for one second.
            if (TextUtils.isEmpty(origin_id)){
                return;
            }
            // origin_id is appended unencoded as the query value of the review-list page.
            String goodInfoUrl = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
            Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
            intent.putExtra("url",goodInfoUrl);
            startActivity(intent);
        }
    }
}
