/*
 * Validates a mobile number with one full-string regular expression, so surrounding spaces or a
 * country prefix make it fail.
 */
package com.by.yuquan.base;

import android.text.TextUtils;

public class PhoneUtil {
    /**
     * 11 位、1 开头、第二位 3-9 的手机号
     */
    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("1[3-9]\\d{9}");
    }
}
