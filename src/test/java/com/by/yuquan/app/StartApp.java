package com.by.yuquan.app;

import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

/**
 * The start command (see README): starts the API stand-in, points the app at it through the saved
 * server setting, launches the manifest's launcher under Robolectric and prints the main screen.
 */
public class StartApp extends StandInTest {

    @Test
    public void start() throws Exception {
        MainTabAcitivity main = MainTabAcitivityTest.start(this);
        pass(Duration.ofSeconds(2));
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < main.bottom_tab.getChildCount(); i++) {
            tabs.append(i == 0 ? "" : " | ").append(((TextView) main.bottom_tab.getChildAt(i)).getText());
        }
        System.out.println("API stand-in: " + baseUrl() + " (requests: " + api.requests + ")");
        System.out.println("Main screen: " + main.getClass().getSimpleName());
        System.out.println("Bottom tabs: " + tabs);
    }
}
