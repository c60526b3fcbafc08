/*
 * A dialog that offers an action for text copied to the clipboard. updateContentValue fills it
 * from a map: it always shows the copied text, and it shows a goods block with title, prices and
 * image only when "obj" is a non-empty map. The main button either opens that item's detail intent
 * or starts ContainerActivity on the search path with the text as keyword. It then may clear the
 * clipboard through the hosting BaseActivity, and it dismisses.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.SearchGoodsAdapter;
import com.by.yuquan.app.base.BaseActivity;

import java.util.HashMap;

/**
 * 剪贴板智能搜索弹窗：显示复制的文字（"str"）；有商品（"obj"）时显示商品并打开其详情，否则在商品搜索页搜索这段文字；
 * "isqingchu" 为 "1" 时用过弹窗后清空剪贴板
 */
public class IntelligentSearchDialog1 extends Dialog {
    private final Context context;
    /**
     * Replaced by each updateContentValue call; use reads whichever map is current.
     */
    private HashMap content;

    public IntelligentSearchDialog1(Context context, int themeResId, HashMap content) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        setContentView(R.layout.intelligent_search_dialog_layout);
        findViewById(R.id.search_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                use();
            }
        });
        // once dismissed it frees its screen's field, so that the next lookup shows a dialog again
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (context instanceof BaseActivity && ((BaseActivity) context).intelligentSearchDialog == dialog) {
                    ((BaseActivity) context).intelligentSearchDialog = null;
                }
            }
        });
    }

    /**
     * The constructor fills no views, so this must be called before the dialog is shown for the
     * text, button label and goods block to appear.
     */
    public void updateContentValue(HashMap content) {
        this.content = content;
        ((TextView) findViewById(R.id.search_str)).setText(String.valueOf(content.get("str")));
        // This is the same goods check that use applies, so the button label shown always matches
        // the action taken.
        HashMap good = goods();
        findViewById(R.id.search_goods_layout).setVisibility(good == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.search_btn)).setText(good == null ? "搜索商品" : "查看详情");
        if (good != null) {
            ((TextView) findViewById(R.id.goods_title)).setText(String.valueOf(good.get("title")));
            ((TextView) findViewById(R.id.goods_price)).setText("券后¥" + good.get("coupon_price") + "  原价¥" + good.get("price"));
            Glide.with(context).load(String.valueOf(good.get("pict_url"))).into((ImageView) findViewById(R.id.goods_img));
        }
    }

    private HashMap goods() {
        Object good = content.get("obj");
        // A goods value that is absent, not a HashMap, or empty gives null. Both the view and use
        // treat null as a plain text search.
        return good instanceof HashMap && !((HashMap) good).isEmpty() ? (HashMap) good : null;
    }

    private void use() {
        HashMap good = goods();
        Intent intent;
        if (good != null) {
            // The detail intent is built by SearchGoodsAdapter from the same goods map shown in
            // the dialog.
            intent = SearchGoodsAdapter.detailIntent(context, good);
        } else {
            intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("path", "/search");
            intent.putExtra("keyword", String.valueOf(content.get("str")));
        }
        context.startActivity(intent);
        // The clipboard is cleared only when "isqingchu" reads "1" and the context is a
        // BaseActivity. An Integer 1 also matches, because the value is turned into a string
        // first.
        if ("1".equals(String.valueOf(content.get("isqingchu"))) && context instanceof BaseActivity) {
            ((BaseActivity) context).clearClipboard();
        }
        dismiss();
    }
}
