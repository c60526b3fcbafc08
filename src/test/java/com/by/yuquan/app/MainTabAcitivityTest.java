/*
 * Robolectric tests of the main tabbed screen and how it is reached: start-up through the
 * launcher, the splash overlay, tab switching and the gohome intent. They also cover the double
 * back-press exit, the restart when a screen opens while APP_STATUS is 0, link routing through
 * ActivityManager, and the update download, upgrade dialog and one-time buy page. start() is
 * static and returns a set-up main screen so other test classes can reuse it. Timed behaviour is
 * driven with pass() and conditions are polled with waitFor().
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.myselft.MyselfFragment;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.WebViewFragment;
import com.by.yuquan.base.Url;

import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainTabAcitivityTest extends StandInTest {

    /** Launches the launcher as the system would and follows it to the main screen. */
    static MainTabAcitivity start(StandInTest test) throws Exception {
        // Reset to 0 so every caller starts from the same status; after start() the first test
        // expects 1.
        AppApplication.APP_STATUS = 0;
        // The package manager's launch intent is what a home-screen launch hands to GuideActivity.
        Intent launch = test.context.getPackageManager().getLaunchIntentForPackage(test.context.getPackageName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();
        test.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainTabAcitivity.class.getName(), next.getComponent().getClassName());
        // GuideActivity must close itself once it has started the main screen.
        assertTrue(guide.isFinishing());
        // The main screen is built from the intent GuideActivity sent, so its extras reach it.
        return Robolectric.buildActivity(MainTabAcitivity.class, next).setup().get();
    }

    /**
     * Returns the first visible fragment in the support manager's list, or null when none is
     * visible.
     */
    private static android.support.v4.app.Fragment shown(MainTabAcitivity activity) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static String shownUrl(MainTabAcitivity activity) {
        // Casts without checking, so it is only called while a WebViewFragment tab is showing.
        return shadowOf(((WebViewFragment) shown(activity)).webView).getLastLoadedUrl();
    }

    @Test
    public void startLoadsConfigShowsTabsAndSwitches() throws Exception {
        MainTabAcitivity activity = start(this);
        assertEquals(1, AppApplication.APP_STATUS);
        assertEquals(View.VISIBLE, activity.rl_splash_ad_layout.getVisibility());
        // The overlay is visible right after start and must be gone 1100 ms later.
        pass(Duration.ofMillis(1100));
        assertEquals(View.GONE, activity.rl_splash_ad_layout.getVisibility());

        assertEquals(3, activity.bottom_tab.getChildCount());
        assertEquals("首页", ((TextView) activity.bottom_tab.getChildAt(0)).getText().toString());
        assertEquals("我的", ((TextView) activity.bottom_tab.getChildAt(2)).getText().toString());
        assertEquals(Url.getInstance().BASE_HTML_URL + "/home", shownUrl(activity));
        // the activity alert of the home content shows once
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        activity.bottom_tab.getChildAt(2).performClick();
        // Passing zero time runs pending main-looper tasks such as the fragment switch.
        pass(Duration.ZERO);
        assertTrue(shown(activity) instanceof MyselfFragment);

        Intent home = new Intent(activity, MainTabAcitivity.class).putExtra("gohome", "/home");
        // onNewIntent is called directly with gohome set to /home, which must bring the home web
        // tab back.
        activity.onNewIntent(home);
        pass(Duration.ZERO);
        assertEquals(Url.getInstance().BASE_HTML_URL + "/home", shownUrl(activity));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainTabAcitivity activity = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // The first back press only shows the toast and leaves the screen open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        SecurityManager previous = System.getSecurityManager();
        final int[] exitStatus = {-1};
        // An empty checkPermission lets every other check pass, including restoring the previous
        // manager; checkExit records the status and throws so System.exit does not end the test
        // JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            // The second press ends in System.exit, which surfaces here as the SecurityException
            // thrown by checkExit.
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(activity.isFinishing());
        // Stays at -1 if exit was never called.
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void screenOpenedBeforeConfigRestartsFromLauncher() {
        AppApplication.APP_STATUS = 0;
        // create() alone is enough: in onCreate the screen finishes and starts GuideActivity.
        SettingIpActivity screen = Robolectric.buildActivity(SettingIpActivity.class).create().get();
        assertTrue(screen.isFinishing());
        // The restart intent is read from the application's shadow, not the screen's.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the restart discards the existing task.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void linksOpenTheirScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1 with the /setting/ip path opens that native screen; an absolute link opens
        // AutoTitleWebViewActivity1 with the url unchanged; type 19 keeps an absolute url too; the
        // /notice path is prefixed with BASE_HTML_URL.
        assertEquals(SettingIpActivity.class.getName(), open(activity, "/setting/ip", "1").getComponent().getClassName());

        Intent web = open(activity, "https://shop.example/item?id=1", "1");
        assertEquals(AutoTitleWebViewActivity1.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/item?id=1", web.getStringExtra("url"));

        assertEquals("http://gift.example/libao", open(activity, "http://gift.example/libao", "19").getStringExtra("url"));
        assertEquals(Url.getInstance().BASE_HTML_URL + "/notice", open(activity, "/notice", "1").getStringExtra("url"));
    }

    private static Intent open(Activity activity, String url, String type) {
        HashMap<String, String> link = new HashMap<>();
        link.put("url", url);
        link.put("type", type);
        ActivityManager.getInstance().startActivity(activity, link);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each link must start some activity.
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void updateUpgradeAndBuyPage() throws Exception {
        // Sets up a signed-in user and a server version of 1.1.0 before start, so the update
        // dialog appears after the splash time passes.
        com.by.yuquan.app.login.LoginTest.signIn(this, "13800000001");
        api.appVersion = "1.1.0";
        MainTabAcitivity activity = start(this);
        pass(Duration.ofMillis(1100));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.update_btn) != null);
        android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView button = update.findViewById(R.id.update_btn);
        tap(button);
        assertEquals("正在下载...", button.getText().toString());
        // the service runs on the intent the tap started, downloads the package and opens the installer
        Intent download = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        // The started service intent is not run automatically; the test builds DownLoadService
        // from it and delivers one start command.
        Robolectric.buildIntentService(com.by.yuquan.app.service.DownLoadService.class, download).create().startCommand(0, 1);
        waitFor(() -> "立即更新".equals(button.getText().toString()));
        java.io.File apk = new java.io.File(context.getExternalCacheDir(), "update.apk");
        // The download writes the fetched package text to update.apk in the external cache dir.
        assertEquals("package app-1.1.0.apk", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content uri from the app's FileProvider, not a file path.
        assertEquals("content://com.by.yuquan.app.fileprovider/external_cache/update.apk", install.getDataString());

        android.os.Message front = new android.os.Message();
        front.what = com.by.yuquan.app.base.EventConstant.EVENT_MY_SEARCH_UPDATE;
        // Posting the foreground event through EventBus, rather than calling the handler, must
        // raise the dialog titled 升级会员.
        org.greenrobot.eventbus.EventBus.getDefault().post(front);
        waitFor(() -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return latest != null && latest.findViewById(R.id.activity_title) != null
                    && "升级会员".equals(((TextView) latest.findViewById(R.id.activity_title)).getText().toString());
        });

        // With popup set to 1, a newly resumed main screen opens ZLM_BUYLIBAO once and then stores
        // an empty popup value, so get no longer falls back to its default.
        com.by.yuquan.base.SharedPreferencesUtils.put(context, "popup", "1");
        // Drops the next start recorded on the old screen.
        shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(MainTabAcitivity.class).setup();
        // a new main screen (resumed) opens the buy page once
        assertEquals(Url.getInstance().ZLM_BUYLIBAO, shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
        assertEquals("", com.by.yuquan.base.SharedPreferencesUtils.get(context, "popup", "x"));
    }
}
