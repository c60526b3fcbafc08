/*
 * Stand-in for the JVerification client's result listener (code 6000 is a login token).
 */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
