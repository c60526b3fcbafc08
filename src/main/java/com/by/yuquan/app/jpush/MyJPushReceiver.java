/*
 * Handles only JPush custom-message broadcasts. It copies their title, message and extras into a
 * local broadcast under MainTabAcitivity's action and keys. Every other action is ignored.
 */
package com.by.yuquan.app.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.by.yuquan.app.MainTabAcitivity;

/**
 * 推送消息：交给主页面的 MessageReceiver（应用内广播 MESSAGE_RECEIVED_ACTION）
 */
public class MyJPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other JPush actions, such as notification events, are dropped here.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        Intent message = new Intent(MainTabAcitivity.MESSAGE_RECEIVED_ACTION);
        message.putExtra(MainTabAcitivity.KEY_TITLE, intent.getStringExtra(JPushInterface.EXTRA_TITLE));
        message.putExtra(MainTabAcitivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        message.putExtra(MainTabAcitivity.KEY_EXTRAS, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        // A local broadcast reaches only receivers registered in this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(message);
    }
}
