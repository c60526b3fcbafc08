/*
 * Stand-in for the JPush client (no registry serves it). There is no push server here: setting an
 * alias is reported as done, and a pushed message is the broadcast ACTION_MESSAGE_RECEIVED with
 * EXTRA_TITLE, EXTRA_MESSAGE and EXTRA_EXTRA (JSON) that the client sends to the app's receiver.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
