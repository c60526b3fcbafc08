/*
 * Wraps Color.parseColor, which throws IllegalArgumentException on an unrecognized color string.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    /**
     * "#RRGGBB" 或 "#AARRGGBB" 转为颜色值
     */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
