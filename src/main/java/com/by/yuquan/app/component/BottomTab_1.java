/*
 * A horizontal bottom bar built from config items. setItems creates one equal-width label per item
 * and uses the item map as its tag. performClickTab recolors the labels and reports the chosen
 * position and label to the listener. Both clicks and the automatic first selection go through
 * performClickTab.
 */
package com.by.yuquan.app.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航：每项是配置中的一个 {name, link}，标签视图的 tag 即该配置项
 */
public class BottomTab_1 extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF5722");

    private final List<TextView> tabs = new ArrayList<>();
    /**
     * Set this before setItems, or the automatic selection of the first tab is not reported.
     */
    private onSelectChangedLister onSelectChangedLister;

    public interface onSelectChangedLister {
        void onchanged(int postion, View v_tab);
    }

    public BottomTab_1(Context context) {
        this(context, null);
    }

    public BottomTab_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectChangedLister(onSelectChangedLister onSelectChangedLister) {
        this.onSelectChangedLister = onSelectChangedLister;
    }

    public void setItems(List<LinkedTreeMap<String, Object>> items) {
        removeAllViews();
        tabs.clear();
        // A null list leaves the bar empty and selects nothing.
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setTag(items.get(i));
            tab.setText(String.valueOf(items.get(i).get("name")));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(COLOR_NORMAL);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    performClickTab(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // Selects the first tab; with an empty list this is out of range and returns without
        // calling the listener.
        performClickTab(0);
    }

    /**
     * 选中第 position 个标签
     */
    public void performClickTab(int position) {
        // Out-of-range positions are ignored: no color changes and no callback.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        if (onSelectChangedLister != null) {
            // Called even when the position was already selected, so listeners also see repeated
            // taps.
            onSelectChangedLister.onchanged(position, tabs.get(position));
        }
    }
}
