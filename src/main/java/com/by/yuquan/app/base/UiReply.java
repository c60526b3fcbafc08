/*
 * OnLoadListener adapter: success and fail may be called on any thread, and both are posted to the
 * main looper and run only if lifeful is alive at that moment. Subclasses implement onSuccess and
 * may override onFail. savingUser builds one for screens that save the returned user, show a
 * message and close.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 在主线程处理接口回复，且只在页面仍存活时：成功交给 onSuccess，失败默认提示服务器的 msg
 */
public abstract class UiReply implements OnLoadListener<HashMap> {
    /**
     * A single Handler on the main looper, shared by every instance.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final Context context;
    private final Lifeful lifeful;

    public UiReply(Context context, Lifeful lifeful) {
        this.context = context;
        this.lifeful = lifeful;
    }

    protected abstract void onSuccess(HashMap reply);

    protected void onFail(HashMap reply) {
        ToastUtils.showCenter(context, String.valueOf(reply.get("msg")));
    }

    @Override
    public final void success(final HashMap reply) {
        post(new Runnable() {
            @Override
            public void run() {
                onSuccess(reply);
            }
        });
    }

    @Override
    public final void fail(final HashMap reply) {
        post(new Runnable() {
            @Override
            public void run() {
                onFail(reply);
            }
        });
    }

    /**
     * 保存回复中的用户，提示 done 并关闭页面
     */
    public static UiReply savingUser(final BaseActivity screen, final String done) {
        return new UiReply(screen, screen) {
            @Override
            protected void onSuccess(HashMap reply) {
                // The reply's "data" goes to LoginService.saveUserInfo before the toast and
                // finish.
                LoginService.saveUserInfo((HashMap) reply.get("data"));
                ToastUtils.showCenter(screen, done);
                screen.finish();
            }
        };
    }

    private void post(final Runnable action) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the posted task runs, not when the reply arrived, so a screen that
                // closed in between silently drops the result.
                if (lifeful.isAlive()) {
                    action.run();
                }
            }
        });
    }
}
