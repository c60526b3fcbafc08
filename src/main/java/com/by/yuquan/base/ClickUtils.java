/*
 * Throttles clicks across the whole app with one shared timestamp: a call passes only when 500 ms
 * have gone by since the last call that passed.
 */
package com.by.yuquan.base;

/**
 * 防止连续点击
 */
public class ClickUtils {
    private static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上次有效点击已过 MIN_DELAY_TIME 时返回 true
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        // For example, calls at 1000 ms, 1300 ms and 1500 ms give pass, fail, pass. A failed call
        // does not move the timestamp.
        boolean flag = currentClickTime - lastClickTime >= MIN_DELAY_TIME;
        if (flag) {
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
