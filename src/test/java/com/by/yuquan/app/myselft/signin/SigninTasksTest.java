package com.by.yuquan.app.myselft.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.shopinfo.ShareActivityV3_2;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SigninTasksTest extends StandInTest {
    private SigninActivity page;
    private Map<String, Object> user;

    @Before
    public void open() throws Exception {
        LoginTest.signIn(this, "13800000001");
        user = api.users.get(String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", "")));
        page = Robolectric.buildActivity(SigninActivity.class).setup().get();
        waitFor(() -> list(R.id.everyday_list).getAdapter().getCount() == 4 && list(R.id.sprog_list).getAdapter().getCount() == 2);
    }

    private ListView list(int id) {
        return page.signinFragment.mView.findViewById(id);
    }

    private View row(int listId, int position) {
        ListView list = list(listId);
        return list.getAdapter().getView(position, null, list);
    }

    private static Button button(View row) {
        return row.findViewById(R.id.getBtn);
    }

    private Map<String, Object> serverTask(String kind, int position) {
        return (Map<String, Object>) ((List) api.tasksOf(user).get(kind)).get(position);
    }

    @Test
    public void takeWatchTheVideoAndDrawTheReward() throws Exception {
        View video = row(R.id.everyday_list, 3);
        assertEquals("观看激励视频", ((TextView) video.findViewById(R.id.workTitle)).getText().toString());
        assertEquals("领任务", button(video).getText().toString());
        tap(button(video));
        waitFor(() -> "做任务".equals(button(video).getText().toString()));
        assertEquals(1, serverTask("everyday", 3).get("status"));

        tap(button(video));
        waitFor(() -> Integer.valueOf(2).equals(serverTask("everyday", 3).get("status")));
        assertEquals(1, serverTask("everyday", 3).get("nums"));

        page.signinFragment.initData();
        waitFor(() -> "领奖励".equals(button(row(R.id.everyday_list, 3)).getText().toString()));
        View draw = row(R.id.everyday_list, 3);
        tap(button(draw));
        waitFor(() -> "完成".equals(button(row(R.id.everyday_list, 3)).getText().toString()));
        assertEquals(30, user.get("points"));
        assertEquals("完成 1/1", ((TextView) row(R.id.everyday_list, 3).findViewById(R.id.jindu_txt)).getText().toString());
    }

    @Test
    public void newcomerTasksAndTheOtherTaskTypes() throws Exception {
        View newcomer = row(R.id.sprog_list, 0);
        tap(button(newcomer));
        waitFor(() -> "进行中".equals(button(newcomer).getText().toString()));

        View browse = row(R.id.everyday_list, 0);
        tap(button(browse));
        waitFor(() -> "做任务".equals(button(browse).getText().toString()));
        tap(button(browse));
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(MainTabAcitivity.class.getName(), home.getComponent().getClassName());
        assertEquals("/home", home.getStringExtra("gohome"));

        View invite = row(R.id.everyday_list, 1);
        tap(button(invite));
        waitFor(() -> "做任务".equals(button(invite).getText().toString()));
        tap(button(invite));
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").endsWith("/invite"));

        // browsing three goods and a first share finish their tasks, whose rewards are then drawn
        View firstShare = row(R.id.sprog_list, 1);
        tap(button(firstShare));
        waitFor(() -> "进行中".equals(button(firstShare).getText().toString()));
        ShopTaobaoInfoactivity detail = null;
        for (int taobao : new int[]{0, 1, 4}) {
            detail = Robolectric.buildActivity(ShopTaobaoInfoactivity.class, new Intent(context, ShopTaobaoInfoactivity.class)
                    .putExtra("good", new HashMap<>(api.goods.get(taobao)))).setup().get();
        }
        waitFor(() -> Integer.valueOf(2).equals(serverTask("everyday", 0).get("status")));
        tap(detail.findViewById(R.id.share_layout));
        Robolectric.buildActivity(ShareActivityV3_2.class, shadowOf(detail).getNextStartedActivity()).setup();
        waitFor(() -> Integer.valueOf(2).equals(serverTask("sprog", 1).get("status")));

        page.signinFragment.initData();
        waitFor(() -> "领奖励".equals(button(row(R.id.everyday_list, 0)).getText().toString())
                && "领奖励".equals(button(row(R.id.sprog_list, 1)).getText().toString()));
        tap(button(row(R.id.everyday_list, 0)));
        waitFor(() -> Integer.valueOf(3).equals(serverTask("everyday", 0).get("status")));
        tap(button(row(R.id.sprog_list, 1)));
        waitFor(() -> Integer.valueOf(3).equals(serverTask("sprog", 1).get("status")));
        assertEquals(110, user.get("points"));
    }

    @Test
    public void withoutAMobileATaskLeadsToPhoneBinding() throws Exception {
        SharedPreferencesUtils.put(context, "MOBILE", "");
        tap(button(row(R.id.everyday_list, 0)));
        assertEquals("您还未绑定手机号，设置后才可以完成操作，赶快去设置吧~", ShadowToast.getTextOfLatestToast());
        Intent bind = shadowOf(page).getNextStartedActivity();
        assertEquals(MyLoginMobileActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("isBind", false));
        assertEquals(0, serverTask("everyday", 0).get("status"));
    }
}
