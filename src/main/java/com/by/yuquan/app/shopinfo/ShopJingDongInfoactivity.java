/*
 * Fetches a product's detail through GoodService, passing the fixed code "21" and the item's
 * origin_id. showGood then adapts the shared detail layout: it hides the score row, loads the shop
 * logo and the detail web page, and wires a tap that expands or collapses that page.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 京东商品详情：店铺行，商品详情网页（点击展开）
 */
public class ShopJingDongInfoactivity extends ShopBaseActivity {

    @Override
    protected void requestDetail(OnLoadListener<HashMap> listener) {
        GoodService.getInstance(this).getmaterial_detail("21", value("origin_id"), listener);
    }

    @Override
    protected void showGood() {
        super.showGood();
        showDetail();
        ((View) findViewById(R.id.rl_score1).getParent()).setVisibility(View.GONE);
        Glide.with(this).load(value("shop_logo")).into(shopLogo);
        shopdetailsfragment_webveiw.loadUrl(value("detail_url"));
        tv_detail_more_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the page's current visibility rather than keeping its own flag,
                // so it stays correct whatever state the layout starts in. Anything other than
                // VISIBLE, including INVISIBLE, counts as closed and opens on tap.
                boolean open = shopdetailsfragment_webveiw.getVisibility() != View.VISIBLE;
                shopdetailsfragment_webveiw.setVisibility(open ? View.VISIBLE : View.GONE);
                tv_detail_more.setText(open ? "收起详情" : "查看详情");
            }
        });
    }
}
