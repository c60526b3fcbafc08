/*
 * Asks the server for the latest version, reports the result to an optional handler, and shows an
 * update dialog whose button starts DownLoadService with download_url. A single shared instance
 * keeps the latest context, the open dialog and its button, so setText called from elsewhere can
 * change the button label while the dialog is open. compareVersion decides "newer" by comparing
 * the dot-separated parts as numbers.
 */
package com.by.yuquan.app.base.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.DownLoadService;
import com.by.yuquan.app.service.UpdateService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 应用更新：向服务器查询新版本，有新版本时显示更新弹窗，或把结果告诉 handler（0 发现新版本，201 暂无更新）
 */
public class UpdateAppUtil {
    public static final int NEW_VERSION = 0;
    public static final int NO_UPDATE = 201;

    private static UpdateAppUtil instance;
    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog updateDialog;
    private TextView updateBtn;

    private UpdateAppUtil(Context context) {
        this.context = context;
    }

    /**
     * Every call replaces the stored context with the one given, so later requests use the most
     * recent caller's context.
     */
    public static synchronized UpdateAppUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateAppUtil(context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    /**
     * @param force   用户主动检查：有新版本时一定显示弹窗
     * @param handler 非空且不是主动检查时，只报告结果
     */
    public void updateApp(final boolean force, final Handler handler) {
        // Captured now, so a later getInstance call with another context does not change where
        // this request's dialog opens.
        final Context ctx = context;
        UpdateService.getInstance(ctx).getVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                final HashMap data = (HashMap) reply.get("data");
                // Compares the server version with the installed one; example "1.10.0" against
                // "1.9.2" compares 10 with 9, so it counts as newer.
                final boolean newer = compareVersion(String.valueOf(data.get("version")), AppUtils.getVerName(ctx)) > 0;
                if (handler != null) {
                    // The handler receives what NEW_VERSION or NO_UPDATE, with a short text as
                    // obj.
                    Message message = handler.obtainMessage(newer ? NEW_VERSION : NO_UPDATE, newer ? "发现新版本" : "暂无更新");
                    handler.sendMessage(message);
                }
                // With a null handler a newer version shows the dialog; force shows it even when a
                // handler is given; a handler without force only gets the report.
                if (newer && (force || handler == null)) {
                    // Posted to the main thread because the listener may be called on another
                    // thread, and the Dialog must be built on the main thread.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showUpdateDialog(ctx, data);
                        }
                    });
                }
            }

            @Override
            public void fail(HashMap reply) {
                // A failed request is reported as no update and never shows the dialog.
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(NO_UPDATE, "暂无更新"));
                }
            }
        });
    }

    /**
     * 按数字逐段比较版本号
     */
    static int compareVersion(String a, String b) {
        // Missing parts count as 0, so "1.2" equals "1.2.0". A part that is not an integer also
        // counts as 0: "1.2-beta" against "1.1" compares 0 with 1 and returns -1.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? parse(pa[i]) : 0;
            int vb = i < pb.length ? parse(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showUpdateDialog(final Context ctx, final HashMap data) {
        // Only one dialog at a time; a newer result that arrives while one is showing is ignored.
        if (isShowingUpdateDialog()) {
            return;
        }
        final boolean isForce = "1".equals(String.valueOf(data.get("is_force")));
        updateDialog = new Dialog(ctx, R.style.dialog);
        updateDialog.setContentView(R.layout.update_dialog_layout);
        // is_force "1" makes the dialog non-cancelable and hides the close button, so the user
        // cannot dismiss it.
        updateDialog.setCancelable(!isForce);
        ((TextView) updateDialog.findViewById(R.id.update_title)).setText("发现新版本 " + data.get("version"));
        ((TextView) updateDialog.findViewById(R.id.update_content)).setText(String.valueOf(data.get("content")));
        View close = updateDialog.findViewById(R.id.update_close);
        close.setVisibility(isForce ? View.GONE : View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });
        updateBtn = updateDialog.findViewById(R.id.update_btn);
        updateBtn.setText("立即更新");
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes at once; the download itself runs in DownLoadService.
                setText("正在下载...");
                Intent intent = new Intent(ctx, DownLoadService.class);
                intent.putExtra("url", String.valueOf(data.get("download_url")));
                ctx.startService(intent);
            }
        });
        updateDialog.show();
    }

    public boolean isShowingUpdateDialog() {
        return updateDialog != null && updateDialog.isShowing();
    }

    /**
     * 更新弹窗按钮文字
     */
    public void setText(String text) {
        // Does nothing until a dialog has been built.
        if (updateBtn != null) {
            updateBtn.setText(text);
        }
    }
}
