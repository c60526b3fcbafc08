/*
 * Stand-in for the JVerification client (one-tap login by the carrier), which no registry serves.
 * There is no carrier here: verification is never available and an authorisation fails at once.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_NOT_SUPPORTED = 6001;

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        listener.onResult(CODE_NOT_SUPPORTED, "当前网络环境不支持认证", null);
    }
}
