/*
 * Shows short toasts: show uses the default position, and showCenter passes through to the
 * ToastUtils in com.by.yuquan.base.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCenter(Context context, String msg) {
        com.by.yuquan.base.ToastUtils.showCenter(context, msg);
    }
}
