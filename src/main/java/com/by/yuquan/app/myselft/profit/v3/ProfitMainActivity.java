/*
 * Shows the user's earnings. onResume fetches the profit map with MySelfService.getProfit each
 * time the screen comes back and stores it, then showProfit fills the overall totals, the "tb",
 * "jd" and "pdd" totals, and seven figures for the chosen platform. onTbJdPddClick changes the
 * platform and redraws from the stored map without a new request. The other handlers show an
 * explanation for a tapped remind view, open the earnings detail, and start a withdrawal, sending
 * users without a transaction password to set one first.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.util.HashMap;

/**
 * 我的收益：累计、已提现、未结算、可提现，按平台（淘宝、京东、拼多多）的结算与预估
 */
public class ProfitMainActivity extends BaseActivity {
    LinearLayout right_text_layout;
    TextView right_text;
    TextView credit3;
    TextView sum_price;
    TextView withdraw;
    TextView unliquidated;
    TextView tb_sum_price;
    TextView jd_sum_price;
    TextView pdd_sum_price;
    TextView last_month_Settlement;
    TextView thismonth_settlement;
    TextView last_month_payment;
    TextView today_payment;
    TextView today_payment_share;
    TextView yesterday_payment;
    TextView yesterday_share;
    LinearLayout tb_checked;
    LinearLayout jd_checked;
    LinearLayout pdd_checked;

    /**
     * Entry i is shown for the i-th id in onRemindClick's ids array, so remind1 gets the first
     * text.
     */
    private static final String[] REMINDS = {
            "在平台累计赚取的佣金金额",
            "已经提现到账户的金额",
            "已付款但还未确认收货、未结算的预估佣金",
            "上个月确认收货并结算的佣金",
            "本月确认收货并结算的佣金",
            "上个月付款订单的预估佣金",
            "今日付款订单的预估佣金"};
    /**
     * Stays null until the first successful reply; onTbJdPddClick checks it before drawing.
     */
    private HashMap profit;
    /**
     * Key into profit for the per-platform figures; it starts on "tb".
     */
    private String platform = "tb";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When isAlive() is false, the layout is never set or bound.
        if (!isAlive()) {
            return;
        }
        setContentView(R.layout.profitmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("收益明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the figures are fetched again after returning from another
        // screen.
        MySelfService.getInstance(this).getProfit(new UiReply(this, this) {
            @Override
            protected void onSuccess(HashMap reply) {
                profit = (HashMap) reply.get("data");
                showProfit();
            }

            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }

    private void showProfit() {
        sum_price.setText(String.valueOf(profit.get("sum_price")));
        withdraw.setText(String.valueOf(profit.get("withdraw")));
        unliquidated.setText(String.valueOf(profit.get("unliquidated")));
        credit3.setText(String.valueOf(profit.get("credit3")));
        // The "tb", "jd" and "pdd" maps must all be present, or the cast result is null and get
        // throws.
        tb_sum_price.setText(String.valueOf(((HashMap) profit.get("tb")).get("sum_price")));
        jd_sum_price.setText(String.valueOf(((HashMap) profit.get("jd")).get("sum_price")));
        pdd_sum_price.setText(String.valueOf(((HashMap) profit.get("pdd")).get("sum_price")));
        HashMap figures = (HashMap) profit.get(platform);
        // views and keys are parallel arrays: views[i] shows figures[keys[i]], so i = 3 puts
        // "today_payment" into today_payment. Any change must keep both arrays in the same order.
        TextView[] views = {last_month_Settlement, thismonth_settlement, last_month_payment, today_payment,
                today_payment_share, yesterday_payment, yesterday_share};
        String[] keys = {"last_month_Settlement", "thismonth_settlement", "last_month_payment", "today_payment",
                "today_payment_share", "yesterday_payment", "yesterday_share"};
        for (int i = 0; i < views.length; i++) {
            views[i].setText(String.valueOf(figures.get(keys[i])));
        }
        // INVISIBLE keeps the layout space of the marks that are not selected.
        tb_checked.setVisibility("tb".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(platform) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 切换到视图所指平台的收益
     */
    public void onTbJdPddClick(View view) {
        // jd_layout gives "jd", pdd_layout gives "pdd", and any other view gives "tb".
        platform = view.getId() == R.id.jd_layout ? "jd" : view.getId() == R.id.pdd_layout ? "pdd" : "tb";
        if (profit != null) {
            showProfit();
        }
    }

    /**
     * 说明视图所指的收益项
     */
    public void onRemindClick(View view) {
        // ids[i] pairs with REMINDS[i]; a view whose id is not in the array opens no dialog.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == view.getId()) {
                new NoTransactionPwdDialog(this, R.style.common_dialog, REMINDS[i], "我知道了", new NoTransactionPwdDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog closes whatever the confirm flag is.
                        dialog.dismiss();
                    }
                }).show();
            }
        }
    }

    public void onMingxiBtnClick() {
        HashMap<String, String> link = new HashMap<>();
        link.put("url", "/profit/detail");
        link.put("label", "收益明细");
        com.by.yuquan.app.ActivityManager.getInstance().startActivity(this, link);
    }

    /**
     * 提现：还没有交易密码时先设置
     */
    public void onTixianClick() {
        // A stored PAY_PASSWORD of "0", or none at all since the default is "0", leads to the
        // password setup screen; any other value opens "/extract".
        if ("0".equals(String.valueOf(SharedPreferencesUtils.get(this, "PAY_PASSWORD", "0")))) {
            startActivity(new Intent(this, MySmsTransactionPasswordActivity.class));
            return;
        }
        Intent intent = new Intent(this, ContainerActivity.class);
        intent.putExtra("path", "/extract");
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
