package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.HashMap;

/**
 * 剪贴板智能搜索弹窗：显示复制的文字（"str"）
 */
public class IntelligentSearchDialog1 extends Dialog {
    private HashMap content;

    public IntelligentSearchDialog1(Context context, int themeResId, HashMap content) {
        super(context, themeResId);
        setContentView(R.layout.intelligent_search_dialog_layout);
        this.content = content;
    }

    public void updateContentValue(HashMap content) {
        this.content = content;
        ((TextView) findViewById(R.id.search_str)).setText(String.valueOf(content.get("str")));
    }
}
