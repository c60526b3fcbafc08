/*
 * Checks the fans list page for the seed user. The page is opened at "/fans" inside
 * ContainerActivity after sign-in, and each test starts once the first ten rows have arrived.
 * Scrolling to the last item asks for the next page. A footer row at the end then shows the end of
 * the data or a failure that can be tapped to retry. Tapping a count at the top switches the list
 * to that type of fan, and the search box filters the list. The helpers advance the clock inside
 * their polls so the list lays out between checks.
 */
package com.by.yuquan.app.myselft.fans.v1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FansListTest extends StandInTest {
    private Activity page;
    private RecyclerView list;

    @Before
    public void openAsTheSeedUser() throws Exception {
        // Set before the page opens, because the empty state is expected to show this text.
        AppApplication.NODATA_TEXT = "这里还没有粉丝";
        LoginTest.signIn(this, "13800000001");
        page = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(context, ContainerActivity.class).putExtra("path", "/fans")).setup().get();
        list = page.findViewById(R.id.fans_list);
        waitForRows(10);
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Rows of fans shown (the footer row aside). */
    private int rows() {
        // The footer is told apart by a non-zero view type on the last item. For example, 26 items
        // ending in a footer count as 25 rows, and an empty adapter counts as 0.
        int count = list.getAdapter().getItemCount();
        return count > 0 && list.getAdapter().getItemViewType(count - 1) != 0 ? count - 1 : count;
    }

    /**
     * Passing 20 ms inside the condition lets every poll lay out rows and run paging work posted
     * on the main looper.
     */
    private void waitForRows(int expected) throws Exception {
        waitFor(() -> {
            pass(Duration.ofMillis(20));
            return list.getAdapter().getItemCount() >= expected && rows() == expected;
        });
    }

    private String firstName() {
        pass(Duration.ofMillis(20));
        return ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.fan_name)).getText().toString();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void countsReferrerAndPagingToTheEnd() throws Exception {
        // Each count cell shows its label and number on two lines. The total of 25 is where the
        // paging below ends.
        assertEquals("总人数\n25", text(R.id.zongrenshu));
        assertEquals("今日\n2", text(R.id.fans_jinri));
        assertEquals("昨日\n3", text(R.id.fans_zuitian));
        assertEquals("直代\n12", text(R.id.fans_zhidai));
        assertEquals("直代下级\n8", text(R.id.fans_zhidai_xiaji));
        assertEquals("裂变人数\n13", text(R.id.liebianrenshu));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_tjr).getVisibility());
        assertEquals("推荐人小王", text(R.id.user_yqm));

        // Pages hold ten rows: the second scroll brings the count to 20 and the third adds the
        // last 5, for 25.
        for (int expected : new int[]{20, 25}) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitForRows(expected);
        }
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> {
            pass(Duration.ofMillis(20));
            View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return last instanceof TextView && "没有更多了".equals(((TextView) last).getText().toString());
        });
        // 25 rows plus the end footer.
        assertEquals(26, list.getAdapter().getItemCount());

        // another type after the end pages again, to its own end
        tap(page.findViewById(R.id.liebianrenshu));
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            pass(Duration.ofMillis(20));
            return rows() == 13;
        });
    }

    @Test
    public void aFailedPageIsAskedAgainFromTheFailedRow() throws Exception {
        Object token = com.by.yuquan.base.SharedPreferencesUtils.get(context, "TOKEN", "");
        // A token the server does not know makes the next page request fail, and the footer
        // reports the failure. Restoring the token and tapping the footer asks for the same page
        // again, which brings the count to 20 rows.
        com.by.yuquan.base.SharedPreferencesUtils.put(context, "TOKEN", "expired");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> {
            pass(Duration.ofMillis(20));
            View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
            return last instanceof TextView && "加载失败，点击重试".equals(((TextView) last).getText().toString());
        });
        com.by.yuquan.base.SharedPreferencesUtils.put(context, "TOKEN", token);
        list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1).performClick();
        waitForRows(20);
    }

    @Test
    public void typeTabsAndSearch() throws Exception {
        // This type has 8 fans, fewer than one page.
        tap(page.findViewById(R.id.fans_zhidai_xiaji));
        waitForRows(8);
        assertEquals("二级粉丝1", firstName());

        ((TextView) page.findViewById(R.id.search_edit)).setText("二级粉丝5");
        // Typing shows the clear icon before any search runs.
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_content_del).getVisibility());
        tap(page.findViewById(R.id.search_quxiao_btn));
        assertEquals("取消", text(R.id.search_submit_text));
        // The search narrows the list to the single matching fan.
        waitForRows(1);
        assertEquals("二级粉丝5", firstName());

        tap(page.findViewById(R.id.search_quxiao_btn));
        assertEquals("搜索", text(R.id.search_submit_text));
        assertEquals("", text(R.id.search_edit));

        ((TextView) page.findViewById(R.id.search_edit)).setText("没有这个人");
        // A search with no match hides the list and shows the empty state with the text set in
        // openAsTheSeedUser.
        tap(page.findViewById(R.id.search_quxiao_btn));
        waitFor(() -> page.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals("这里还没有粉丝", text(R.id.nomessage_txt));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void copiesTheReferrersPhoneAndWeChatUnlessMissing() throws Exception {
        // The referrer's phone number and WeChat id are each copied to the clipboard on tap.
        tap(page.findViewById(R.id.phoneNum_layout));
        assertEquals("13800000000", clipboard());
        tap(page.findViewById(R.id.weixin_layout));
        assertEquals("xiaowang_wx", clipboard());

        // Blanks the referrer's WeChat id on the server, and tapping the total count afterwards
        // makes the page show "无" for it.
        for (Map<String, Object> user : api.users.values()) {
            if ("13800000000".equals(user.get("mobile"))) {
                user.put("wx_number", "");
            }
        }
        tap(page.findViewById(R.id.zongrenshu));
        waitFor(() -> "无".equals(text(R.id.tjr_weixin)));
        // With no id, the tap copies nothing, so the clipboard still holds the earlier id.
        tap(page.findViewById(R.id.weixin_layout));
        assertEquals("xiaowang_wx", clipboard());
    }
}
