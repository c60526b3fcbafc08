package com.by.yuquan.app.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ToolsUtils {
    /**
     * 启动广告图片的本地缓存；还没有时在后台下载，下次启动使用
     */
    public static File getAdFileFromNet(Context context, final String imageUrl) {
        final File file = new File(context.getCacheDir(), "ad_" + Integer.toHexString(imageUrl.hashCode()));
        if (file.exists()) {
            return file;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File tmp = new File(file.getPath() + ".tmp");
                try (InputStream in = new URL(imageUrl).openStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    tmp.delete();
                    return;
                }
                tmp.renameTo(file);
            }
        }).start();
        return null;
    }
}
