/*
 * Share screen that only swaps in the share_layout_v3 layout. All behaviour comes from
 * ShareActivity_2, and its extra view fields are not read in this class.
 */
package com.by.yuquan.app.shopinfo;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 分享商品（新版）：在 ShareActivity_2 之上加自动发单与发朋友圈
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    LinearLayout share_layout;
    ImageView qq_kongjian_img;
    TextView qq_kongjian_txt;
    LinearLayout fadan_layout;

    @Override
    protected int layout() {
        return com.by.yuquan.app.R.layout.share_layout_v3;
    }
}
