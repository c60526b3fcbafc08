/*
 * Wraps an OnLoadListener and forwards success and fail only while the page still exists and
 * reports itself alive.
 */
package com.by.yuquan.base.liftful;

import java.lang.ref.WeakReference;

/**
 * 只在 Lifeful 仍存活时转发结果
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    /**
     * The page is held weakly; once it has been collected it counts as not alive and results are
     * dropped.
     */
    private final WeakReference<Lifeful> lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = new WeakReference<>(lifeful);
    }

    private boolean isAlive() {
        Lifeful l = lifeful.get();
        return l != null && l.isAlive();
    }

    @Override
    public void success(T t) {
        if (isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (isAlive()) {
            listener.fail(t);
        }
    }
}
