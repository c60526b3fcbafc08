package com.by.yuquan.app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.Url;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyselfPageTest extends StandInTest {

    /**
     * The page reads these statics directly. The "url" here is the path the upgrade button is
     * expected to append to BASE_HTML_URL, and IS_ORDER "1" keeps the order block shown unless a
     * test overrides it.
     */
    @Before
    public void config() {
        AppApplication.USER_CONFIG = new HashMap<>();
        AppApplication.USER_CONFIG.put("IS_ORDER", "1");
        AppApplication.USER_EQUITY_TYPE = new HashMap<>();
        AppApplication.USER_EQUITY_TYPE.put("type", 1);
        AppApplication.USER_EQUITY_TYPE.put("url", "/equity");
        AppApplication.isLevelYqmShow = true;
    }

    /**
     * Opens the page at path "/my" and then idles the main looper with no clock advance. This
     * finishes work posted during setup and on the visibility change before any view is read.
     */
    private Activity openMyPage() {
        Intent intent = new Intent(context, ContainerActivity.class).putExtra("path", "/my");
        Activity page = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // the host attaches the views but does not report the window as shown
        page.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        pass(Duration.ZERO);
        return page;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next started intent off the queue, so each call consumes one; it fails with a null
     * dereference when the last tap started nothing.
     */
    private static String nextScreen(Activity page) {
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedOutPageInvitesToSignIn() throws Exception {
        Activity page = openMyPage();
        assertEquals("点击登录", text(page, R.id.tv_name));
        assertEquals(View.GONE, page.findViewById(R.id.yqm_layout).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_level).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.bingdingweixin_tishi_layout).getVisibility());
        assertEquals("0.00", text(page, R.id.tv_ljygsy));
        assertEquals("0.00", text(page, R.id.three_numer));
        assertEquals("0", text(page, R.id.all_order_num));

        // Signed out, each of these four entry points leads to the login chooser instead of its
        // own screen.
        tap(page.findViewById(R.id.ll_usrifo));
        assertEquals(MyLoginSelectActivity.class.getName(), nextScreen(page));
        tap(page.findViewById(R.id.lookDetails));
        assertEquals(MyLoginSelectActivity.class.getName(), nextScreen(page));
        tap(page.findViewById(R.id.btn_join));
        assertEquals(MyLoginSelectActivity.class.getName(), nextScreen(page));
        tap(page.findViewById(R.id.iv_setting));
        assertEquals(MyLoginSelectActivity.class.getName(), nextScreen(page));
    }

    @Test
    public void signedInPageShowsTheUserAndTheFigures() throws Exception {
        LoginTest.signIn(this, "13800000001");
        Activity page = openMyPage();
        // The total is awaited separately from the name and order count. 30.70 is the same total
        // the profit screen shows for this seed user in ProfitAndWithdrawTest.
        waitFor(() -> "鱼券达人".equals(text(page, R.id.tv_name)) && "6".equals(text(page, R.id.all_order_num)));
        waitFor(() -> "30.70".equals(text(page, R.id.tv_ljygsy)));
        assertEquals("2.50", text(page, R.id.one_numer));
        assertEquals("2", text(page, R.id.tv_level));
        assertEquals(View.VISIBLE, page.findViewById(R.id.yqm_layout).getVisibility());
        assertEquals("a WeChat id is set: no hint", View.GONE, page.findViewById(R.id.bingdingweixin_tishi_layout).getVisibility());

        // Copying puts the shown invite code on the system clipboard and confirms with a toast.
        tap(page.findViewById(R.id.fuzhi));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(page, R.id.tv_user_yqm), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        tap(page.findViewById(R.id.btn_join));
        // The upgrade link is BASE_HTML_URL followed by the "url" that config put in
        // USER_EQUITY_TYPE, here "/equity".
        Intent upgrade = shadowOf(page).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), upgrade.getComponent().getClassName());
        assertEquals(Url.getInstance().BASE_HTML_URL + "/equity", upgrade.getStringExtra("url"));
        tap(page.findViewById(R.id.lookDetails));
        assertEquals(MyProfitV4Activity.class.getName(), nextScreen(page));
        tap(page.findViewById(R.id.iv_setting));
        assertEquals(MySettingMainActivity.class.getName(), nextScreen(page));
        tap(page.findViewById(R.id.helf_layout));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closedPageLeavesNoProfitCardOnTheBus() {
        Intent intent = new Intent(context, ContainerActivity.class).putExtra("path", "/my");
        org.robolectric.android.controller.ActivityController<ContainerActivity> controller =
                Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        MySelftProfitViewV3 card = ((com.by.yuquan.app.myselft.MyselfFragment) controller.get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container)).profitView;
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(card));
        controller.pause().stop().destroy();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(card));
    }

    @Test
    public void orderBlockHiddenByConfig() {
        // This overrides the "1" from config and must happen before openMyPage builds the page.
        AppApplication.USER_CONFIG.put("IS_ORDER", "0");
        Activity page = openMyPage();
        assertEquals(View.GONE, page.findViewById(R.id.order_content_layout).getVisibility());
    }
}
