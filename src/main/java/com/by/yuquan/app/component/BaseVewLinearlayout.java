/*
 * A vertical LinearLayout base class whose updateView does nothing; subclasses override it and may
 * throw any exception.
 */
package com.by.yuquan.app.component;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.gson.internal.LinkedTreeMap;

/**
 * "我的"页面各块的基类
 */
public class BaseVewLinearlayout extends LinearLayout {

    public BaseVewLinearlayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * 用配置数据刷新该块；不用配置数据的块不覆盖
     */
    public void updateView(LinkedTreeMap userInfoMap) throws Exception {
    }
}
