package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.jpush.LocalBroadcastManager;
import com.by.yuquan.app.login.LoginTest;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodsDetailTest extends StandInTest {

    /** Sends a push message (msg_type 1) to the main screen and opens the detail it starts. */
    static Activity openFromPush(StandInTest test, String goodsType, String goodsId) throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        Intent message = new Intent(MainTabAcitivity.MESSAGE_RECEIVED_ACTION);
        message.putExtra(MainTabAcitivity.KEY_EXTRAS,
                "{\"msg_type\":\"1\",\"goods_type\":\"" + goodsType + "\",\"goods_id\":\"" + goodsId + "\"}");
        LocalBroadcastManager.getInstance(main).sendBroadcastSync(message);
        test.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = "21".equals(goodsType) ? ShopJingDongInfoactivity.class
                : "31".equals(goodsType) ? ShopPddInfoactivity.class : ShopTaobaoInfoactivity.class;
        assertEquals(screen.getName(), detail.getComponent().getClassName());
        assertEquals(goodsId, ((Map) detail.getSerializableExtra("good")).get("origin_id"));
        return Robolectric.buildActivity(screen, detail).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void taobaoDetailCollectingAndTheCommentBlock() throws Exception {
        LoginTest.signIn(this, "13800000001");
        ShopTaobaoInfoactivity detail = (ShopTaobaoInfoactivity) openFromPush(this, "11", "600001");
        assertEquals("纯棉短袖T恤男夏季", text(detail, R.id.goodName));
        assertEquals("29.90", text(detail, R.id.shopinfo_jiage_x));
        assertEquals("10元优惠券", text(detail, R.id.shopinfo_yhq_num));
        assertEquals(3, detail.shopinfo_banner.getAdapter().getCount());
        tap(detail.findViewById(R.id.copy_bu));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("纯棉短袖T恤男夏季，券后更划算，限时优惠", cm.getPrimaryClip().getItemAt(0).getText().toString());

        tap(detail.findViewById(R.id._colletion_layout));
        waitFor(() -> "已收藏".equals(text(detail, R.id._colletion_txt)));
        tap(detail.findViewById(R.id._colletion_layout));
        waitFor(() -> "收藏".equals(text(detail, R.id._colletion_txt)));

        ShopCommentFragment comments = (ShopCommentFragment) detail.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> "宝贝评论(2)".equals(comments.totalCount.getText().toString()));
        assertEquals("面料很舒服，尺码标准", comments.pinglun_content.getText().toString());
        assertEquals("纯棉旗舰店", comments.shopName.getText().toString());
        assertEquals("4.9", comments.score_2.getText().toString());
        tap(comments.gotoShop);
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://shop.example/600001", shop.getStringExtra("url"));
        Thread.sleep(1100);
        tap(comments.mView.findViewById(R.id.lookcomment));
        Intent rates = shadowOf(detail).getNextStartedActivity();
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), rates.getComponent().getClassName());
        assertTrue(rates.getStringExtra("url").endsWith("auctionNumId=600001"));

        tap(detail.findViewById(R.id.onGetYhqLayout));
        assertEquals("https://coupon.example/600001", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        tap(detail.findViewById(R.id.home_layout));
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainTabAcitivity.class.getName(), home.getComponent().getClassName());
        assertEquals("/home", home.getStringExtra("gohome"));
    }

    @Test
    public void jdAndPddDetailsShowTheirShops() throws Exception {
        ShopJingDongInfoactivity jd = (ShopJingDongInfoactivity) openFromPush(this, "21", "700001");
        assertEquals("京东 蓝牙耳机 降噪", text(jd, R.id.goodName));
        waitFor(() -> "京东旗舰店".equals(text(jd, R.id.shopName)));
        assertEquals("https://detail.example/700001", shadowOf(jd.shopdetailsfragment_webveiw).getLastLoadedUrl());
        tap(jd.findViewById(R.id.tv_detail_more_layout));
        assertEquals(View.VISIBLE, jd.shopdetailsfragment_webveiw.getVisibility());
        tap(jd.findViewById(R.id.gotoShop));
        assertEquals("https://shop.example/700001", shadowOf(jd).getNextStartedActivity().getStringExtra("url"));
        tap(jd.findViewById(R.id.copy_bu));
        android.content.ClipboardManager cm = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(text(jd, R.id.description), cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(jd.findViewById(R.id._colletion_layout));
        waitFor(() -> "请先登录".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        ShopPddInfoactivity pdd = (ShopPddInfoactivity) openFromPush(this, "31", "800001");
        assertEquals("22.80", text(pdd, R.id.shopinfo_jiage_x));
        waitFor(() -> "4.8".equals(text(pdd, R.id.score_1)));
        assertEquals("4.7", text(pdd, R.id.score_3));
        tap(pdd.findViewById(R.id.back_layout));
        assertTrue(pdd.isFinishing());
    }
}
