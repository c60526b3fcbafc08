/*
 * Receives one load result; success and fail both carry a value of type T.
 */
package com.by.yuquan.base.liftful;

public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
