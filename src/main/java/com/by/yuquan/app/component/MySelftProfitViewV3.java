/*
 * A profit summary card that shows earnings read from the cached USERINFO JSON in shared
 * preferences, plus this month's and all-time order counts fetched through MySelfService. Each
 * time the window becomes visible it zeroes the earnings if no user is cached and reloads the
 * order counts. The earnings themselves are filled in only when an EVENT_MY_USERINFOUPDATE message
 * arrives on EventBus, which MyselfTitleBarV3 posts after rewriting USERINFO. The card subscribes
 * to the bus in its constructor and again on attach, and unsubscribes on detach. Its two click
 * targets open the login or profit-detail screen and a help dialog.
 */
package com.by.yuquan.app.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.dialog.NoTransactionPwdDialog;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.profit.v4.MyProfitV4Activity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySelftProfitViewV3 extends BaseVewLinearlayout {

    /**
     * Used for reading preferences and for starting activities; it is the context the card was
     * built with.
     */
    private Context mContxt;
    @BindView(R.id.tv_ljygsy)
    TextView tvLjygsy;
    @BindView(R.id.lookDetails)
    LinearLayout lookDetails;
    /**
     * Created in initView on the thread that builds the view; network callbacks post through it so
     * views are only touched on that thread.
     */
    private Handler handler;

    @BindView(R.id.one_txt)
    TextView one_txt;

    @BindView(R.id.one_numer)
    TextView one_numer;

    @BindView(R.id.two_txt)
    TextView two_txt;

    @BindView(R.id.two_numer)
    TextView two_numer;

    @BindView(R.id.three_txt)
    TextView three_txt;

    @BindView(R.id.three_numer)
    TextView three_numer;

    /**
     * Hidden when USER_CONFIG is absent, when IS_ORDER is "0", or when the order request fails or
     * returns no data.
     */
    @BindView(R.id.order_content_layout)
    LinearLayout order_content_layout;

    @BindView(R.id.benyue_order_num)
    TextView benyue_order_num;

    @BindView(R.id.all_order_num)
    TextView all_order_num;

    public MySelftProfitViewV3(Context context) {
        super(context);
        mContxt = context;
        View view = LayoutInflater.from(context).inflate(R.layout.myselft_profit_layout_v3, this);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        handler = new Handler();
        // First registration; the check in onAttachedToWindow skips a second one because EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach and attach cycle, since onDetachedFromWindow unregistered
        // the card.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering here stops the bus from delivering events to, and holding, a view that is
        // no longer on screen.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.lookDetails)
    public void onViewClicked() {
        // Taps are ignored whenever ClickUtils.isFastClick returns false, so rapid repeats do not
        // open several screens.
        if (!ClickUtils.isFastClick()) return;
        // An empty USERINFO cache is treated as logged out, so the user is sent to login instead
        // of the detail screen.
        String userInfo = String.valueOf(SharedPreferencesUtils.get(mContxt, "USERINFO", ""));
        if (TextUtils.isEmpty(userInfo)) {
            Intent intent = new Intent(mContxt, MyLoginSelectActivity.class);
            mContxt.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(),MyProfitV4Activity.class);
            mContxt.startActivity(intent);
        }
    }

    @OnClick(R.id.helf_layout)
    public void onHelfLayoutClick() {
        if (!ClickUtils.isFastClick()) return;
        // Shows a one-button explanation of the cumulative commission; the listener dismisses the
        // dialog whatever the confirm flag is.
        com.by.yuquan.app.base.dialog.NoTransactionPwdDialog noTransactionPwdDialog = new com.by.yuquan.app.base.dialog.NoTransactionPwdDialog(getContext(), R.style.common_dialog,"在平台累计赚取的佣金金额", "确定", new com.by.yuquan.app.base.dialog.NoTransactionPwdDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        });
        noTransactionPwdDialog.show();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Log.i("YYF","=====YYF=======onWindowVisibilityChanged======");
        // Runs each time the page comes back into view, so logged-out earnings reset to 0.00 and
        // order counts are requested again.
        if (visibility == VISIBLE) {
            setProfit();
            getOrders();
        }
    }

    /**
     * 显示本月订单数和总订单数
     */
    private void setOrderData(HashMap data) {
        // Posted through the handler because it is called from the MySelfService callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A missing key becomes the text "null" through String.valueOf, and is shown as
                // such.
                String monthtotal = String.valueOf(data.get("monthtotal"));
                String total = String.valueOf(data.get("total"));
                all_order_num.setText(total);
                benyue_order_num.setText(monthtotal);
                order_content_layout.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Shared by the three failure paths of the order request.
     */
    private void hideOrderLayout() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                order_content_layout.setVisibility(GONE);
            }
        });
    }

    private  void getOrders() {
        if (AppApplication.USER_CONFIG != null) {
            String show_profit_data = String.valueOf(AppApplication.USER_CONFIG.get("IS_ORDER"));
            // Only the exact string "0" hides the counts; a missing IS_ORDER key gives "null" and
            // the counts are shown.
            if ("0".equals(show_profit_data)) {
                order_content_layout.setVisibility(GONE);
            }else {
                order_content_layout.setVisibility(VISIBLE);
                String token = String.valueOf(SharedPreferencesUtils.get(getContext(), "TOKEN", ""));
                // With no token, no request is made and both counts show "0".
                if (TextUtils.isEmpty(token)) {
                    all_order_num.setText("0");
                    benyue_order_num.setText("0");
                    return;
                }
                MySelfService.getInstance(getContext()).getOrders(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap msg) {
                        // Data is shown only when code is "0" and data is present; every other
                        // response hides the counts.
                        if (msg != null && String.valueOf(msg.get("code")).equals("0")) {
                            HashMap data = (HashMap) msg.get("data");
                            if (data != null) {
                                setOrderData(data);
                            }else {
                                hideOrderLayout();
                            }
                        }else {
                            hideOrderLayout();
                        }
                    }

                    @Override
                    public void fail(HashMap msg) {
                        hideOrderLayout();
                    }
                });
            }
        }else {
            order_content_layout.setVisibility(GONE);
        }
    }


    /**
     * Delivered on the main thread, so the TextViews can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventData(Message message) {
        // EVENT_MY_USERINFOUPDATE is posted right after USERINFO is rewritten, so this re-reads that cache.
        switch (message.what) {
            case EventConstant.EVENT_MY_USERINFOUPDATE:
                try {
                    String userInfo = String.valueOf(SharedPreferencesUtils.get(mContxt, "USERINFO", ""));
                    Gson gson = new Gson();
                    // Gson reads JSON numbers into a HashMap as Double, so an amount of 12 appears
                    // as "12.0". An empty cache parses to null and the following get throws; the
                    // catch then leaves all texts unchanged.
                    HashMap userInfoMap = gson.fromJson(userInfo, HashMap.class);
                    tvLjygsy.setText(String.valueOf(userInfoMap.get("sum_payment")));
                    one_numer.setText(String.valueOf(userInfoMap.get("today_payment_share")));
                    two_numer.setText(String.valueOf(userInfoMap.get("thismonth_payment")));
                    three_numer.setText(String.valueOf(userInfoMap.get("last_month_Settlement")));
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * Only resets the texts when no user is cached; when a user is cached it leaves them as
     * onEventData last set them.
     */
    public void setProfit() {
        String userInfo = String.valueOf(SharedPreferencesUtils.get(mContxt, "USERINFO", ""));
        if(TextUtils.isEmpty(userInfo)) {
            tvLjygsy.setText("0.00");
            one_numer.setText("0.00");
            two_numer.setText("0.00");
            three_numer.setText("0.00");
        }
    }
}
