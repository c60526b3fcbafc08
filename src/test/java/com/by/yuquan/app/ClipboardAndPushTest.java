/*
 * Robolectric tests of what the app does when it returns to the front with text on the clipboard,
 * and of how JPush custom messages open screens. Clipboard cases put text on the system clipboard,
 * set AppApplication.IS_ON_FRONT and resume a screen, then wait for the search dialog or a started
 * activity. Push cases send the message broadcast and read the intent the main screen starts.
 * Returns to the front are also checked through EventBus: this class subscribes and records the
 * what value of each posted Message.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.dialog.IntelligentSearchDialog1;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ClipboardAndPushTest extends StandInTest {
    /**
     * Filled by onEvent only while the instance is registered, in
     * returningFromTheBackgroundIsNoted.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Message message) {
        events.add(message.what);
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The app comes back to the front with text on the clipboard. */
    private Activity returnWith(String text) {
        // setup() runs create, start and resume, so the clipboard text and the flag must be in
        // place before it is called.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
        AppApplication.IS_ON_FRONT = true;
        return Robolectric.buildActivity(SettingIpActivity.class).setup().get();
    }

    private Dialog searchDialog() throws Exception {
        // The dialog may not exist yet, so poll until the newest dialog is the search one instead
        // of reading it once.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof IntelligentSearchDialog1);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    @Test
    public void copiedTextNamingGoodsShowsThem() throws Exception {
        Activity screen = returnWith("【淘宝】纯棉短袖T恤男夏季 点击链接领券");
        Dialog dialog = searchDialog();
        assertTrue(dialog.isShowing());
        // Only the title part of the copied text is shown; the bracketed prefix and the trailing
        // phrase are left out.
        assertEquals("纯棉短袖T恤男夏季", ((TextView) dialog.findViewById(R.id.goods_title)).getText().toString());
        tap(dialog.findViewById(R.id.search_btn));
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShopTaobaoInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600001", ((Map) detail.getSerializableExtra("good")).get("origin_id"));
        // Either no clip or a clip whose text is null counts as cleared.
        assertTrue("the clipboard is cleared", clipboard().getPrimaryClip() == null
                || clipboard().getPrimaryClip().getItemAt(0).getText() == null);

        // on the main screen each return with new text shows its own dialog
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // Closing each dialog with search_close before the next text makes the second pass prove
        // that a new dialog opens; the one-character text checks that short text still gets a
        // dialog.
        for (String text : new String[]{"纯棉短袖T恤男夏季", "棉"}) {
            clipboard().setPrimaryClip(ClipData.newPlainText("text", text));
            AppApplication.IS_ON_FRONT = true;
            Message front = new Message();
            front.what = EventConstant.EVENT_MY_SEARCH_UPDATE;
            // Calls the handler directly with the foreground event code instead of posting through
            // EventBus.
            main.onEventSth(front);
            waitFor(() -> main.intelligentSearchDialog != null && main.intelligentSearchDialog.isShowing()
                    && text.equals(((TextView) main.intelligentSearchDialog.findViewById(R.id.search_str)).getText().toString()));
            tap(main.intelligentSearchDialog.findViewById(R.id.search_close));
        }
    }

    @Test
    public void otherTextIsSearchedInTheGoodsSearch() throws Exception {
        Activity screen = returnWith("今天买点什么好");
        Dialog dialog = searchDialog();
        assertEquals("搜索商品", ((TextView) dialog.findViewById(R.id.search_btn)).getText().toString());
        tap(dialog.findViewById(R.id.search_btn));
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals("/search", search.getStringExtra("path"));
        assertEquals("今天买点什么好", search.getStringExtra("keyword"));
        // Unlike the goods case, plain search text stays on the clipboard.
        assertEquals("今天买点什么好", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theTwoPrefixForms() throws Exception {
        // First form: the code after the lanmaozhaizuan prefix is saved under that preference key,
        // and no request to /api/goods/tanchuang is made.
        returnWith("复制口令lanmaozhaizuan:ABC123");
        waitFor(() -> "ABC123".equals(SharedPreferencesUtils.get(context, "lanmaozhaizuan", "")));
        assertFalse(api.requests.contains("/api/goods/tanchuang"));

        // Second form carries an id and a path; with a stored USERID of 10002, id 99999 opens the
        // path under BASEURL, while id 10002 opens nothing.
        SharedPreferencesUtils.put(context, "USERID", "10002");
        Activity screen = returnWith("goumailibao:99999:/libao?id=5");
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent gift = shadowOf(screen).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), gift.getComponent().getClassName());
        assertEquals(Url.getInstance().BASEURL + "/libao?id=5", gift.getStringExtra("url"));

        Activity own = returnWith("goumailibao:10002:/libao?id=5");
        // A short pass gives pending work time to start an activity before asserting that none was
        // started.
        pass(java.time.Duration.ofMillis(50));
        assertNull(shadowOf(own).getNextStartedActivity());
        assertFalse(api.requests.contains("/api/goods/tanchuang"));
    }

    @Test
    public void returningFromTheBackgroundIsNoted() {
        // Registration is global, so it is undone in finally even when an assertion fails, keeping
        // later tests from feeding this instance.
        EventBus.getDefault().register(this);
        try {
            ActivityController<SettingIpActivity> controller = Robolectric.buildActivity(SettingIpActivity.class).setup();
            // A first launch on its own does not set the front flag.
            assertFalse(AppApplication.IS_ON_FRONT);
            controller.pause().stop();
            // Stop followed by restart and resume is the path that sets the flag and posts a
            // Message with what 86.
            controller.restart().resume();
            assertTrue(AppApplication.IS_ON_FRONT);
            assertTrue(events.contains(86));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    private Intent push(MainTabAcitivity main, String extras) throws Exception {
        // The category and package address the app's own receiver; the extras carry the JSON
        // message body.
        Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("com.by.yuquan.app")
                .setPackage(context.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, extras);
        context.sendBroadcast(message);
        // getNextStartedActivity consumes the intent, so each push call sees only the start its
        // own message caused.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachPushMessageTypeReachesItsScreen() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // msg_type 2 opens the notice page, 3 the gift page with share_id appended, 5
        // GuideActivity, and 1 with goods_type 21 ShopJingDongInfoactivity.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/notice", push(main, "{\"msg_type\":\"2\"}").getStringExtra("url"));
        assertTrue(push(main, "{\"msg_type\":\"3\",\"share_id\":\"77\"}").getStringExtra("url")
                .endsWith("gift_zflibao_v2.html?share_id=77"));
        Intent front = push(main, "{\"msg_type\":\"5\"}");
        assertEquals(GuideActivity.class.getName(), front.getComponent().getClassName());
        Intent jd = push(main, "{\"msg_type\":\"1\",\"goods_type\":\"21\",\"goods_id\":\"700001\"}");
        assertEquals(ShopJingDongInfoactivity.class.getName(), jd.getComponent().getClassName());
    }
}
