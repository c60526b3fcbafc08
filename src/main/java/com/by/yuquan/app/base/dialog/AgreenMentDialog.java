/*
 * Shows agreement tips formatted as HTML in a dialog that cannot be cancelled; its two buttons
 * report the choice to the listener and then dismiss.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * 用户协议与隐私政策提示：同意 onClick(true)，不同意 onClick(false)
 */
public class AgreenMentDialog extends Dialog {

    public interface OnJumpListener {
        void onClick(boolean isjump);
    }

    public AgreenMentDialog(Context context, int themeResId, String tips, final OnJumpListener listener) {
        // A theme id of 0 falls back to R.style.dialog.
        super(context, themeResId == 0 ? R.style.dialog : themeResId);
        setContentView(R.layout.agreement_dialog_layout);
        // Back press and outside touches cannot close it, so the two buttons are the user's only
        // way out.
        setCancelable(false);
        ((TextView) findViewById(R.id.agreement_tips)).setText(Html.fromHtml(tips));
        findViewById(R.id.agreement_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and must not be null.
                listener.onClick(true);
                dismiss();
            }
        });
        findViewById(R.id.agreement_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(false);
                dismiss();
            }
        });
    }
}
