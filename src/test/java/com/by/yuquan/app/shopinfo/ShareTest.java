package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends StandInTest {
    private ShopTaobaoInfoactivity detail;

    @Before
    public void openDetail() throws Exception {
        LoginTest.signIn(this, "13800000001");
        HashMap good = new HashMap<>((Map) api.goods.get(0));
        detail = Robolectric.buildActivity(ShopTaobaoInfoactivity.class,
                new Intent(context, ShopTaobaoInfoactivity.class).putExtra("good", good)).setup().get();
    }

    private <T extends Activity> T openShare(int button, Class<T> screen) throws Exception {
        tap(detail.findViewById(button));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T share = Robolectric.buildActivity(screen, intent).setup().get();
        waitFor(() -> ((TextView) share.findViewById(R.id.tishi)).getText().toString().contains("https://h5.example/goods?id=600001"));
        return share;
    }

    private static String tishi(Activity share) {
        return ((TextView) share.findViewById(R.id.tishi)).getText().toString();
    }

    private String clipboard() {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void newestShareBoxesImagesAndTargets() throws Exception {
        ShareActivityV3_2 share = openShare(R.id.share_layout, ShareActivityV3_2.class);
        String invite = String.valueOf(com.by.yuquan.base.SharedPreferencesUtils.get(context, "INVITE_CODE", ""));
        assertTrue(tishi(share).contains("invite=" + invite));
        assertTrue(tishi(share).contains("打开手机淘宝"));

        tap(share.findViewById(R.id.weinxin_layout));
        Intent weChat = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, weChat.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", weChat.getComponent().getClassName());
        assertEquals(tishi(share), weChat.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(String.valueOf(api.goods.get(0).get("pict_url"))), weChat.getParcelableExtra(Intent.EXTRA_STREAM));

        ((android.widget.CheckBox) share.findViewById(R.id.show_tkl_box)).setChecked(false);
        assertFalse(tishi(share).contains("打开手机淘宝"));
        share.quanxuan_box.setChecked(true);
        assertEquals("已选3张", share.selectImg_txt.getText().toString());
        tap(share.findViewById(R.id.pyq_layout));
        Intent moments = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, moments.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
        assertEquals(3, moments.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(tishi(share), moments.getStringExtra(Intent.EXTRA_TEXT));

        tap(share.findViewById(R.id.copy_wenan_button));
        assertEquals(tishi(share), clipboard());
    }

    @Test
    public void firstAndSecondShareScreens() throws Exception {
        ShareActivity first = openShare(R.id.auto_send_paidui_iv, ShareActivity.class);
        tap(first.findViewById(R.id.qq_layout));
        assertEquals("com.tencent.mobileqq", shadowOf(first).getNextStartedActivity().getComponent().getPackageName());
        tap(first.findViewById(R.id.fuzhi));
        assertEquals(tishi(first), clipboard());

        ShareActivity_2 second = openShare(R.id.auto_send_chadui_iv, ShareActivity_2.class);
        ((android.widget.CheckBox) second.findViewById(R.id.show_path_box)).setChecked(false);
        assertFalse(tishi(second).contains("https://h5.example"));
        tap(second.findViewById(R.id.cope_tkl));
        assertEquals(tishi(second), clipboard());
        tap(second.findViewById(R.id.bc_layout));
        Intent more = shadowOf(second).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, more.getAction());
        assertEquals(tishi(second), ((Intent) more.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
