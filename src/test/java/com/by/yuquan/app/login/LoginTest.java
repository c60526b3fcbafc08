package com.by.yuquan.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends StandInTest {
    private static final String MOBILE = "13800138000";

    /** Signs in through the login screens with the code the stand-in issued. */
    public static void signIn(StandInTest test, String mobile) throws Exception {
        // Under Robolectric the select screen hides the one-tap option, so the helper goes through
        // mobile login and feeds the started intent to the next activity by hand.
        MyLoginSelectActivity select = Robolectric.buildActivity(MyLoginSelectActivity.class).setup().get();
        assertEquals("no carrier: no one-tap login", View.GONE, select.findViewById(R.id.btn_onekey_login).getVisibility());
        select.findViewById(R.id.btn_mobile_login).performClick();
        Intent next = shadowOf(select).getNextStartedActivity();
        MyLoginMobileActivity login = Robolectric.buildActivity(MyLoginMobileActivity.class, next).setup().get();
        login.et_mobile.setText(mobile);
        tap(login.btn_get_code);
        // The code request completes off the main thread, so the helper waits until the server has
        // stored a code under this mobile and the "login" purpose. By then the button shows a
        // countdown starting at "60S".
        test.waitFor(() -> test.api().smsCode(mobile, "login") != null);
        assertEquals("60S", login.btn_get_code.getText().toString());
        login.et_code.setText(test.api().smsCode(mobile, "login"));
        tap(login.findViewById(R.id.btn_login));
        // The login screen finishing itself marks a completed sign-in.
        test.waitFor(login::isFinishing);
    }

    @Test
    public void signInWithTheIssuedCode() throws Exception {
        signIn(this, MOBILE);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The saved token is the key under which the server holds the signed-in user, and the
        // saved user id, mobile and user info must all match that record.
        String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        assertNotNull(api.users.get(token));
        assertEquals(MOBILE, SharedPreferencesUtils.get(context, "MOBILE", ""));
        assertEquals(String.valueOf(api.users.get(token).get("id")), SharedPreferencesUtils.get(context, "USERID", ""));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")).contains("\"mobile\":\"" + MOBILE + "\""));
    }

    @Test
    public void wrongCodeFailsWithTheServersMessage() throws Exception {
        MyLoginMobileActivity login = Robolectric.buildActivity(MyLoginMobileActivity.class).setup().get();
        login.et_mobile.setText(MOBILE);
        tap(login.btn_get_code);
        waitFor(() -> api.smsCode(MOBILE, "login") != null);
        // A code the server did not issue produces its error message as a toast, and no token is
        // saved.
        login.et_code.setText("wrong");
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreferencesUtils.get(context, "TOKEN", ""));
    }

    @Test
    public void invalidMobileIsRefusedBeforeAnyRequest() throws Exception {
        MyLoginMobileActivity login = Robolectric.buildActivity(MyLoginMobileActivity.class).setup().get();
        // Seven digits fail the local check, so the server receives no request at all.
        login.et_mobile.setText("1380013");
        tap(login.btn_get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests.isEmpty());
    }

    @Test
    public void startActivityCheckTokenSendsSignedOutUsersToLogin() {
        SettingIpActivity screen = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        screen.startActivityCheckToken(new Intent(screen, SettingIpActivity.class));
        assertEquals(MyLoginSelectActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Once any token is saved, the intent starts the screen it names instead of the login
        // chooser.
        SharedPreferencesUtils.put(context, "TOKEN", "abc");
        screen.startActivityCheckToken(new Intent(screen, SettingIpActivity.class));
        assertEquals(SettingIpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
