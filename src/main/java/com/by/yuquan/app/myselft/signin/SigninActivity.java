package com.by.yuquan.app.myselft.signin;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;

/**
 * 任务中心页面
 */
public class SigninActivity extends BaseActivity {
    public SigninFragment signinFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAlive()) {
            return;
        }
        setContentView(R.layout.container_layout);
        signinFragment = new SigninFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, signinFragment).commitNow();
    }

    @Override
    public void onClick(View v) {
    }
}
