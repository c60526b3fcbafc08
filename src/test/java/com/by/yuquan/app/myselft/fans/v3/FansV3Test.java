/*
 * Exercises the v3 fans screen, opened in ContainerActivity at "/fans/v3" for account 13800000001.
 * That account has 25 fans: 12 in the zhitui group and 13 in the jiantui group. Setup waits until
 * all 25 rows have loaded, so every test starts from the full list. The tests switch groups,
 * search by nickname, trigger a refresh and change the sort through SearchFansViewFragment, whose
 * two PopupWindow fields are read by reflection. They then follow a row to the fan info page and
 * MyFanDetailActivity_v3, awaiting each reload by polling for the expected count or first name.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FansV3Test extends StandInTest {
    /**
     * page and list are set again in openMyFans before every test, so nothing carries over between
     * tests.
     */
    private ContainerActivity page;
    private RecyclerView list;

    @Before
    public void openMyFans() throws Exception {
        LoginTest.signIn(this, "13800000001");
        page = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(context, ContainerActivity.class).putExtra("path", "/fans/v3")).setup().get();
        // This one RecyclerView reference is used across every later reload. The screen must
        // therefore refill the same view rather than replace it.
        list = page.findViewById(R.id.fans_listview);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the list a short pass so that row 0 is laid out, then reads its name. If the list is
     * empty, findViewByPosition returns null and this throws.
     */
    private String firstName() {
        pass(Duration.ofMillis(20));
        return ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.fan_name)).getText().toString();
    }

    /**
     * Sort and group changes reload asynchronously, and the previous first name can still show for
     * a while. Hence the polling.
     */
    private void waitForFirst(String name) throws Exception {
        waitFor(() -> name.equals(firstName()));
    }

    /**
     * The popups are private fields of the bar, read by reflection. A field stays null until the
     * bar builds that popup, and a renamed field throws NoSuchFieldException.
     */
    private static PopupWindow popup(SearchFansViewFragment bar, String field) throws Exception {
        Field f = SearchFansViewFragment.class.getDeclaredField(field);
        f.setAccessible(true);
        return (PopupWindow) f.get(bar);
    }

    @Test
    public void groupsSearchRefreshAndEmptyView() throws Exception {
        assertEquals("25", text(page, R.id.myfans_all));
        assertEquals("12", text(page, R.id.myfans_zhitui));
        assertEquals("13", text(page, R.id.myfans_jiantui));
        // Each group layout reloads the list with only that group: 12 rows for zhitui, 13 for
        // jiantui.
        tap(page.findViewById(R.id.zhishu_fans_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        tap(page.findViewById(R.id.jiantui_fans_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        ((TextView) page.findViewById(R.id.search_value_edt)).setText("二级粉丝3");
        // A nickname search narrows the list to the one matching fan and makes
        // search_fans_tishi_layout visible.
        tap(page.findViewById(R.id.seach_fans_btn));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("二级粉丝3", firstName());
        assertEquals(View.VISIBLE, page.findViewById(R.id.search_fans_tishi_layout).getVisibility());

        ((TextView) page.findViewById(R.id.search_value_edt)).setText("没有这个人");
        // A name that matches nobody leaves no rows, and nodata_layout is shown instead.
        tap(page.findViewById(R.id.seach_fans_btn));
        waitFor(() -> page.findViewById(R.id.nodata_layout).getVisibility() == View.VISIBLE);

        ((TextView) page.findViewById(R.id.search_value_edt)).setText("");
        // The search text is cleared before all_fan is tapped, so the list comes back to all 25
        // rather than a filtered set.
        tap(page.findViewById(R.id.all_fan));
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // Setting the referrer of the fan nicknamed 粉丝12 to "0" takes that fan out of this
        // account's fans. The refreshed list and the total then both read 24.
        api.users.values().stream().filter(u -> "粉丝12".equals(u.get("nickname"))).findFirst().get().put("referrer", "0");
        // No swipe gesture is simulated. Instead, the listener is read from SwipeRefreshLayout's
        // private mListener field and called directly, which runs the same refresh path.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page.findViewById(R.id.swiperefreshlayout))).onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 24);
        assertEquals("24", text(page, R.id.myfans_all));
    }

    @Test
    public void eachKindOfSortChoiceReloadsInItsOrder() throws Exception {
        // The sort bar is the first child fragment of the page's first fragment; a change in that
        // nesting breaks this cast.
        SearchFansViewFragment bar = (SearchFansViewFragment) page.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        // Waits until the bar has built dengji_MiddlePopup so that later popup lookups are not
        // null. Reflection errors are wrapped in AssertionError so they fail the test from inside
        // the lambda.
        waitFor(() -> {
            try {
                return popup(bar, "dengji_MiddlePopup") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Each direct sort layout reloads the list with a different first fan: zongzhuan puts 粉丝7
        // first, ddsl puts 粉丝3 first.
        tap(page.findViewById(R.id.search_result_zongzhuan_layout));
        waitForFirst("粉丝7");
        tap(page.findViewById(R.id.search_result_ddsl_layout));
        waitForFirst("粉丝3");

        // zh opens zonghe_MiddlePopup. Choosing its second entry must close the popup and reload
        // the list with 三级粉丝5 first.
        tap(page.findViewById(R.id.search_result_zh_layout));
        PopupWindow all = popup(bar, "zonghe_MiddlePopup");
        assertTrue(all.isShowing());
        ((ViewGroup) all.getContentView()).getChildAt(1).performClick();
        assertTrue(!all.isShowing());
        waitForFirst("三级粉丝5");

        // yhdj opens dengji_MiddlePopup, and its first entry reorders the list with 粉丝4 first.
        tap(page.findViewById(R.id.search_result_yhdj_layout));
        PopupWindow levels = popup(bar, "dengji_MiddlePopup");
        assertTrue(levels.isShowing());
        ((ViewGroup) levels.getContentView()).getChildAt(0).performClick();
        waitForFirst("粉丝4");
    }

    @Test
    public void aRowOpensTheFansInfoPageAndItsDetail() throws Exception {
        // Sorting by ddsl first makes 粉丝3 the top row, so the test knows which fan the row click
        // opens.
        tap(page.findViewById(R.id.search_result_ddsl_layout));
        waitForFirst("粉丝3");
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent infoIntent = shadowOf(page).getNextStartedActivity();
        // The row opens another ContainerActivity at "/fans/info" rather than a separate activity
        // class. Building that activity from the intent loads 粉丝3's info.
        assertEquals("/fans/info", infoIntent.getStringExtra("path"));
        ContainerActivity info = Robolectric.buildActivity(ContainerActivity.class, infoIntent).setup().get();
        waitFor(() -> "粉丝3".equals(text(info, R.id.user_name)));
        assertEquals("13900000103", text(info, R.id.fans_phone_txt));
        assertEquals("鱼券达人", text(info, R.id.myfan_tuijianren_txt));
        assertEquals("9.00", text(info, R.id.zongzhuan_txt));
        assertEquals("2", text(info, R.id.order_all_num_txt));
        assertEquals("6", text(info, R.id.fans_num_txt));
        RecyclerView hisFans = info.findViewById(R.id.fans_listview);
        // The info page also lists this fan's own fans, and their count must match the 6 shown in
        // fans_num_txt.
        waitFor(() -> hisFans.getAdapter().getItemCount() == 6);

        tap(info.findViewById(R.id.fans_weix_layout));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());

        tap(info.findViewById(R.id.fanstop_layout));
        // The detail screen starts after an asynchronous step. peekNextStartedActivity waits
        // without consuming the intent, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(info).getNextStartedActivity();
        assertEquals(MyFanDetailActivity_v3.class.getName(), detailIntent.getComponent().getClassName());
        MyFanDetailActivity_v3 detail = Robolectric.buildActivity(MyFanDetailActivity_v3.class, detailIntent).setup().get();
        assertEquals("粉丝3", text(detail, R.id.tv_userName));
        // no earnings boxes that nothing fills
        assertNull(detail.findViewById(R.id.tv_lastMonthEstimateProfit));
        assertNull(detail.findViewById(R.id.tv_cumulativeEstimateProfit));
        // Copying the phone number puts it in the primary clip. Copying WeChat with no number
        // saved shows the placeholder toast instead.
        tap(detail.findViewById(R.id.tv_copyPhoneNum));
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13900000103", cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
    }
}
