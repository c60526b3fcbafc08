/*
 * Paints views in R.color.main_color. Kind BACKGROUND, or any view that is not a TextView, gets
 * the background colour; a TextView with any other kind gets the text colour. Example: a Button is
 * a TextView, so kind 0 colours its text.
 */
package com.by.yuquan.app.base;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 按主题色着色：kind 1 为背景色，其他为文字颜色
 */
public class Theme {
    public static final int BACKGROUND = 1;

    public static void setThemeColor(View view, int kind) {
        int color = ContextCompat.getColor(view.getContext(), R.color.main_color);
        if (kind == BACKGROUND || !(view instanceof TextView)) {
            view.setBackgroundColor(color);
        } else {
            ((TextView) view).setTextColor(color);
        }
    }
}
