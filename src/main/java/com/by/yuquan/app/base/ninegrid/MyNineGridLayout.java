/*
 * Lays out up to nine image URLs in a three-column grid of fixed square cells loaded with Glide;
 * each call rebuilds the grid from scratch.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 最多九张图片，三列
 */
public class MyNineGridLayout extends GridLayout {
    private static final int MAX = 9;

    public MyNineGridLayout(Context context) {
        this(context, null);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urls) {
        removeAllViews();
        // 90 dp converted to pixels; at density 2.0 each cell is 180 px square.
        int size = (int) (getResources().getDisplayMetrics().density * 90);
        // URLs after the ninth are ignored, so a list of 12 shows 9.
        for (int i = 0; i < Math.min(MAX, urls.size()); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams();
            lp.width = size;
            lp.height = size;
            // These margins are raw pixels, not dp.
            lp.setMargins(4, 4, 4, 4);
            addView(image, lp);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }
}
