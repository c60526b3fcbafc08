/*
 * A static pass-through to the support library's LocalBroadcastManager, so code in this package
 * can call it by the short name.
 */
package com.by.yuquan.app.jpush;

import android.content.Context;

/**
 * 应用内广播，交给 support 库的 LocalBroadcastManager
 */
public class LocalBroadcastManager {
    public static android.support.v4.content.LocalBroadcastManager getInstance(Context context) {
        return android.support.v4.content.LocalBroadcastManager.getInstance(context);
    }
}
