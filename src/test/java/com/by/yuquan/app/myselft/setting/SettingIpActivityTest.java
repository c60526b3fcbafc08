/*
 * Checks SettingIpActivity, which chooses the server address with three checkboxes: ceshi,
 * zhengshi and zidingyi. It saves the choice in shared preferences under ip_state, ip_zdy_url and
 * ip_h5_url. One test saves a custom address, reruns AppApplication.onCreate and checks that a
 * config request then reaches api. The other test checks that the boxes exclude each other and
 * that the custom field shows the saved URL.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.StandInTest;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingIpActivityTest extends StandInTest {

    @Test
    public void customAddressIsSavedAndUsedAfterRestart() throws Exception {
        // Both keys are removed so the activity starts with nothing saved. In that state ceshi is
        // checked and zidingyi_layout is hidden.
        SharedPreferencesUtils.remove(context, "ip_state");
        SharedPreferencesUtils.remove(context, "ip_zdy_url");
        SettingIpActivity activity = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue("test is chosen when nothing is saved", activity.ceshi.isChecked());
        assertEquals(View.GONE, activity.zidingyi_layout.getVisibility());

        activity.zidingyi.setChecked(true);
        assertEquals(View.VISIBLE, activity.zidingyi_layout.getVisibility());
        // Checking zidingyi shows its field, prefilled with the built-in test address, which is
        // then replaced by baseUrl().
        assertEquals("http://test-api.example", activity.serviceUrl.getText().toString());
        activity.serviceUrl.setText(baseUrl());
        tap(activity.findViewById(com.by.yuquan.app.R.id.submit));

        assertEquals(3, SharedPreferencesUtils.get(context, "ip_state", 0));
        assertEquals(baseUrl(), SharedPreferencesUtils.get(context, "ip_zdy_url", ""));
        assertEquals("http://test-api.example/dist/#", SharedPreferencesUtils.get(context, "ip_h5_url", ""));

        // start the app again: a new process begins with the built-in address
        Url.getInstance().BASEURL = "http://test-api.example";
        ((AppApplication) RuntimeEnvironment.getApplication()).onCreate();
        // Url is reset to the built-in address and onCreate is rerun. The config call can only
        // reach api if startup reads the saved custom address back. A code of "0" and a logged
        // "/api/config" request show that it did.
        AtomicReference<HashMap> reply = new AtomicReference<>();
        ConfigService.getInstance(context).getConfig(new OnLoadListener<HashMap>() {
            public void success(HashMap data) { reply.set(data); }
            public void fail(HashMap data) { reply.set(data); }
        });
        waitFor(() -> reply.get() != null);
        assertEquals("0", String.valueOf(reply.get().get("code")));
        assertTrue(api.requests.contains("/api/config"));
    }

    @Test
    public void theThreeBoxesActAsOneGroup() {
        SharedPreferencesUtils.put(context, "ip_state", 3);
        SettingIpActivity activity = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(activity.zidingyi.isChecked());
        assertEquals("the saved custom URL is shown", baseUrl(), activity.serviceUrl.getText().toString());

        // Checking any one box clears the other two, and leaving zidingyi hides zidingyi_layout
        // again.
        activity.zhengshi.setChecked(true);
        assertFalse(activity.ceshi.isChecked());
        assertFalse(activity.zidingyi.isChecked());
        assertEquals(View.GONE, activity.zidingyi_layout.getVisibility());

        activity.ceshi.setChecked(true);
        assertFalse(activity.zhengshi.isChecked());
        assertFalse(activity.zidingyi.isChecked());
    }
}
