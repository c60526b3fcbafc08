/*
 * Hosts a single fragment chosen by the "path" extra. createFragment rebuilds a link map from that
 * extra and asks ActivityManager for the fragment, which is added to fragment_container on first
 * creation only.
 */
package com.by.yuquan.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;

import java.util.HashMap;

/**
 * 以链接打开的 Fragment 页面全屏显示在这里，extra "path" 为链接路径
 */
public class ContainerActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If BaseActivity's onCreate left this screen not alive, no layout or fragment is set up.
        if (!isAlive()) {
            return;
        }
        setContentView(R.layout.container_layout);
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            BaseFragment fragment = createFragment();
            if (fragment.getArguments() == null) {
                // the link's extras (such as a uid) are the fragment's arguments
                fragment.setArguments(getIntent().getExtras());
            }
            // commitNow attaches the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment).commitNow();
        }
    }

    /**
     * Subclasses can override this to choose the fragment by something other than the path.
     */
    protected BaseFragment createFragment() {
        HashMap<String, String> link = new HashMap<>();
        link.put("url", getIntent().getStringExtra("path"));
        return ActivityManager.getInstance().createFragment(link);
    }

    @Override
    public void onClick(View v) {
    }
}
