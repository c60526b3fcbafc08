/*
 * A non-cancelable dialog in the dialog style whose whole content is an indeterminate ProgressBar;
 * callers must dismiss it themselves.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.by.yuquan.app.R;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
