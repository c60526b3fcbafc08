/*
 * Connects the views of a goods-detail screen to the fields and click handlers of
 * ShopJingDongInfoactivity, following the ButterKnife Unbinder pattern. The constructor looks up
 * each view by resource id under one root view, casts it to the field's type and stores it on the
 * target. It then attaches debounced click listeners that forward to methods on the target. Views
 * that carry a listener are also kept in this object's own fields, because unbind needs them to
 * detach those listeners after it has cleared the target's fields. The constructor must run after
 * the target's layout exists, and unbind may be called only once; a second call throws.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.banner.Banner;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding object for one ShopJingDongInfoactivity instance. Implementing Unbinder lets the owner
 * release the bound views and listeners with a single unbind call.
 */
public class ShopJingDongInfoactivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ShopJingDongInfoactivity target;

    /**
     * Views that received a click listener, held so unbind can remove those listeners. For views
     * bound only to a method, such as the auto-send, home and back views, this is the sole stored
     * reference.
     */
    private View copyBuView;
    private View onGetYhqLayoutView;
    private View gotoShopView;
    private View shegnjiyunyingshangView;
    private View shareLayoutView;
    private View autoSendPaiduiView;
    private View autoSendChaduiView;
    private View autoSendPyqView;
    private View colletionLayoutView;
    private View homeLayoutView;
    private View gotoShopGoodsListView;
    private View backLayoutView;

    /**
     * Form for an activity. It passes the window's decor view as the root so ids anywhere in the
     * window are found. It must therefore be called after the activity's content view is set, or
     * the required lookups fail.
     */
    @UiThread
    public ShopJingDongInfoactivity_ViewBinding(ShopJingDongInfoactivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor, and source is the root searched for every id. When an id is absent under
     * source or the view has another type, the lookup throws IllegalStateException with the quoted
     * description in its message. A layout change that drops or retypes a view therefore fails
     * here rather than leaving a null field.
     */
    @UiThread
    public ShopJingDongInfoactivity_ViewBinding(final ShopJingDongInfoactivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a listener, whether or not it also
        // fills a field.
        View view;
        target.good_from_logo = Utils.findRequiredViewAsType(source, R.id.good_from_logo, "field 'good_from_logo'", ImageView.class);
        // Views without handlers use findRequiredViewAsType, which finds the view and checks its
        // type in one step.
        target.shopinfo_tablayout = Utils.findRequiredViewAsType(source, R.id.shopinfo_tablayout, "field 'shopinfo_tablayout'", TabLayout.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'back_icon'", ImageView.class);
        target.shopinfo_banner = Utils.findRequiredViewAsType(source, R.id.shopinfo_banner, "field 'shopinfo_banner'", Banner.class);
        target.layout_shopping_detail_share = Utils.findRequiredViewAsType(source, R.id.layout_shopping_detail_share, "field 'layout_shopping_detail_share'", LinearLayout.class);
        target.superTitleLayout = Utils.findRequiredViewAsType(source, R.id.superTitleLayout, "field 'superTitleLayout'", RelativeLayout.class);
        target.shopinfo_scrollView = Utils.findRequiredViewAsType(source, R.id.shopinfo_scrollView, "field 'shopinfo_scrollView'", NestedScrollView.class);
        target.gotoTop_btn = Utils.findRequiredViewAsType(source, R.id.gotoTop_btn, "field 'gotoTop_btn'", FloatingActionButton.class);
        target.volume = Utils.findRequiredViewAsType(source, R.id.volume, "field 'volume'", TextView.class);
        target.shopinfo_jiage_x = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x, "field 'shopinfo_jiage_x'", TextView.class);
        target.yujishouyi = Utils.findRequiredViewAsType(source, R.id.yujishouyi, "field 'yujishouyi'", TextView.class);
        target.shopinfo_jiage_y = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_y, "field 'shopinfo_jiage_y'", TextView.class);
        target.shopinfo_yhq_num = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num, "field 'shopinfo_yhq_num'", TextView.class);
        target.coupon_at_time = Utils.findRequiredViewAsType(source, R.id.coupon_at_time, "field 'coupon_at_time'", TextView.class);
        target.coupon_at_time_1 = Utils.findRequiredViewAsType(source, R.id.coupon_at_time_1, "field 'coupon_at_time_1'", TextView.class);
        target.noquna_txt = Utils.findRequiredViewAsType(source, R.id.noquna_txt, "field 'noquna_txt'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        // For a view with a handler, the view is first found as a plain View and only then cast
        // for the field. The same instance therefore receives the field, the listener and this
        // object's own reference.
        view = Utils.findRequiredView(source, R.id.copy_bu, "field 'copy_bu' and method 'copyDes'");
        target.copy_bu = Utils.castView(view, R.id.copy_bu, "field 'copy_bu'", TextView.class);
        copyBuView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // task posted to the view has run. A rapid double tap therefore reaches copyDes only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.copyDes();
            }
        });
        target.shengjizhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan, "field 'shengjizhuan'", TextView.class);
        target.shengjizhuan_zhuan = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_zhuan, "field 'shengjizhuan_zhuan'", TextView.class);
        target.share_zhuan = Utils.findRequiredViewAsType(source, R.id.share_zhuan, "field 'share_zhuan'", TextView.class);
        target.zigou_zhuan = Utils.findRequiredViewAsType(source, R.id.zigou_zhuan, "field 'zigou_zhuan'", TextView.class);
        target.shops_down_layout = Utils.findRequiredViewAsType(source, R.id.shops_down_layout, "field 'shops_down_layout'", LinearLayout.class);
        target.shopName_layout = Utils.findRequiredViewAsType(source, R.id.shopName_layout, "field 'shopName_layout'", RelativeLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shopLogo, "field 'shopLogo'", ImageView.class);
        // The field name and the resource id differ here: the shopName id fills shopName_txt.
        // Renaming either side must keep this pairing.
        target.shopName_txt = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName_txt'", TextView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
        target._colletion_img = Utils.findRequiredViewAsType(source, R.id._colletion_img, "field '_colletion_img'", ImageView.class);
        target._colletion_txt = Utils.findRequiredViewAsType(source, R.id._colletion_txt, "field '_colletion_txt'", TextView.class);
        target.purchase_btn = Utils.findRequiredViewAsType(source, R.id.purchase_btn, "field 'purchase_btn'", LinearLayout.class);
        // The quoted text only feeds error messages. The binding itself rests on the id
        // onGetYhqLayout and the assignment to ongetyhqlayout, whose letter case differs.
        view = Utils.findRequiredView(source, R.id.onGetYhqLayout, "field 'ongetyhqlayout' and method 'startApp'");
        target.ongetyhqlayout = Utils.castView(view, R.id.onGetYhqLayout, "field 'ongetyhqlayout'", LinearLayout.class);
        // Kept so unbind can detach the listener that calls startApp.
        onGetYhqLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // A click on this layout calls startApp, not a method named after the view.
                target.startApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
        target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
        gotoShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoShop();
            }
        });
        // rl_shengji and yugushouyi_layout get fields only. Any click handling for them is not set
        // up by this binding.
        target.rl_shengji = Utils.findRequiredViewAsType(source, R.id.rl_shengji, "field 'rl_shengji'", RelativeLayout.class);
        target.yugushouyi_layout = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout, "field 'yugushouyi_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang' and method 'shegnjiyunyingshang'");
        target.shegnjiyunyingshang = Utils.castView(view, R.id.shegnjiyunyingshang, "field 'shegnjiyunyingshang'", TextView.class);
        shegnjiyunyingshangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shegnjiyunyingshang();
            }
        });
        // The WebView type is the one imported from the com.tencent.smtt.sdk package, not
        // android.webkit. Its id, shopdetailsfragment_layout, also differs from the field name.
        target.shopdetailsfragment_webveiw = Utils.findRequiredViewAsType(source, R.id.shopdetailsfragment_layout, "field 'shopdetailsfragment_webveiw'", WebView.class);
        target.tv_detail_more = Utils.findRequiredViewAsType(source, R.id.tv_detail_more, "field 'tv_detail_more'", TextView.class);
        target.tv_detail_more_layout = Utils.findRequiredViewAsType(source, R.id.tv_detail_more_layout, "field 'tv_detail_more_layout'", LinearLayout.class);
        target.open_icon = Utils.findRequiredViewAsType(source, R.id.open_icon, "field 'open_icon'", ImageView.class);
        // Bound without a type argument, so the field receives a plain View and no type check
        // happens.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
        target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
        target.youhuaquan_layout_1 = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout_1, "field 'youhuaquan_layout_1'", LinearLayout.class);
        target.youhuaquan_layout = Utils.findRequiredViewAsType(source, R.id.youhuaquan_layout, "field 'youhuaquan_layout'", LinearLayout.class);
        target.shopinfo_jiage_x_yang = Utils.findRequiredViewAsType(source, R.id.shopinfo_jiage_x_yang, "field 'shopinfo_jiage_x_yang'", TextView.class);
        target.shengjizhuan_icon_img = Utils.findRequiredViewAsType(source, R.id.shengjizhuan_icon_img, "field 'shengjizhuan_icon_img'", ImageView.class);
        target.righ_row_shengji = Utils.findRequiredViewAsType(source, R.id.righ_row_shengji, "field 'righ_row_shengji'", ImageView.class);
        // share_layout has both a field and a handler. The handler shareOnClick takes no argument,
        // so it cannot see which view was clicked.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'shareOnClick'");
        target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        shareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnClick();
            }
        });



        // These views have no listener, so unbind only nulls their fields.
        target.new_share_zhuan_layout = Utils.findRequiredViewAsType(source, R.id.new_share_zhuan_layout, "field 'new_share_zhuan_layout'", LinearLayout.class);
        target.share_zhuan_new = Utils.findRequiredViewAsType(source, R.id.share_zhuan_new, "field 'share_zhuan_new'", TextView.class);

        target.momeny_txt_1_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1_yang, "field 'momeny_txt_1_yang'", TextView.class);
        target.momeny_txt_1 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_1, "field 'momeny_txt_1'", TextView.class);
        target.momeny_jia= Utils.findRequiredViewAsType(source, R.id.momeny_jia, "field 'momeny_jia'", TextView.class);
        target.momeny_txt_2_yang = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2_yang, "field 'momeny_txt_2_yang'", TextView.class);
        target.momeny_txt_2 = Utils.findRequiredViewAsType(source, R.id.momeny_txt_2, "field 'momeny_txt_2'", TextView.class);
        target.description_title_txt = Utils.findRequiredViewAsType(source, R.id.description_title_txt, "field 'description_title_txt'", TextView.class);

        target.pinlun_layout = Utils.findRequiredViewAsType(source, R.id.pinlun_layout, "field 'pinlun_layout'", RelativeLayout.class);
        target.sale_num_layout = Utils.findRequiredViewAsType(source, R.id.sale_num_layout, "field 'sale_num_layout'", LinearLayout.class);
        target.sale_num_txt = Utils.findRequiredViewAsType(source, R.id.sale_num_txt, "field 'sale_num_txt'", TextView.class);

        // As above, these are field-only bindings. An id missing from the layout still throws here
        // even though no handler depends on it.
        target.goods_name_layout = Utils.findRequiredViewAsType(source, R.id.goods_name_layout, "field 'goods_name_layout'", LinearLayout.class);
        target.quanhou_tishi_txt = Utils.findRequiredViewAsType(source, R.id.quanhou_tishi_txt, "field 'quanhou_tishi_txt'", TextView.class);
        target.shopinfo_yhq_num_1 = Utils.findRequiredViewAsType(source, R.id.shopinfo_yhq_num_1, "field 'shopinfo_yhq_num_1'", TextView.class);
        target.noquna_txt_1 = Utils.findRequiredViewAsType(source, R.id.noquna_txt_1, "field 'noquna_txt_1'", TextView.class);


        target.left_row_layout = Utils.findRequiredViewAsType(source, R.id.left_row_layout, "field 'left_row_layout'", LinearLayout.class);
        target.yujishouyi_layout_bg = Utils.findRequiredViewAsType(source, R.id.yujishouyi_layout_bg, "field 'yujishouyi_layout_bg'", LinearLayout.class);

        target.yujishouyi_gone = Utils.findRequiredViewAsType(source, R.id.yujishouyi_gone, "field 'yujishouyi_gone'", TextView.class);
        target.buy_fan = Utils.findRequiredViewAsType(source, R.id.buy_fan, "field 'buy_fan'", TextView.class);
        target.pingtai_fan = Utils.findRequiredViewAsType(source, R.id.pingtai_fan, "field 'pingtai_fan'", TextView.class);
        target.yugushouyi_layout_new = Utils.findRequiredViewAsType(source, R.id.yugushouyi_layout_new, "field 'yugushouyi_layout_new'", LinearLayout.class);
        target.goods_details_title_layout = Utils.findRequiredViewAsType(source, R.id.goods_details_title_layout, "field 'goods_details_title_layout'", LinearLayout.class);

        // The three auto-send views share one handler and pass the clicked view p0, which is what
        // lets onTopShareBtnClick tell them apart. They get no field on the target, only a
        // reference in this object.
        view = Utils.findRequiredView(source, R.id.auto_send_paidui_iv, "method 'onTopShareBtnClick'");
        autoSendPaiduiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopShareBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_send_chadui_iv, "method 'onTopShareBtnClick'");
        autoSendChaduiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopShareBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_send_pyq_iv, "method 'onTopShareBtnClick'");
        autoSendPyqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopShareBtnClick(p0);
            }
        });
        // _colletion_layout serves as both the id and the handler name. The view itself is not
        // stored on the target, while the image and text inside it are bound as fields above.
        view = Utils.findRequiredView(source, R.id._colletion_layout, "method '_colletion_layout'");
        colletionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target._colletion_layout();
            }
        });
        // home_layout calls gohome. Like the views below it, it is held only here for later
        // listener removal.
        view = Utils.findRequiredView(source, R.id.home_layout, "method 'gohome'");
        homeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gohome();
            }
        });
        // gotoShopGoods receives the clicked view, unlike most handlers here, which take no
        // argument.
        view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "method 'gotoShopGoods'");
        gotoShopGoodsListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoShopGoods(p0);
            }
        });
        // The back_layout container, not the back_icon image bound above, is the view whose click
        // reaches onBackClick.
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClick'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and this.target is cleared before anything else. A
        // second unbind therefore hits the null check and throws instead of running again, while
        // the local keeps the activity reachable for the clearing below.
        ShopJingDongInfoactivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the activity drop its view hierarchy. Activity code that
        // touches these fields after unbind sees null.
        target.good_from_logo = null;
        target.shopinfo_tablayout = null;
        target.back_icon = null;
        target.shopinfo_banner = null;
        target.layout_shopping_detail_share = null;
        target.superTitleLayout = null;
        target.shopinfo_scrollView = null;
        target.gotoTop_btn = null;
        target.volume = null;
        target.shopinfo_jiage_x = null;
        target.yujishouyi = null;
        target.shopinfo_jiage_y = null;
        target.shopinfo_yhq_num = null;
        target.coupon_at_time = null;
        target.coupon_at_time_1 = null;
        target.noquna_txt = null;
        target.description = null;
        target.copy_bu = null;
        target.shengjizhuan = null;
        target.shengjizhuan_zhuan = null;
        target.share_zhuan = null;
        target.zigou_zhuan = null;
        target.shops_down_layout = null;
        target.shopName_layout = null;
        target.shopLogo = null;
        target.shopName_txt = null;
        target.goodName = null;
        target._colletion_img = null;
        target._colletion_txt = null;
        target.purchase_btn = null;
        target.ongetyhqlayout = null;
        target.gotoShop = null;
        target.rl_shengji = null;
        target.yugushouyi_layout = null;
        target.shegnjiyunyingshang = null;
        target.shopdetailsfragment_webveiw = null;
        target.tv_detail_more = null;
        target.tv_detail_more_layout = null;
        target.open_icon = null;
        target.v_line = null;
        target.form_shop_icon_img = null;
        target.youhuaquan_layout_1 = null;
        target.youhuaquan_layout = null;
        target.shopinfo_jiage_x_yang = null;
        target.shengjizhuan_icon_img = null;
        target.righ_row_shengji = null;
        target.share_layout = null;
        target.new_share_zhuan_layout= null;
        target.share_zhuan_new= null;
        target.momeny_txt_1_yang = null;
        target.momeny_txt_1 = null;
        target.momeny_jia= null;
        target.momeny_txt_2_yang = null;
        target.momeny_txt_2 = null;
        target.description_title_txt = null;
        target.pinlun_layout = null;
        target.sale_num_layout = null;
        target.sale_num_txt = null;
        target.goods_name_layout = null;
        target.quanhou_tishi_txt = null;
        target.shopinfo_yhq_num_1 = null;
        target.noquna_txt_1 = null;
        target.left_row_layout = null;
        target.yujishouyi_layout_bg = null;
        target.yujishouyi_gone = null;
        target.buy_fan = null;
        target.pingtai_fan = null;
        target.yugushouyi_layout_new = null;
        target.goods_details_title_layout = null;

        // Each listener is an anonymous class that captured the final target parameter. Removing
        // it from the view breaks the view-to-activity reference, and the view field is then
        // nulled to release the view itself.
        copyBuView.setOnClickListener(null);
        copyBuView = null;
        onGetYhqLayoutView.setOnClickListener(null);
        onGetYhqLayoutView = null;
        gotoShopView.setOnClickListener(null);
        gotoShopView = null;
        shegnjiyunyingshangView.setOnClickListener(null);
        shegnjiyunyingshangView = null;
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
        autoSendPaiduiView.setOnClickListener(null);
        autoSendPaiduiView = null;
        autoSendChaduiView.setOnClickListener(null);
        autoSendChaduiView = null;
        autoSendPyqView.setOnClickListener(null);
        autoSendPyqView = null;
        colletionLayoutView.setOnClickListener(null);
        colletionLayoutView = null;
        homeLayoutView.setOnClickListener(null);
        homeLayoutView = null;
        gotoShopGoodsListView.setOnClickListener(null);
        gotoShopGoodsListView = null;
        // Each pair must call setOnClickListener before nulling its field, since reversing them
        // would call the method on null. The order between pairs does not matter.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
    }
}
