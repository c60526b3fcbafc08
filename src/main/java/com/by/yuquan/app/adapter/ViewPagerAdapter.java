/*
 * FragmentPagerAdapter over a fixed list of fragments with a parallel list of titles. Position i
 * gives fragments[i] and titles[i], so titles needs an entry for every fragment position.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.by.yuquan.app.base.BaseFragment;

import java.util.List;

/**
 * 一组 Fragment 及其标题
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends BaseFragment> fragments;
    private final List<String> titles;

    public ViewPagerAdapter(FragmentManager fm, Context context, List<? extends BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for an item only when it holds no fragment for that position
        // yet; the same list instance is returned each time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
