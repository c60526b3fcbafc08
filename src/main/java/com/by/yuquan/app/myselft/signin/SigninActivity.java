package com.by.yuquan.app.myselft.signin;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.base.BaseFragment;

/**
 * 任务中心页面
 */
public class SigninActivity extends ContainerActivity {
    public SigninFragment signinFragment;

    @Override
    protected BaseFragment createFragment() {
        signinFragment = new SigninFragment();
        return signinFragment;
    }
}
