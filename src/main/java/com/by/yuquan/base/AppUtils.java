/*
 * Reads basic facts about the running app and device through PackageManager and ActivityManager:
 * the display name, the version name and free memory in megabytes. It also supplies a fixed
 * interface version and can bring the app's launch activity to the front.
 */
package com.by.yuquan.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息工具
 */
public class AppUtils {
    // 接口版本
    public static final String APP_VERSION = "3";

    public interface CheckIsUpdatedHtmlLister {
        void updated(boolean isUpdated);
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // getApplicationLabel returns a CharSequence, so String.valueOf turns it into a String.
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getVerName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed package lookup yields an empty string rather than null, so callers need no
            // null check for this case.
            return "";
        }
    }

    public static String getAppVersion() {
        return APP_VERSION;
    }

    /**
     * 可用内存（MB）
     */
    public static long getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Converts bytes to whole megabytes by integer division; for example, 1,610,612,736 bytes
        // gives 1536.
        return mi.availMem / (1024 * 1024);
    }

    /**
     * 把应用带到前台
     */
    public static void setTopApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launcher activity there is no launch intent, and nothing happens.
        if (intent != null) {
            // NEW_TASK allows starting from a non-Activity context. RESET_TASK_IF_NEEDED brings an
            // existing task forward as the launcher would, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
