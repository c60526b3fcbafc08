package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 任务接口
 */
public class MessageService extends BaseService {
    private static MessageService instance;

    public static synchronized MessageService getInstance(Context context) {
        if (instance == null) {
            instance = new MessageService();
        }
        return instance;
    }

    /**
     * 看完激励视频，完成任务 id
     */
    public void taskAdver(String id, OnLoadListener<HashMap> listener) {
        request("/api/task/adver", params("id", id), listener);
    }
}
