/*
 * Keeps one process-wide instance holding the application context and answers screen questions
 * from the current display metrics. It covers dp-to-px conversion, width, height, status bar
 * height and whether the display has a cutout.
 */
package com.by.yuquan.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class ScreenTools {
    private static ScreenTools instance;
    private final Context context;

    private ScreenTools(Context context) {
        // Keeps the application context so the singleton holds no Activity. Only the first
        // caller's context is ever used.
        this.context = context.getApplicationContext();
    }

    public static ScreenTools instance(Context context) {
        if (instance == null) {
            instance = new ScreenTools(context);
        }
        return instance;
    }

    public int dip2px(float dip) {
        // Adds 0.5 before truncating so the result rounds; for example, 10 dp at density 2.75
        // gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int getStatusBarHeight() {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's dimen by name and returns 0 when the resource is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 是否为刘海屏
     */
    public boolean hasNotchScreen(Activity activity) {
        // Root insets exist only once the decor view is attached, so calling this before then
        // returns false even on a screen with a cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity.getWindow().getDecorView().getRootWindowInsets() != null) {
            return activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout() != null;
        }
        return false;
    }
}
