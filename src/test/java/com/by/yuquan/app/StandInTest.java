package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import server.ApiServer;

/**
 * Starts the API stand-in on a free port and points the app at it through the saved server
 * setting, as SettingIpActivity saves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected ApiServer api;
    public Context context;

    @Before
    public void startStandIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        api = new ApiServer(0);
        api.start();
        SharedPreferencesUtils.put(context, "ip_state", 3);
        SharedPreferencesUtils.put(context, "ip_zdy_url", baseUrl());
        Url.getInstance().BASEURL = baseUrl();
        Url.getInstance().setAttributeValue();
        AppApplication.APP_STATUS = 1;
        // statics start anew with each process
        AppApplication.IS_SHOW_SEARCH = true;
        AppApplication.IS_ON_FRONT = false;
        Field update = UpdateAppUtil.class.getDeclaredField("instance");
        update.setAccessible(true);
        update.set(null, null);
        Field fileRoots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((java.util.Map) fileRoots.get(null)).clear();
    }

    /** A tap as a user makes it, a while after the last one: past the guards against double taps. */
    public static void tap(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    @After
    public void stopStandIn() {
        api.stop();
    }

    public ApiServer api() {
        return api;
    }

    protected String baseUrl() {
        return "http://127.0.0.1:" + api.port();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the given time pass on the app's clock. */
    public void pass(Duration duration) {
        ShadowSystemClock.advanceBy(duration);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
