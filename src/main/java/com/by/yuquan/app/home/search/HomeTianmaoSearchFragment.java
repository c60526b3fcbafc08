/*
 * Search fixed to one platform by overriding platform(), so any "platform" argument is ignored.
 */
package com.by.yuquan.app.home.search;

/**
 * 天猫商品搜索
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @Override
    protected String platform() {
        // The same value the 天猫 tab passes in HomeTabLayoutSearchFragment.
        return "12";
    }
}
