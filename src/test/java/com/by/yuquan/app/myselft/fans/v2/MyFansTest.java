/*
 * Drives the fans screens through Robolectric. It signs a user in with LoginTest.signIn, opens
 * ContainerActivity at the "/myfans" path and reads the MyFansListFragment it hosts. The helpers
 * find that fragment, find the RecyclerView inside each ViewPager tab, look up a user id in
 * api.users by mobile, and read a TextView's text. Each test signs in first because the counts and
 * lists shown come from that account's records in api.users. Because loading is asynchronous,
 * every assertion on tab titles, started intents, the detail screen or the clipboard comes after a
 * waitFor poll.
 */
package com.by.yuquan.app.myselft.fans.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyFansTest extends StandInTest {

    /**
     * Runs the activity through setup, so the fragment is attached and its first load has begun
     * when this returns. The "path" extra decides which screen ContainerActivity hosts; the v3
     * tests pass a different path and get a different page.
     */
    private ContainerActivity openMyFans() {
        return Robolectric.buildActivity(ContainerActivity.class,
                new Intent(context, ContainerActivity.class).putExtra("path", "/myfans")).setup().get();
    }

    /**
     * Takes the first fragment in the activity's support manager and casts it. If another fragment
     * is added first, the cast throws.
     */
    private static MyFansListFragment fragment(ContainerActivity page) {
        return (MyFansListFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    private static RecyclerView tabList(MyFansListFragment fans, int index) {
        // FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<position>", so this
        // finds the page for tab 0 or 1 without an adapter reference. If that page has not been
        // created yet, tab is null and getView throws.
        Fragment tab = fans.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_viewPager + ":" + index);
        return tab.getView().findViewById(R.id.fans_list);
    }

    /**
     * Scans every user record and returns the id of the first whose mobile matches exactly. It
     * returns null when none does, which then fails any comparison against the -1 default of
     * getIntExtra.
     */
    private Object idOf(String mobile) {
        for (Map<String, Object> user : api.users.values()) {
            if (mobile.equals(user.get("mobile"))) {
                return user.get("id");
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsCountsAndTheInvitersDetail() throws Exception {
        LoginTest.signIn(this, "13800000001");
        ContainerActivity page = openMyFans();
        MyFansListFragment fans = fragment(page);
        // The tab titles change only after the counts arrive. The loop therefore gives 20 ms per
        // try until the second title shows 13 team fans for 13800000001.
        waitFor(() -> {
            pass(Duration.ofMillis(20));
            return "团队粉丝（13）".equals(fans.stlTabLayout.getTitleView(1).getText().toString());
        });
        assertEquals("专属粉丝（12）", fans.stlTabLayout.getTitleView(0).getText().toString());
        assertEquals("12", fans.tvMyFansNum.getText().toString());
        // Requiring more than ten rows in both lists shows that each tab loaded its own data, not
        // just the counts in the titles.
        waitFor(() -> tabList(fans, 0).getAdapter().getItemCount() > 10 && tabList(fans, 1).getAdapter().getItemCount() > 10);

        // findViewByPosition returns null for rows not yet laid out, so a short pass is given
        // before row 0 is read.
        pass(Duration.ofMillis(20));
        android.view.View first = tabList(fans, 0).getLayoutManager().findViewByPosition(0);
        String name = ((TextView) first.findViewById(R.id.fan_name)).getText().toString();
        first.performClick();
        Intent row = shadowOf(page).getNextStartedActivity();
        assertEquals(MyFanDetailActivity.class.getName(), row.getComponent().getClassName());
        // Matches the clicked row's nickname against api.users to get the expected id. A missing
        // uid extra comes back as -1 and fails here.
        assertEquals(api.users.values().stream().filter(u -> name.equals(u.get("nickname"))).findFirst().get().get("id"),
                row.getIntExtra("uid", -1));

        // The inviter of 13800000001 must be the user with mobile 13800000000, so the started
        // intent's uid must equal that user's id.
        tap(fans.tvLookInviter);
        Intent inviter = shadowOf(page).getNextStartedActivity();
        assertEquals(idOf("13800000000"), inviter.getIntExtra("uid", -1));
        // Builds the detail screen from the captured intent, so it loads whatever uid the fans
        // screen passed rather than one chosen by the test.
        MyFanDetailActivity detail = Robolectric.buildActivity(MyFanDetailActivity.class, inviter).setup().get();
        waitFor(() -> "推荐人小王".equals(text(detail, R.id.tv_userName)));
        assertEquals("(UID:" + idOf("13800000000") + ")", text(detail, R.id.tv_userId));
        assertEquals("13800000000", text(detail, R.id.tv_phoneNumValue));
        assertEquals("xiaowang_wx", text(detail, R.id.tv_wxNumValue));
        assertTrue(text(detail, R.id.tv_registerTime).startsWith("注册时间："));
        assertEquals("0.00", text(detail, R.id.tv_cumulativeEstimateProfit));

        // Each copy action replaces the primary clip. After the second tap, the clip therefore
        // holds only the WeChat number.
        tap(detail.findViewById(R.id.tv_copyInviteId));
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(detail, R.id.tv_inviteIdValue), cm.getPrimaryClip().getItemAt(0).getText().toString());
        tap(detail.findViewById(R.id.tv_copyWxNum));
        assertEquals("xiaowang_wx", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aViewRebuiltFromTheBackStackOpensAgain() throws Exception {
        LoginTest.signIn(this, "13800000001");
        ContainerActivity page = openMyFans();
        MyFansListFragment fans = fragment(page);
        // Replacing the fragment and adding the change to the back stack destroys its view while
        // the fragment object lives on. Popping creates a fresh view, and the same fans reference
        // is then checked to show its fields were bound to the new views.
        page.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new Fragment()).addToBackStack(null).commit();
        pass(Duration.ofMillis(20));
        page.getSupportFragmentManager().popBackStackImmediate();
        // The hint and the click handler must both be set again on the recreated view; otherwise
        // the tap below starts nothing.
        assertEquals("输入手机号搜索", fans.searchEdit.getHint().toString());
        tap(fans.searchEdit);
        assertEquals(SearchFansActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noInviterSearchAndAFanWithoutWeChat() throws Exception {
        // Account 13700000000 has no team fans and no inviter. Tapping the inviter link must
        // therefore show a toast instead of starting a screen.
        LoginTest.signIn(this, "13700000000");
        ContainerActivity page = openMyFans();
        MyFansListFragment fans = fragment(page);
        waitFor(() -> "团队粉丝（0）".equals(fans.stlTabLayout.getTitleView(1).getText().toString()));
        tap(fans.tvLookInviter);
        assertEquals("无邀请人", ShadowToast.getTextOfLatestToast());

        // Signs in as a second account and opens a new activity for it. The earlier page is not
        // reused.
        LoginTest.signIn(this, "13800000001");
        ContainerActivity mine = openMyFans();
        tap(fragment(mine).searchEdit);
        Intent searchIntent = shadowOf(mine).getNextStartedActivity();
        assertEquals(SearchFansActivity.class.getName(), searchIntent.getComponent().getClassName());
        SearchFansActivity search = Robolectric.buildActivity(SearchFansActivity.class, searchIntent).setup().get();
        ((TextView) search.findViewById(R.id.search_edit)).setText("13900000105");
        // search_quxiao_btn runs the search with the mobile typed into search_edit, and exactly
        // one fan must come back.
        tap(search.findViewById(R.id.search_quxiao_btn));
        RecyclerView results = search.findViewById(R.id.fans_list);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        pass(Duration.ofMillis(20));
        results.getLayoutManager().findViewByPosition(0).performClick();
        Intent detailIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(idOf("13900000105"), detailIntent.getIntExtra("uid", -1));
        // Removes wx_number from the record after the intent is captured but before the detail
        // screen loads. The detail's fetch then returns a fan with no WeChat number.
        api.users.values().stream().filter(u -> "13900000105".equals(u.get("mobile"))).findFirst().get().remove("wx_number");

        MyFanDetailActivity detail = Robolectric.buildActivity(MyFanDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> "粉丝5".equals(text(detail, R.id.tv_userName)));
        // A missing WeChat number is shown as a placeholder. Tapping copy then shows that same
        // placeholder as a toast.
        assertEquals("未填写", text(detail, R.id.tv_wxNumValue));
        tap(detail.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
    }
}
