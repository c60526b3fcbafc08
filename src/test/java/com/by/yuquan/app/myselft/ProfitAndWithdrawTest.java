package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.login.LoginTest;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.myselft.setting.BindingZfbActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProfitAndWithdrawTest extends StandInTest {
    private Map<String, Object> user;

    @Before
    public void signIn() throws Exception {
        LoginTest.signIn(this, "13800000001");
        user = api.users.get(String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", "")));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void figuresPlatformsRemindsAndTheWayToWithdraw() throws Exception {
        MyProfitV4Activity profit = Robolectric.buildActivity(MyProfitV4Activity.class).setup().get();
        // On the first tab, 30.70 splits into 11.50 unsettled and 19.20 available, with 0.00
        // withdrawn.
        waitFor(() -> "30.70".equals(text(profit, R.id.sum_price)));
        assertEquals("11.50", text(profit, R.id.unliquidated));
        assertEquals("19.20", text(profit, R.id.credit3));
        assertEquals("0.00", text(profit, R.id.withdraw));
        assertEquals("19.70", text(profit, R.id.tb_sum_price));
        assertEquals("1", text(profit, R.id.today_payment));
        assertEquals("2.50", text(profit, R.id.today_payment_share));

        // These figures are read right after the tap with no wait, so the platform switch is done
        // on the main thread from data already loaded.
        tap(profit.findViewById(R.id.jd_layout));
        assertEquals("6.00", text(profit, R.id.yesterday_share));
        assertEquals("0", text(profit, R.id.today_payment));
        assertEquals(View.VISIBLE, profit.findViewById(R.id.jd_checked).getVisibility());
        assertEquals(View.INVISIBLE, profit.findViewById(R.id.tb_checked).getVisibility());
        tap(profit.findViewById(R.id.pdd_layout));
        assertEquals("0.00", text(profit, R.id.yesterday_share));

        // Each of the seven reminder icons opens a dialog, which is closed by its button before
        // the next. Collecting the texts in a set and expecting seven shows that no two dialogs
        // share a text.
        Set<String> explanations = new HashSet<>();
        for (int remind : new int[]{R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7}) {
            tap(profit.findViewById(remind));
            Dialog dialog = ShadowDialog.getLatestDialog();
            explanations.add(((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
            tap(dialog.findViewById(R.id.dialog_btn));
        }
        assertEquals(7, explanations.size());

        // Without a saved PAY_PASSWORD the button leads to setting a transaction password. Once
        // one is saved, it opens the withdrawal page at "/extract".
        tap(profit.findViewById(R.id.tixianBtn));
        assertEquals(MySmsTransactionPasswordActivity.class.getName(), shadowOf(profit).getNextStartedActivity().getComponent().getClassName());
        SharedPreferencesUtils.put(context, "PAY_PASSWORD", "1");
        tap(profit.findViewById(R.id.tixianBtn));
        assertEquals("/extract", shadowOf(profit).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void withdrawalsAndRefusedAmounts() throws Exception {
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class,
                new Intent(context, ContainerActivity.class).putExtra("path", "/extract")).setup();
        ContainerActivity extract = controller.get();
        waitFor(() -> "未绑定支付宝".equals(text(extract, R.id.zhanghao)));
        tap(extract.findViewById(R.id.zhifu_layout));
        assertEquals(BindingZfbActivity.class.getName(), shadowOf(extract).getNextStartedActivity().getComponent().getClassName());
        // The server record gains an Alipay account, and pausing then resuming the page makes it
        // show that account.
        user.put("alipay_account", "daren@alipay.example");
        user.put("alipay_name", "张三");
        controller.pause().resume();
        waitFor(() -> "daren@alipay.example".equals(text(extract, R.id.zhanghao)));
        assertEquals("19.20", text(extract, R.id.ketixian));

        // Each pair is an amount and the toast it must produce: empty, zero, and 100, which
        // exceeds the 19.20 available. The final count of two withdrawals shows that none of these
        // was recorded.
        String[][] refused = {{"", "请输入提现金额"}, {"0", "提现金额必须大于0"}, {"100", "超过可提现金额"}};
        for (String[] c : refused) {
            ((TextView) extract.findViewById(R.id.tixian_edt)).setText(c[0]);
            tap(extract.findViewById(R.id.submit));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }

        ((TextView) extract.findViewById(R.id.tixian_edt)).setText("5.20");
        // 19.20 minus 5.20 leaves 14.00 available and 5.20 in progress.
        tap(extract.findViewById(R.id.submit));
        waitFor(() -> "14.00".equals(text(extract, R.id.jifenbaoNum)));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("5.20", text(extract, R.id.tixianzhong));

        // Withdraw-all fills in the whole 14.00. Submitting it leaves 0.00 available and 5.20 +
        // 14.00 = 19.20 in progress.
        tap(extract.findViewById(R.id.tiquAll_layout));
        assertEquals("14.00", text(extract, R.id.tixian_edt));
        tap(extract.findViewById(R.id.submit));
        waitFor(() -> "0.00".equals(text(extract, R.id.ketixian)));
        assertEquals("19.20", text(extract, R.id.tixianzhong));
        assertEquals(2, api.withdrawals.size());
    }
}
