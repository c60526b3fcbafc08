/*
 * Lets a listener check whether its page can still take a result.
 */
package com.by.yuquan.base.liftful;

/**
 * 有生命周期的对象（页面），请求返回时据此判断是否还能回调
 */
public interface Lifeful {
    boolean isAlive();
}
