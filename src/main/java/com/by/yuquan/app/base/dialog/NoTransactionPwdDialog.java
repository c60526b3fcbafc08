/*
 * A single-button notice dialog with content and button text supplied by the caller.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 一条提示和一个按钮的对话框
 */
public class NoTransactionPwdDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public NoTransactionPwdDialog(Context context, int themeResId, String content, String btnText, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_notransactionpwd_layout);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        TextView button = findViewById(R.id.dialog_btn);
        button.setText(btnText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener, the click only reports true and leaves the dialog open, so the
                // listener must dismiss it. With no listener, the button just dismisses.
                if (listener != null) {
                    listener.onClick(NoTransactionPwdDialog.this, true);
                } else {
                    dismiss();
                }
            }
        });
    }
}
