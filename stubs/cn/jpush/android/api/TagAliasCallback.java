/*
 * Stand-in for the JPush client's TagAliasCallback (no registry serves the JPush client).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
