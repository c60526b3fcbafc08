/*
 * Downloads files from URL streams into cache files. Each download is written to a temporary file
 * first and renamed to the target only on success.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ToolsUtils {
    /**
     * 启动广告图片的本地缓存；还没有时在后台下载，下次启动使用
     */
    public static File getAdFileFromNet(Context context, final String imageUrl) {
        // The file name comes from the URL's hash code, so the same URL maps to the same file on
        // every launch.
        final File file = new File(context.getCacheDir(), "ad_" + Integer.toHexString(imageUrl.hashCode()));
        if (file.exists()) {
            return file;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(imageUrl, file);
                } catch (IOException e) {
                }
            }
        }).start();
        // Null means the image is not cached yet; the download's outcome is never reported back to
        // this call.
        return null;
    }

    /**
     * 把 url 的内容下载到 file：先写临时文件，完整后改名；失败时不留文件
     */
    public static void download(String url, File file) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
        // The rename runs only after try-with-resources has closed both streams, so the target
        // file holds the complete content.
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
    }
}
