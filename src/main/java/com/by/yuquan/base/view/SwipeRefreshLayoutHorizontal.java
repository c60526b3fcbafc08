/*
 * Pull-to-refresh layout that stops intercepting a gesture once the gesture turns out mostly
 * sideways, so horizontally scrolling children keep it; each gesture is judged from its down
 * point, and the horizontalDrag flag carries the decision through the gesture.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 下拉刷新布局，横向滑动交给子控件
 */
public class SwipeRefreshLayoutHorizontal extends SuperSwipeRefreshLayout {
    /**
     * Device-scaled distance a finger must travel sideways before a move counts as a drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontalDrag;

    public SwipeRefreshLayoutHorizontal(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged sideways, each later move goes to the children without
                // asking the parent.
                if (horizontalDrag) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example: with a touchSlop of 16, a move of dx 20 and dy 5 marks a horizontal
                // drag; dx 20 with dy 25, or dx 10, leaves the decision to the parent.
                if (dx > touchSlop && dx > dy) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            default:
                // Up, cancel and any other action clear the flag before the parent sees the event.
                horizontalDrag = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
