/*
 * A confirmation dialog with an optional title, a content text, and cancel and confirm buttons.
 * Either button reports its choice to the listener, passing the dialog itself, and then dismisses.
 * setTitle can be chained after construction.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 确认对话框：标题、内容、取消与确定
 */
public class CommomDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    /**
     * Kept as fields so that setTitle and isShowCancel can change these views after the
     * constructor.
     */
    private final TextView title;
    private final View cancel;

    public CommomDialog(Context context, int themeResId, String content, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_commom_layout);
        title = findViewById(R.id.dialog_title);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        cancel = findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(CommomDialog.this, false);
                dismiss();
            }
        });
        findViewById(R.id.dialog_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(CommomDialog.this, true);
                dismiss();
            }
        });
    }

    /**
     * A null or empty title hides the title view, and any other text shows it. Returns this so the
     * call can be chained before show().
     */
    public CommomDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 取消按钮的可见性（View.VISIBLE / View.GONE）
     */
    public void isShowCancel(int visibility) {
        // Hiding cancel leaves only the confirm button, which always reports true.
        cancel.setVisibility(visibility);
    }
}
