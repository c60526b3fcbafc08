package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

    /** The share the screen starts once the chosen images are downloaded. */
    private Intent shared(Activity share) throws Exception {
        waitFor(() -> shadowOf(share).peekNextStartedActivity() != null);
        return shadowOf(share).getNextStartedActivity();
    }

    /** An image as the app saved it for sharing, checked against what the server serves. */
    private void assertSaved(Object uri, String name) throws Exception {
        assertEquals(Uri.parse("content://com.by.yuquan.app.fileprovider/files/share/" + name), uri);
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(baseUrl() + "/img/" + name).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, java.nio.file.Files.readAllBytes(new java.io.File(context.getFilesDir(), "share/" + name).toPath()));
    }

    @Test
    public void newestShareBoxesImagesAndTargets() throws Exception {
        ShareActivityV3_2 share = openShare(R.id.share_layout, ShareActivityV3_2.class);
        String invite = String.valueOf(com.by.yuquan.base.SharedPreferencesUtils.get(context, "INVITE_CODE", ""));
        assertTrue(tishi(share).contains("invite=" + invite));
        assertTrue(tishi(share).contains("打开手机淘宝"));

        tap(share.findViewById(R.id.weinxin_layout));
        Intent weChat = shared(share);
        assertEquals(Intent.ACTION_SEND, weChat.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", weChat.getComponent().getClassName());
        assertEquals(tishi(share), weChat.getStringExtra(Intent.EXTRA_TEXT));
        assertSaved(weChat.getParcelableExtra(Intent.EXTRA_STREAM), "600001_1.png");
        assertTrue((weChat.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        ((android.widget.CheckBox) share.findViewById(R.id.show_tkl_box)).setChecked(false);
        assertFalse(tishi(share).contains("打开手机淘宝"));
        share.quanxuan_box.setChecked(true);
        assertEquals("已选3张", share.selectImg_txt.getText().toString());
        tap(share.findViewById(R.id.pyq_layout));
        Intent moments = shared(share);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, moments.getAction());
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
        assertEquals(3, moments.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertSaved(moments.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(2), "600001_3.png");
        assertEquals(tishi(share), moments.getStringExtra(Intent.EXTRA_TEXT));

        tap(share.findViewById(R.id.copy_wenan_button));
        assertEquals(tishi(share), clipboard());

        // 复制淘口令 copies the code alone; 下载并复制 saves the images and copies the words
        tap(share.findViewById(R.id.cope_tkl));
        assertTrue(clipboard().matches("￥[0-9A-Z]+￥"));
        assertEquals(clipboard(), share.lingquan_txt.getText().toString());
        tap(share.findViewById(R.id.down_copy_wenan_layout));
        waitFor(() -> "已保存3张图片，文案已复制".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(tishi(share), clipboard());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void firstAndSecondShareScreens() throws Exception {
        ShareActivity first = openShare(R.id.auto_send_paidui_iv, ShareActivity.class);
        // each version shows only what its binding binds
        for (int unbound : new int[]{R.id.cope_tkl, R.id.copy_wenan_button, R.id.show_tkl_box, R.id.quanxuan_box,
                R.id.selectImg_txt, R.id.zaisheng_layout, R.id.down_copy_wenan_layout, R.id.auto_send_paidui_layout}) {
            assertNull(first.findViewById(unbound));
        }
        tap(first.findViewById(R.id.qq_layout));
        assertEquals("com.tencent.mobileqq", shared(first).getComponent().getPackageName());
        tap(first.findViewById(R.id.fuzhi));
        assertEquals(tishi(first), clipboard());

        ShareActivity_2 second = openShare(R.id.auto_send_chadui_iv, ShareActivity_2.class);
        for (int unbound : new int[]{R.id.fuzhi, R.id.home_tuijian_jiage, R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout}) {
            assertNull(second.findViewById(unbound));
        }
        ((android.widget.CheckBox) second.findViewById(R.id.show_path_box)).setChecked(false);
        assertFalse(tishi(second).contains("https://h5.example"));
        tap(second.findViewById(R.id.bc_layout));
        Intent more = shared(second);
        assertEquals(Intent.ACTION_CHOOSER, more.getAction());
        assertEquals(tishi(second), ((Intent) more.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
