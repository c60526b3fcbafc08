package com.by.yuquan.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.utils.ToolsUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 下载新版本安装包，完成后打开安装；结束时发 EVENT_MY_APP_UPDATE 让更新弹窗恢复按钮
 */
public class DownLoadService extends IntentService {

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url != null) {
            File apk = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "update.apk");
            try {
                ToolsUtils.download(url, apk);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            } catch (Exception e) {
                apk.delete();
            }
        }
        Message message = new Message();
        message.what = EventConstant.EVENT_MY_APP_UPDATE;
        EventBus.getDefault().post(message);
    }
}
