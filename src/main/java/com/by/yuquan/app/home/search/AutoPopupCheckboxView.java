/*
 * A drop-down PopupWindow that shows one tappable text row for each SortModel, using only its
 * name. Tapping a row first recolours the rows through check(), so only that row is highlighted,
 * and then passes the row's index to the listener set with setClickListener. The popup holds no
 * selection state beyond that index. It opens under an anchor view through show().
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 排序条下方弹出的选项列表，点击一项回调其位置，选中项高亮
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /**
     * The rows are built once in the constructor, in this list's order, so a row's index in
     * content is also its index here.
     */
    private final List<SortModel> items;
    private final LinearLayout content;
    private OnpopupWindowClick clickListener;
    /**
     * The index of the highlighted row; -1 means no row has been picked yet, so every row is grey.
     */
    private int checked = -1;

    public interface OnpopupWindowClick {
        void click(int position);
    }

    public AutoPopupCheckboxView(Context context, int width, int height, List<SortModel> items) {
        super(context);
        this.items = items;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // A per-row copy of i, so each click listener reports its own index rather than the
            // loop's final value.
            final int position = i;
            TextView row = new TextView(context);
            row.setText(items.get(i).getName());
            row.setPadding(40, 30, 40, 30);
            row.setTextColor(Color.parseColor("#333333"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(position);
                    if (clickListener != null) {
                        clickListener.click(position);
                    }
                }
            });
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Focusable plus outside-touchable with a background drawable lets a tap outside the rows
        // close the popup.
        setContentView(content);
        setWidth(width);
        // The height follows the total height of the rows.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Recolours every row, red for the chosen index and grey for the rest, so at most one row is
     * ever highlighted.
     */
    private void check(int position) {
        checked = position;
        for (int i = 0; i < content.getChildCount(); i++) {
            ((TextView) content.getChildAt(i)).setTextColor(Color.parseColor(i == checked ? "#D92121" : "#333333"));
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 有可选项时才能打开
     */
    public boolean isSwitch() {
        // With an empty list there are no rows, so callers should not open the popup.
        return !items.isEmpty();
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}
