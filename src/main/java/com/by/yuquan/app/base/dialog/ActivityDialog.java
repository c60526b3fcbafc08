/*
 * Builds a dialog from a params map: title and content text, an optional image that is hidden when
 * empty, and one action button. The button starts the link map through ActivityManager when there
 * is one and then dismisses; the close view only dismisses. Missing keys read as empty strings
 * through text.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;

import java.util.Map;

/**
 * 活动弹窗与会员升级弹窗：params 含 title、content、image、btn_text 与 link，按钮打开 link
 */
public class ActivityDialog extends Dialog {

    public ActivityDialog(final Context context, int themeResId, final Map params) {
        super(context, themeResId);
        setContentView(R.layout.activity_dialog_layout);
        ((TextView) findViewById(R.id.activity_title)).setText(text(params, "title"));
        ((TextView) findViewById(R.id.activity_content)).setText(text(params, "content"));
        ImageView image = findViewById(R.id.activity_image);
        String imageUrl = text(params, "image");
        // An absent or null image key gives an empty string, so the image view is removed from the
        // layout instead of loading nothing.
        if (TextUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(imageUrl).into(image);
        }
        TextView button = findViewById(R.id.activity_btn);
        String btnText = text(params, "btn_text");
        button.setText(TextUtils.isEmpty(btnText) ? "立即查看" : btnText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object link = params.get("link");
                // A link that is missing or is not a Map is ignored, and the dialog still
                // dismisses.
                if (link instanceof Map) {
                    ActivityManager.getInstance().startActivity(context, (Map) link);
                }
                dismiss();
            }
        });
        findViewById(R.id.activity_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private static String text(Map params, String key) {
        Object value = params.get(key);
        // Null becomes an empty string; any other value goes through String.valueOf, so the number
        // 3 shows as "3".
        return value == null ? "" : String.valueOf(value);
    }
}
