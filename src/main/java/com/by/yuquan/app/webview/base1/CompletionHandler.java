/*
 * Delivers one return value of type T back to the caller.
 */
package com.by.yuquan.app.webview.base1;

/**
 * H5 调用原生方法后的回调
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
