/*
 * Reads images stored under fixed names in the app's files directory and falls back to bundled
 * resources. readFile loads a whole file into memory and returns null when the file is absent or
 * unreadable. getLoading_img returns those raw bytes, while getNodata_img decodes them into a
 * Drawable or falls back to the given resource. setBigImgBackground decodes a resource at a
 * power-of-two reduced size matched to the screen width.
 */
package com.by.yuquan.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片工具：后台配置的加载图、空页面图保存在应用文件目录中，没有时使用内置图片
 */
public class ImageUtils {
    public static final String LOADING_IMG = "loading_img";
    public static final String NODATA_IMG = "nodata_img";

    private static byte[] readFile(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            // One read call may fill only part of the buffer, so this loops until the buffer is
            // full or the stream ends. If the stream ends early, the rest of the array stays zero.
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] getLoading_img(Context context) {
        return readFile(context, LOADING_IMG);
    }

    public static Drawable getNodata_img(Context context, int resId) {
        byte[] data = readFile(context, NODATA_IMG);
        if (data != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            // decodeByteArray returns null for bytes it cannot decode, so a damaged file also
            // falls back to the resource.
            if (bitmap != null) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * 大图按屏幕尺寸缩小后作为背景，避免内存溢出
     */
    public static void setBigImgBackground(Context context, View view, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight in options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int width = ScreenTools.instance(context).getScreenWidth();
        int sample = 1;
        // Doubles the sample size while the image, halved once more, would still be at least
        // screen width. For example, with width 1080 and a 4000-pixel image: 4000/2 = 2000 passes,
        // then 4000/4 = 1000 stops, so sample is 2 and about 2000 pixels are decoded. The width >
        // 0 check keeps a zero width from looping forever.
        while (width > 0 && options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            // If the scaled decode fails, the resource is set as the background directly.
            view.setBackgroundResource(resId);
        }
    }
}
