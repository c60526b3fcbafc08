/*
 * Full-screen splash built in code: an image filling the frame and a skip label in the top end
 * corner. Whichever comes first, a tap on the label or a main-thread timer set when the view is
 * created, calls the listener. The finished flag makes the listener run only once, so the later
 * trigger is ignored. Any type other than 3 leaves the image empty.
 */
package com.callario.chuangshanjia;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * 开屏广告：类型 3 显示图片广告（key 为图片地址），倒计时结束或点"跳过"时以 onClick 通知
 */
public class SplashFragment extends Fragment {
    /**
     * Delay before the automatic finish; 3 seconds gives a postDelayed of 3000 ms.
     */
    private static final int SECONDS = 3;
    private final int type;
    private final String key;
    private final View.OnClickListener listener;
    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first finish call; keeps the tap and the timer from both notifying.
     */
    private boolean finished;

    public SplashFragment(int type, String key, String sdkType, View.OnClickListener listener) {
        this.type = type;
        this.key = key;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (type == 3) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(key).into(image);
        }
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView skip = new TextView(getContext());
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.parseColor("#80000000"));
        // Padding values are in pixels, not dp.
        skip.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END rather than RIGHT, so right-to-left layouts put the label on the left.
        lp.gravity = Gravity.TOP | Gravity.END;
        root.addView(skip, lp);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish(v);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer passes the skip label as the view, so the listener receives the same
                // view as for a tap.
                finish(skip);
            }
        }, SECONDS * 1000);
        return root;
    }

    private void finish(View view) {
        if (!finished) {
            finished = true;
            listener.onClick(view);
        }
    }
}
