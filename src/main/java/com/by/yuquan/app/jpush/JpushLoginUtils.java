/*
 * Local-number one-tap login through JVerificationInterface.loginAuth. If the result code matches
 * CODE_LOGIN_TOKEN, its content goes to LoginService.loginByJverify. A successful login posts
 * EVENT_MY_LOGIN on EventBus. Any other code shows the content as a toast and opens
 * MyLoginMobileActivity for SMS login, carrying the bind flag. A single shared instance holds the
 * context of the most recent getInstance caller.
 */
package com.by.yuquan.app.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 本机号码一键登录与绑定（极光认证）；认证不成功时改用短信验证码页面
 */
public class JpushLoginUtils {
    /**
     * The result code on which the content is passed on to loginByJverify; every other code falls
     * back to SMS login.
     */
    private static final int CODE_LOGIN_TOKEN = 6000;
    private static JpushLoginUtils instance;
    private Context context;
    /**
     * Bound to the main looper so failure toasts run on the main thread, whichever thread calls
     * fail.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized JpushLoginUtils getInstance(Context context) {
        if (instance == null) {
            instance = new JpushLoginUtils();
        }
        // Each call replaces the stored context, so the last caller's context is the one auth()
        // will use.
        instance.context = context;
        return instance;
    }

    public void loginAuth() {
        auth(false);
    }

    /**
     * 为 token 对应的已登录账号绑定本机号码
     */
    public void bindPhone_jpush(String phone, String token) {
        auth(true);
    }

    private void auth(final boolean isBind) {
        // Captured once, so the callback keeps this context even if getInstance is called again
        // before the result arrives.
        final Context ctx = context;
        JVerificationInterface.loginAuth(ctx, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                if (code != CODE_LOGIN_TOKEN) {
                    ToastUtils.showCenter(ctx, content);
                    Intent intent = new Intent(ctx, MyLoginMobileActivity.class);
                    // MyLoginMobileActivity reads this to choose between binding and login.
                    intent.putExtra("isBind", isBind);
                    // Starting an activity from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(ctx instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    ctx.startActivity(intent);
                    return;
                }
                // Here the content is the value handed to the server for login.
                LoginService.getInstance(ctx).loginByJverify(content, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap reply) {
                        Message message = new Message();
                        // Listeners for EVENT_MY_LOGIN learn of the login through EventBus. This
                        // class opens no screen itself.
                        message.what = EventConstant.EVENT_MY_LOGIN;
                        EventBus.getDefault().post(message);
                    }

                    @Override
                    public void fail(final HashMap reply) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showCenter(ctx, String.valueOf(reply.get("msg")));
                            }
                        });
                    }
                });
            }
        });
    }
}
