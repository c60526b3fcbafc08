/*
 * Task requests: listing daily and newcomer tasks, taking one, drawing its reward and reporting a
 * finished reward video. Each is a single call to the inherited request with the caller's
 * listener.
 */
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
     * 任务列表：data.everyday（每日任务）与 data.sprog（新手任务），每项 title、price、type、status、nums、num
     */
    public void getTasks(OnLoadListener<HashMap> listener) {
        request("/api/task/list", null, listener);
    }

    /**
     * 领任务：kind 为 everyday 或 sprog，id 为任务在列表中的序号（从 1 起）
     */
    public void workTask(String kind, String id, OnLoadListener<HashMap> listener) {
        // take and draw send the same kind and id pair, so a task is addressed the same way in
        // both steps. Both values are sent as the caller's strings without conversion.
        request("/api/task/take", params("kind", kind, "id", id), listener);
    }

    /**
     * 领取完成任务的奖励
     */
    public void taskDraw(String kind, String id, OnLoadListener<HashMap> listener) {
        request("/api/task/draw", params("kind", kind, "id", id), listener);
    }

    /**
     * 看完激励视频，完成任务 id
     */
    public void taskAdver(String id, OnLoadListener<HashMap> listener) {
        request("/api/task/adver", params("id", id), listener);
    }
}
