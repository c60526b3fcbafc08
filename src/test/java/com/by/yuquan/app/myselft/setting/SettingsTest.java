/*
 * Covers the account settings screens for user 13800000001: real name and WeChat edits, password
 * and mobile changes by SMS code, privacy switches, account cancellation, Alipay binding, the
 * transaction password, cache clearing and sign-out. Before each test, signIn logs in and keeps
 * that user's server record, found in api.users by the stored TOKEN. Assertions read what the
 * server saved from that record, and some tests edit it to change what the server returns. Screens
 * are reached with open. Results reach the opening screen either through receiveResult or by
 * pausing and resuming its controller, and SMS codes come from api.smsCode by mobile and purpose.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.login.LoginTest;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends StandInTest {
    private static final String MOBILE = "13800000001";
    /**
     * The map object stored in api.users itself. Changes the app makes through the API show up
     * here, and edits made here change what the server returns.
     */
    private Map<String, Object> user;

    @Before
    public void signIn() throws Exception {
        LoginTest.signIn(this, MOBILE);
        // Users are keyed by token. SharedPreferencesUtils.get returns an Object, hence the
        // String.valueOf.
        user = api.users.get(String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", "")));
    }

    /** Taps a row of the screen and opens the screen it starts. */
    private <T extends Activity> T open(Activity from, int row, Class<T> expected) throws Exception {
        tap(from.findViewById(row));
        // getNextStartedActivity consumes the recorded intent, so each call to open sees only the
        // start caused by its own tap. If the tap started nothing, intent is null and the next
        // line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void realNameAndWeChatAreSavedAndShownOnTheHub() throws Exception {
        MySettingMainActivity hub = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("鱼券达人", hub.tvNickname.getText().toString());
        assertEquals("yuquan_daren", hub.tvWeixinNumber.getText().toString());

        ChangeRealNameActivity realName = open(hub, R.id.rl_realname, ChangeRealNameActivity.class);
        type(realName, R.id.userRealName, "张三");
        tap(realName.findViewById(R.id.submit));
        // Waiting on isFinishing lets the asynchronous save complete before the server record is
        // checked.
        waitFor(realName::isFinishing);
        assertEquals("张三", user.get("realname"));
        // Robolectric does not deliver activity results by itself. The hub's request intent and
        // the child's result code and data are passed to receiveResult so the hub's result
        // handling runs and refreshes tvRealname.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivityForResult().intent,
                shadowOf(realName).getResultCode(), shadowOf(realName).getResultIntent());
        assertEquals("张三", hub.tvRealname.getText().toString());

        WeixNumberActivity weixin = open(hub, R.id.rl_weixin, WeixNumberActivity.class);
        assertEquals("yuquan_daren", text(weixin, R.id.weixNumber));
        type(weixin, R.id.weixNumber, "new_wx");
        tap(weixin.findViewById(R.id.submit));
        waitFor(weixin::isFinishing);
        assertEquals("new_wx", user.get("wx_number"));
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivityForResult().intent,
                shadowOf(weixin).getResultCode(), shadowOf(weixin).getResultIntent());
        assertEquals("new_wx", hub.tvWeixinNumber.getText().toString());

        // the next screen shows the saved values too
        SettingMainActivity settings = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("张三", settings.realname_text.getText().toString());
        assertEquals("new_wx", settings.wxNumber_text.getText().toString());
    }

    @Test
    public void passwordRulesAndReset() throws Exception {
        SettingMainActivity hub = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        ChangePWDActivity pwd = open(hub, R.id.chagedPWD, ChangePWDActivity.class);
        assertEquals(MOBILE, text(pwd, R.id.userPhone));
        // Each row holds a new password, a code and the expected toast: an empty password, 5
        // characters, 33 characters, then a missing code. This puts the allowed length at 6 to 32.
        // Each toast is read straight after the tap, without waiting.
        String[][] refused = {{"", "1234", "密码不能为空"}, {"12345", "1234", "密码不能小于6位"},
                {"123456789012345678901234567890123", "1234", "密码不能大于32位"}, {"secret1", "", "验证码不能为空"}};
        for (String[] c : refused) {
            type(pwd, R.id.userNewPWD, c[0]);
            type(pwd, R.id.userYZM, c[1]);
            tap(pwd.findViewById(R.id.submit));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // The last refused row leaves secret1, which is valid, in the password field, so only the
        // code is filled in below. The code exists only once the request reaches api, hence the
        // wait on the "reset" purpose.
        tap(pwd.findViewById(R.id.getYzmBtn));
        waitFor(() -> api.smsCode(MOBILE, "reset") != null);
        type(pwd, R.id.userYZM, api.smsCode(MOBILE, "reset"));
        tap(pwd.findViewById(R.id.submit));
        waitFor(pwd::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileIsChangedWithTheCodeSentToTheOldOne() throws Exception {
        ActivityController<MyAccountnumberSafeActivity> controller = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup();
        MyAccountnumberSafeActivity safe = controller.get();
        assertEquals(MOBILE, safe.tvMobile.getText().toString());
        ChangePhoneActivity phone = open(safe, R.id.rl_mobile, ChangePhoneActivity.class);
        // The code is sent to the old mobile typed here, under the change_mobile purpose.
        type(phone, R.id.userOldPhone, MOBILE);
        tap(phone.findViewById(R.id.getYzmBtn));
        waitFor(() -> api.smsCode(MOBILE, "change_mobile") != null);
        // Picks a code certain to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000. This guarantees the wrong-code toast.
        type(phone, R.id.userYZM, "000000".equals(api.smsCode(MOBILE, "change_mobile")) ? "111111" : "000000");
        type(phone, R.id.userNewPhone, "13900000002");
        tap(phone.findViewById(R.id.submit));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(phone, R.id.userYZM, api.smsCode(MOBILE, "change_mobile"));
        tap(phone.findViewById(R.id.submit));
        waitFor(phone::isFinishing);
        assertEquals("13900000002", user.get("mobile"));
        // A successful change updates both the server record and the MOBILE preference.
        assertEquals("13900000002", SharedPreferencesUtils.get(context, "MOBILE", ""));
        // tvMobile shows the new number only after a pause and resume, so the screen reads it
        // again when it resumes.
        controller.pause().resume();
        assertEquals("13900000002", safe.tvMobile.getText().toString());
    }

    @Test
    public void privacySwitchesFollowTheServer() throws Exception {
        SettingMainActivity hub = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        PrivacySettingsActivity privacy = open(hub, R.id.privacy_settings_layout, PrivacySettingsActivity.class);
        // if_show_order is changed after the first screen has opened, and a new screen is then
        // built. Its switch state must therefore come from the server, not from the first screen.
        user.put("if_show_order", "0");
        privacy = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        PrivacySettingsActivity screen = privacy;
        // A server value of "0" shows as checked: if_show_order "0" checks sbIosDdyc, and turning
        // sbIosGrxxyc on stores "0" in if_show_user.
        waitFor(() -> screen.sbIosDdyc.isChecked());
        assertFalse(screen.sbIosGrxxyc.isChecked());

        tap(screen.sbIosGrxxyc);
        waitFor(() -> "0".equals(user.get("if_show_user")));
        assertTrue(screen.sbIosGrxxyc.isChecked());

        // signed out elsewhere: the server refuses and the switch goes back
        SharedPreferencesUtils.put(context, "TOKEN", "gone");
        // An unknown token makes the server refuse the change. The toast appears, the switch
        // returns to checked, and the record stays at "0".
        tap(screen.sbIosDdyc);
        waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.sbIosDdyc.isChecked());
        assertEquals("0", user.get("if_show_order"));

        // no reply at all: the switch goes back too
        api.stop();
        tap(screen.sbIosGrxxyc);
        waitFor(() -> screen.sbIosGrxxyc.isChecked());
    }

    @Test
    public void withoutStoredUserInfoThePasswordAndWeChatScreensOpen() throws Exception {
        // An empty USERINFO leaves the phone field blank. Submitting then fails the phone check
        // before anything else is validated.
        SharedPreferencesUtils.put(context, "USERINFO", "");
        ChangePWDActivity pwd = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        assertEquals("", text(pwd, R.id.userPhone));
        tap(pwd.findViewById(R.id.submit));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // The WeChat screen opens blank but still saves to the signed-in record.
        WeixNumberActivity weixin = Robolectric.buildActivity(WeixNumberActivity.class).setup().get();
        assertEquals("", text(weixin, R.id.weixNumber));
        type(weixin, R.id.weixNumber, "new_wx");
        tap(weixin.findViewById(R.id.submit));
        waitFor(weixin::isFinishing);
        assertEquals("new_wx", user.get("wx_number"));
    }

    @Test
    public void cancellationWithAMobileAsksForTheCode() throws Exception {
        MyAccountnumberSafeActivity safe = Robolectric.buildActivity(MyAccountnumberSafeActivity.class).setup().get();
        // With a mobile on file, the cancel button opens AccountCancellationDialog. The dialog
        // shows that mobile and asks for a code sent under the cancellation purpose.
        MyAccountCancellationActivity cancel = open(safe, R.id.rl_account_cancellation, MyAccountCancellationActivity.class);
        tap(cancel.findViewById(R.id.btn_yes));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AccountCancellationDialog);
        assertEquals(MOBILE, ((TextView) dialog.findViewById(R.id.tv_account)).getText().toString());
        tap(dialog.findViewById(R.id.tv_get_verification));
        waitFor(() -> api.smsCode(MOBILE, "cancellation") != null);
        ((EditText) dialog.findViewById(R.id.et_verification)).setText("x");
        // A wrong code leaves the dialog open and shows the error toast. The real code then
        // deletes the record, clears TOKEN and USERINFO and starts MainTabAcitivity.
        tap(dialog.findViewById(R.id.btn_go));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) dialog.findViewById(R.id.et_verification)).setText(api.smsCode(MOBILE, "cancellation"));
        tap(dialog.findViewById(R.id.btn_go));
        waitFor(() -> !dialog.isShowing());
        assertEquals(MainTabAcitivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtils.get(context, "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(context, "USERINFO", ""));
        assertFalse(api.users.containsValue(user));
    }

    @Test
    public void cancellationWithoutAMobileAsksYesOrNo() throws Exception {
        // Blanking the mobile in both the record and the MOBILE preference makes cancellation ask
        // for a plain CommomDialog confirmation instead of a code.
        user.put("mobile", "");
        SharedPreferencesUtils.put(context, "MOBILE", "");
        MyAccountCancellationActivity cancel = Robolectric.buildActivity(MyAccountCancellationActivity.class).setup().get();
        tap(cancel.findViewById(R.id.btn_yes));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommomDialog);
        tap(dialog.findViewById(R.id.dialog_submit));
        waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertFalse(api.users.containsValue(user));
        // This path also clears LV.
        assertEquals("", SharedPreferencesUtils.get(context, "LV", ""));
    }

    @Test
    public void alipayAndTransactionPassword() throws Exception {
        // Kept as a controller so the hub can be paused and resumed, which makes it read the bound
        // Alipay account again.
        ActivityController<SettingMainActivity> controller = Robolectric.buildActivity(SettingMainActivity.class).setup();
        SettingMainActivity hub = controller.get();
        assertEquals("去绑定", hub.bingding_zfb_txt.getText().toString());
        BindingZfbActivity zfb = open(hub, R.id.bingding_zfb_layout, BindingZfbActivity.class);
        type(zfb, R.id.et_zfb_account, "daren@alipay.example");
        type(zfb, R.id.et_zfb_name, "张三");
        tap(zfb.findViewById(R.id.btn_bind));
        waitFor(zfb::isFinishing);
        assertEquals("daren@alipay.example", user.get("alipay_account"));
        controller.pause().resume();
        assertEquals("daren@alipay.example", hub.zfbNumber_text.getText().toString());

        // PAY_PASSWORD reads "0" before any password is set and "1" once a password confirmed by
        // code is saved.
        assertEquals("0", SharedPreferencesUtils.get(context, "PAY_PASSWORD", ""));
        MySmsTransactionPasswordActivity pay = open(hub, R.id.rl_set_password, MySmsTransactionPasswordActivity.class);
        // 12ab56 breaks the six-digit rule, so the toast is read straight after the tap, before
        // any code is requested.
        type(pay, R.id.userNewPWD, "12ab56");
        tap(pay.findViewById(R.id.submit));
        assertEquals("交易密码为6位数字", ShadowToast.getTextOfLatestToast());
        // getYzmBtn is a field of the activity and is tapped directly rather than looked up by id.
        tap(pay.getYzmBtn);
        waitFor(() -> api.smsCode(MOBILE, "pay_password") != null);
        type(pay, R.id.userNewPWD, "123456");
        type(pay, R.id.userYZM, api.smsCode(MOBILE, "pay_password"));
        tap(pay.findViewById(R.id.submit));
        waitFor(pay::isFinishing);
        assertEquals("1", SharedPreferencesUtils.get(context, "PAY_PASSWORD", ""));
    }

    @Test
    public void cacheH5RowsAndSignOut() throws Exception {
        // Writes 2048 bytes into the cache directory so that the hub shows 2.0KB; clearing must
        // bring this to 0B.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "img.cache"))) {
            out.write(new byte[2048]);
        }
        MySettingMainActivity hub = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("2.0KB", hub.tvCacheValue.getText().toString());
        tap(hub.findViewById(R.id.tv_clear));
        assertEquals("0B", hub.tvCacheValue.getText().toString());

        AutoTitleWebViewActivity1 feedback = open(hub, R.id.rl_feedback, AutoTitleWebViewActivity1.class);
        // Feedback opens AutoTitleWebViewActivity1 with BASE_HTML_URL plus "/feedback" as its url
        // extra.
        assertEquals(Url.getInstance().BASE_HTML_URL + "/feedback", feedback.getIntent().getStringExtra("url"));
        open(hub, R.id.rl_setting_ip, SettingIpActivity.class);

        // Sign-out starts MainTabAcitivity with gohome set to "/home", clears TOKEN and finishes
        // the hub. Gson parses an empty USERINFO to null, which shows no user object is left.
        tap(hub.findViewById(R.id.exit_login));
        Intent main = shadowOf(hub).getNextStartedActivity();
        assertEquals(MainTabAcitivity.class.getName(), main.getComponent().getClassName());
        assertEquals("/home", main.getStringExtra("gohome"));
        assertEquals("", SharedPreferencesUtils.get(context, "TOKEN", ""));
        assertNull(new com.google.gson.Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), Map.class));
        assertTrue(hub.isFinishing());
    }
}
