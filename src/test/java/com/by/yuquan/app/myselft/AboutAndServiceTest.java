/*
 * Checks the about screen and the customer service screen, each opened by path inside
 * ContainerActivity. The about checks compare the server's appVersion with the app's 1.0.0. When
 * the versions are equal, no update is shown and tapping update sends no request. A raised
 * version, seen by a newly opened screen, offers the update dialog. Agreement rows are followed
 * into AboutAgreementActivity, up to the URL its web view loads.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.webview.WebViewFragment;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AboutAndServiceTest extends StandInTest {

    private Activity openPath(String path) {
        Intent intent = new Intent(context, ContainerActivity.class).putExtra("path", path);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsVersionsAgreementsAndUpdateStatus() throws Exception {
        Activity about = openPath("/about");
        assertEquals("关于我们", text(about, R.id.titleBar_title));
        assertEquals("1.0.0", text(about, R.id.version));
        waitFor(() -> "暂无更新".equals(text(about, R.id.isupdate_app_txt)));
        // Counts the requests made after the version check, so the assertion below shows the tap
        // added none.
        int versionChecks = api.requests.size();
        tap(about.findViewById(R.id.updateApp));
        assertEquals("no update is fetched without a new version", versionChecks, api.requests.size());

        tap(about.findViewById(R.id.rl_version));
        Dialog versions = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) versions.findViewById(R.id.dialog_content)).getText().toString().contains("App版本：1.0.0"));
        assertEquals(View.GONE, versions.findViewById(R.id.dialog_cancel).getVisibility());

        // Each row pairs the "type" extra the about screen puts in the intent with the path, after
        // BASE_HTML_URL, that the agreement page loads for that type.
        String[][] rows = {{"1", "/agreement/privacy"}, {"2", "/agreement/user"}, {"3", "/agreement/trade"}};
        int[] ids = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        for (int i = 0; i < ids.length; i++) {
            tap(about.findViewById(ids[i]));
            Intent intent = shadowOf(about).getNextStartedActivity();
            assertEquals(rows[i][0], intent.getStringExtra("type"));
            // The intent is built into the agreement activity by hand; its first fragment is the
            // WebViewFragment whose last loaded URL is checked.
            AboutAgreementActivity page = Robolectric.buildActivity(AboutAgreementActivity.class, intent).setup().get();
            WebViewFragment web = (WebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
            assertEquals(Url.getInstance().BASE_HTML_URL + rows[i][1], shadowOf(web.webView).getLastLoadedUrl());
        }

        // Only screens opened after this change see the newer version, so a new about screen is
        // built.
        api.appVersion = "1.1.0";
        Activity newer = openPath("/about");
        waitFor(() -> "发现新版本".equals(text(newer, R.id.isupdate_app_txt)));
        tap(newer.findViewById(R.id.updateApp));
        // The test waits until the latest dialog is the one holding the update button before
        // checking that it shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.update_btn) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void customerServiceShowsHoursAndCopiesTheWeChatId() throws Exception {
        Activity service = openPath("/service");
        waitFor(() -> "yuquan_kefu".equals(text(service, R.id.service_weixin)));
        assertEquals("服务时间：周一至周五 09:00-18:00", text(service, R.id.service_time));

        // Copying puts the id on the clipboard and also starts an activity in the WeChat package,
        // while the partA block stays shown.
        tap(service.findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("yuquan_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent weChat = shadowOf(service).getNextStartedActivity();
        assertNotNull(weChat);
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        assertEquals(View.VISIBLE, service.findViewById(R.id.rl_partA).getVisibility());

        // The add button also opens WeChat, and it hides partA.
        tap(service.findViewById(R.id.btn_goAdd));
        assertEquals("com.tencent.mm", shadowOf(service).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(View.GONE, service.findViewById(R.id.rl_partA).getVisibility());

        Activity again = openPath("/service");
        // On a fresh screen, the close icon hides partA without finishing the activity.
        tap(again.findViewById(R.id.iv_closeWin));
        assertEquals(View.GONE, again.findViewById(R.id.rl_partA).getVisibility());
        assertFalse(again.isFinishing());
    }
}
