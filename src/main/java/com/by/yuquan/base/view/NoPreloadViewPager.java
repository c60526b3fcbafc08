/*
 * Adds nothing to ViewPager beyond its two constructors, so paging and the creation of adjacent
 * pages follow the base class.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 不预加载的 ViewPager：相邻页仍会创建，但页面只在成为当前页（setUserVisibleHint(true)）时才加载数据
 */
public class NoPreloadViewPager extends ViewPager {
    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
