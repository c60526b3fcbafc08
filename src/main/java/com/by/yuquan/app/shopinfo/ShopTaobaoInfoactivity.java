/*
 * Adapts the shared detail layout by hiding the shop-name row and the score row and wiring the
 * copy button to copyDes. Comments and shop details go to an embedded ShopCommentFragment. The
 * fragment is added once into pinlun_layout, and loadComments then fetches comments by origin_id
 * and hands the fragment the origin id, the goodType value and the reply's "data" map.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.service.GoodService;

import java.util.HashMap;

/**
 * 淘宝与天猫商品详情：评价与店铺由 ShopCommentFragment 显示
 */
public class ShopTaobaoInfoactivity extends ShopBaseActivity {
    /**
     * Created on the first showGood and kept, so a later showGood neither adds a second fragment
     * nor reloads comments.
     */
    private ShopCommentFragment commentFragment;

    @Override
    protected void showGood() {
        super.showGood();
        showDetail();
        findViewById(R.id.shopName_layout).setVisibility(View.GONE);
        ((View) findViewById(R.id.rl_score1).getParent()).setVisibility(View.GONE);
        // the binding holds 复制 only as a field; it copies the description as on JD and PDD
        copy_bu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDes();
            }
        });
        if (commentFragment == null) {
            commentFragment = new ShopCommentFragment();
            // commitNow attaches the fragment synchronously, so it is in place before loadComments
            // starts the request whose callback calls its setters.
            getSupportFragmentManager().beginTransaction().add(R.id.pinlun_layout, commentFragment).commitNow();
            loadComments();
        }
    }

    private void loadComments() {
        // Origin id and type are read once before the request and captured as finals, so the
        // callback uses the values from the moment of the call.
        final String originId = value("origin_id");
        final int type = goodType();
        GoodService.getInstance(this).getComments(originId, new UiReply(this, this) {
            @Override
            protected void onSuccess(HashMap reply) {
                commentFragment.setOrigin_id(originId);
                commentFragment.initShopLogo(type);
                commentFragment.initData((HashMap) reply.get("data"));
            }

            // On failure nothing is passed to the fragment, which keeps the state it was created
            // with.
            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }
}
