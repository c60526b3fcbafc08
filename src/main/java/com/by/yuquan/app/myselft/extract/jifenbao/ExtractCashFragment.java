/*
 * Alipay withdrawal. Each time the page resumes, loadBalance fills in the balance, the
 * withdrawable and pending amounts and the bound account. submit() then checks the typed amount
 * against that withdrawable figure and the bound account before asking MySelfService to withdraw.
 * After a successful request the input is cleared and the balance reloaded.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.setting.BindingZfbActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现到支付宝：余额、可提现与提现中金额，全部提现，提现金额检查后提交
 */
public class ExtractCashFragment extends BaseFragment {
    LinearLayout right_text_layout;
    TextView right_text;
    TextView jifenbaoNum;
    TextView ketixian;
    TextView tixianzhong;
    ImageView zhifubao_logo;
    TextView zhifuName;
    TextView changedZhiFuType;
    TextView tixian_guize;
    TextView tishi_guize;
    TextView zhanghao;
    EditText tixian_edt;
    TextView jifenbaoNum_txt;
    TextView ketixian_txt;
    TextView tixianzhong_txt;

    /**
     * The bound Alipay account from the last balance load. Empty means not bound, which routes the
     * account row to binding and blocks submit.
     */
    private String account = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("提现");
        right_text.setText("提现记录");
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the page after returning from BindingZfbActivity or the records
        // page.
        loadBalance();
    }

    private void loadBalance() {
        MySelfService.getInstance(getContext()).getBalance(new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                HashMap data = (HashMap) reply.get("data");
                jifenbaoNum.setText(String.valueOf(data.get("balance")));
                ketixian.setText(String.valueOf(data.get("withdrawable")));
                tixianzhong.setText(String.valueOf(data.get("pending")));
                account = String.valueOf(data.get("alipay_account"));
                // Decides the labels: when bound, the account, the name and "更换"; otherwise
                // "未绑定支付宝" and "去绑定".
                boolean bound = !TextUtils.isEmpty(account);
                zhanghao.setText(bound ? account : "未绑定支付宝");
                zhifuName.setText(bound ? String.valueOf(data.get("alipay_name")) : "");
                changedZhiFuType.setText(bound ? "更换" : "去绑定");
            }

            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }

    public void right_text_layout() {
        HashMap<String, String> link = new HashMap<>();
        link.put("url", "/extract/records");
        link.put("label", "提现记录");
        ActivityManager.getInstance().startActivity(getContext(), link);
    }

    public void changedZhiFuType() {
        startActivity(new Intent(getContext(), BindingZfbActivity.class));
    }

    /**
     * Tapping the account row opens binding only when no account is bound; changing an account
     * goes through changedZhiFuType.
     */
    public void zhifuLayoutClick() {
        if (TextUtils.isEmpty(account)) {
            changedZhiFuType();
        }
    }

    public void onAllClick() {
        // Copies the withdrawable figure shown on screen, as loaded, into the amount field.
        tixian_edt.setText(ketixian.getText());
    }

    public void submit() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The checks run in order: empty, not a number, not positive, above withdrawable, no
        // account. The first failure shows its message and stops.
        String text = tixian_edt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        BigDecimal amount;
        try {
            // BigDecimal rejects text such as "12a" with NumberFormatException, and accepts
            // "1E+2".
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getContext(), "请输入正确的金额");
            return;
        }
        if (amount.signum() <= 0) {
            ToastUtils.showCenter(getContext(), "提现金额必须大于0");
            return;
        }
        // The amount is compared with the withdrawable amount on screen, and compareTo ignores
        // scale. Example: with "50.00" shown, an input of "50" passes and "50.01" is rejected.
        if (amount.compareTo(new BigDecimal(ketixian.getText().toString())) > 0) {
            ToastUtils.showCenter(getContext(), "超过可提现金额");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showCenter(getContext(), "请先绑定支付宝");
            return;
        }
        // toPlainString sends the amount without an exponent. For example, "1E+2" is sent as
        // "100".
        MySelfService.getInstance(getContext()).withdraw(amount.toPlainString(), new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                ToastUtils.showCenter(getContext(), "提现申请已提交");
                tixian_edt.setText("");
                // Reloading updates the withdrawable and pending amounts after the request.
                loadBalance();
            }
        });
    }
}
