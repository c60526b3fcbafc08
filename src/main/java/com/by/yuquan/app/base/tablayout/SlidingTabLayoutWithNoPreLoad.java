/*
 * A subclass that adds nothing to SlidingTabLayout; both constructors pass straight through to it.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * NoPreloadViewPager 的标签栏
 */
public class SlidingTabLayoutWithNoPreLoad extends SlidingTabLayout {
    public SlidingTabLayoutWithNoPreLoad(Context context) {
        super(context);
    }

    public SlidingTabLayoutWithNoPreLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
