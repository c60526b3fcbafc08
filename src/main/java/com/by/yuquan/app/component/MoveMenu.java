/*
 * A floating button added over an activity's content view, driven by the entry named "move-menu"
 * in AppApplication.HOMEN_CHILD_CONTENT. Its params give the title and an optional link map that a
 * click starts through ActivityManager. A long press hides the button and marks it closed.
 * getInstance keeps one button for the current activity, and touch moves shift the button by the
 * distance the finger travels.
 */
package com.by.yuquan.app.component;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;

import java.util.List;
import java.util.Map;

/**
 * 首页可拖动的悬浮按钮，打开首页内容配置中 "move-menu" 的链接；长按关闭
 */
public class MoveMenu extends TextView {
    /**
     * One shared button, rebuilt whenever a different activity asks for it.
     */
    private static MoveMenu instance;
    private boolean closeStatus = false;
    private float downX;
    private float downY;

    private MoveMenu(final Activity activity) {
        super(activity);
        final Map params = findParams();
        setText(params == null ? "" : String.valueOf(params.get("title")));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#FF5722"));
        // Starts hidden; callers decide when to show it, using getCloseStatus.
        setVisibility(GONE);
        // With no config entry, the button counts as closed from the start.
        if (params == null) {
            closeStatus = true;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (params != null && params.get("link") instanceof Map) {
                    ActivityManager.getInstance().startActivity(activity, (Map) params.get("link"));
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                closeStatus = true;
                setVisibility(GONE);
                return true;
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, lp);
    }

    private static Map findParams() {
        List<? extends Map<String, Object>> content = AppApplication.HOMEN_CHILD_CONTENT;
        if (content != null) {
            for (Map<String, Object> item : content) {
                // The first matching entry with a Map as params wins; an entry with that name but
                // other params is skipped.
                if ("move-menu".equals(item.get("name")) && item.get("params") instanceof Map) {
                    return (Map) item.get("params");
                }
            }
        }
        return null;
    }

    public static MoveMenu getInstance(Activity activity) {
        // A new activity gets a new button; the old button stays in the old activity's views.
        if (instance == null || instance.getContext() != activity) {
            instance = new MoveMenu(activity);
        }
        return instance;
    }

    /**
     * 用户已关闭，或没有配置
     */
    public boolean getCloseStatus() {
        return closeStatus;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the last event and then resets the reference point, so
                // a drag of 30 px to the right adds 30 to translationX.
                setTranslationX(getTranslationX() + event.getRawX() - downX);
                setTranslationY(getTranslationY() + event.getRawY() - downY);
                downX = event.getRawX();
                downY = event.getRawY();
                break;
        }
        // Passing every event on to the superclass keeps the click and long-press listeners
        // working.
        return super.onTouchEvent(event);
    }
}
