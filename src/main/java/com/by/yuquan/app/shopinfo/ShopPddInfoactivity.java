/*
 * Fetches a product's detail by its origin_id through GoodService. In showGood it reveals the shop
 * icon with the shop logo and fills three score labels from the record's "score" list.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 拼多多商品详情：店铺与三项评分
 */
public class ShopPddInfoactivity extends ShopBaseActivity {

    @Override
    protected void requestDetail(OnLoadListener<HashMap> listener) {
        GoodService.getInstance(this).getGoods_pdd_DetailFromId(value("origin_id"), listener);
    }

    @Override
    protected void showGood() {
        super.showGood();
        showDetail();
        shopIcon.setVisibility(View.VISIBLE);
        Glide.with(this).load(value("shop_logo")).into(shopIcon);
        Object scores = good.get("score");
        // Only a list value is shown; a missing key or any other type leaves the labels untouched.
        // A list here must hold at least three entries: entries 0, 1 and 2 go to score_1, score_2
        // and score_3 through String.valueOf, so a null entry shows as "null".
        if (scores instanceof ArrayList) {
            score_1.setText(String.valueOf(((ArrayList) scores).get(0)));
            score_2.setText(String.valueOf(((ArrayList) scores).get(1)));
            score_3.setText(String.valueOf(((ArrayList) scores).get(2)));
        }
    }
}
