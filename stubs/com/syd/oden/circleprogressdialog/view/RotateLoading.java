/*
 * Stand-in for com.syd.oden RotateLoading, which no registry serves: a spinning progress view,
 * here the platform's indeterminate ProgressBar.
 */
package com.syd.oden.circleprogressdialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RotateLoading extends ProgressBar {
    public RotateLoading(Context context) {
        super(context);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
