package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodsSearchTest extends StandInTest {

    private ContainerActivity open(String path, String keyword) {
        return Robolectric.buildActivity(ContainerActivity.class, new Intent(context, ContainerActivity.class)
                .putExtra("path", path).putExtra("keyword", keyword)).setup().get();
    }

    /**
     * Advances the clock 20 ms and idles so the list lays out its rows before row 0 is read. It
     * fails with a null dereference if row 0 has no view yet.
     */
    private String first(RecyclerView list) {
        pass(Duration.ofMillis(20));
        return ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.goods_title)).getText().toString();
    }

    /**
     * Looks up the title of the server's goods entry with the given origin_id; findFirst().get()
     * throws NoSuchElementException if no entry has that id.
     */
    private String title(String originId) {
        return api.goods.stream().filter(g -> originId.equals(g.get("origin_id"))).map(g -> String.valueOf(g.get("title"))).findFirst().get();
    }

    /**
     * Taps a sort cell and waits until row 0 shows the expected goods, the only sign here that the
     * re-sorted reply has been applied.
     */
    private void sortFirst(ContainerActivity page, RecyclerView list, int cell, String originId) throws Exception {
        tap(page.findViewById(cell));
        waitFor(() -> title(originId).equals(first(list)));
    }

    @Test
    public void keywordSearchSortsCouponOnlyAndEmpty() throws Exception {
        ContainerActivity page = open("/search", "纯棉");
        RecyclerView list = page.findViewById(R.id.search_result_listview);
        waitFor(() -> list.getAdapter().getItemCount() == 6);

        // each choice is awaited by a first row that differs from the one before
        sortFirst(page, list, R.id.search_result_qhj_layout, "700002");
        // A second tap on the same cell puts 800002 first instead of 700002, so this cell switches
        // order on repeated taps.
        sortFirst(page, list, R.id.search_result_qhj_layout, "800002");
        sortFirst(page, list, R.id.search_result_yjbl_layout, "600001");
        sortFirst(page, list, R.id.search_result_xl_layout, "800002");

        // This cell narrows the six results to five.
        tap(page.findViewById(R.id.search_result_chenged_layout));
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        ((TextView) page.findViewById(R.id.search_edit)).setText("没有这个商品");
        // With text in the box this button submits the search. Afterwards its label reads "取消",
        // and a second tap clears the box and restores "搜索".
        tap(page.findViewById(R.id.search_quxiao_btn));
        waitFor(() -> page.findViewById(R.id.nomessage_layout).getVisibility() == View.VISIBLE);
        assertEquals("取消", ((TextView) page.findViewById(R.id.search_submit_text)).getText().toString());
        tap(page.findViewById(R.id.search_quxiao_btn));
        assertEquals("", ((TextView) page.findViewById(R.id.search_edit)).getText().toString());
        assertEquals("搜索", ((TextView) page.findViewById(R.id.search_submit_text)).getText().toString());
    }

    @Test
    public void tmallAndPlatformTabsLimitTheResultsAndARowOpensItsDetail() throws Exception {
        // The tmall path limits the same keyword to one result, 600005.
        ContainerActivity tmall = open("/search/tmall", "纯棉");
        RecyclerView tmallList = tmall.findViewById(R.id.search_result_listview);
        waitFor(() -> tmallList.getAdapter().getItemCount() == 1);
        assertEquals(title("600005"), first(tmallList));

        ContainerActivity tabs = open("/search/platforms", "纯棉");
        HomeTabLayoutSearchFragment outer = (HomeTabLayoutSearchFragment) tabs.getSupportFragmentManager().getFragments().get(0);
        pass(Duration.ofMillis(20));
        // a new keyword holds on every page, also those whose views are made after the search
        ((TextView) tabs.findViewById(R.id.search_edit)).setText("耳机");
        tap(tabs.findViewById(R.id.search_quxiao_btn));
        // Page 3 is the one whose rows open ShopJingDongInfoactivity, and the detail screen
        // receives the row's goods map as the "good" extra.
        tap(outer.tkq_tablayout.getTitleView(3));
        pass(Duration.ofMillis(20));
        HomeSearchFragment jd = (HomeSearchFragment) outer.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.tkq_viewpager + ":3");
        waitFor(() -> jd.search_result_listview.getAdapter().getItemCount() == 1);
        first(jd.search_result_listview);
        jd.search_result_listview.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ShopJingDongInfoactivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("700001", ((Map) detail.getSerializableExtra("good")).get("origin_id"));

        // Back on page 0, the list also holds the new keyword's single match, 700001.
        tap(outer.tkq_tablayout.getTitleView(0));
        pass(Duration.ofMillis(20));
        HomeSearchFragment all = (HomeSearchFragment) outer.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.tkq_viewpager + ":0");
        waitFor(() -> all.search_result_listview.getAdapter().getItemCount() == 1 && title("700001").equals(first(all.search_result_listview)));
    }
}
