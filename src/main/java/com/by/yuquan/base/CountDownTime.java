/*
 * Runs a one-shot countdown on the main looper and reports each second to a caller's Handler. A
 * running flag makes a second start during a countdown do nothing. showOn builds a Handler that
 * writes those seconds onto a button. stop cancels the pending tick and clears the flag, after
 * which start can run again.
 */
package com.by.yuquan.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

/**
 * 验证码倒计时：start 先执行一次 execute，然后每秒向 handler 发 what 0（arg1 为剩余秒数），结束时发 what 1
 */
public class CountDownTime {
    public static final int SECONDS = 60;

    private final Handler timer = new Handler(Looper.getMainLooper());
    private Runnable tick;
    private boolean running;

    public interface OnExecuteChangeListerner {
        void execute();
    }

    public void start(final Handler handler, OnExecuteChangeListerner listener) {
        if (running) {
            return;
        }
        running = true;
        listener.execute();
        tick = new Runnable() {
            int left = SECONDS;

            @Override
            public void run() {
                // The first tick runs synchronously inside start and sends 60, then 59 and so on
                // down to 1, one second apart. The tick after 1 sends what 1 and clears running,
                // about 60 seconds after start.
                if (left > 0) {
                    handler.sendMessage(Message.obtain(handler, 0, left, 0));
                    left--;
                    timer.postDelayed(this, 1000);
                } else {
                    running = false;
                    handler.sendEmptyMessage(1);
                }
            }
        };
        tick.run();
    }

    /**
     * 在按钮上显示倒计时的 Handler：剩余秒数如 "45S"，结束时恢复"获取验证码"
     */
    public static Handler showOn(final TextView button) {
        return new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                button.setText(msg.what == 0 ? msg.arg1 + "S" : "获取验证码");
                return true;
            }
        });
    }

    /**
     * stop sends no end message, so a button driven by showOn keeps its last number until it is
     * reset elsewhere.
     */
    public void stop() {
        running = false;
        if (tick != null) {
            timer.removeCallbacks(tick);
        }
    }
}
