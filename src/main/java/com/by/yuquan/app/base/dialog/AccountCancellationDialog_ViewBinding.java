/*
 * Connects AccountCancellationDialog to its layout: the constructor finds each view by id, stores
 * the three field views in the dialog and routes clicks on get-code, close and go to onViewClicked
 * through DebouncingOnClickListener. It keeps its own references to the clickable views so unbind
 * can detach their listeners and clear the dialog's fields; after unbind the instance cannot be
 * used again.
 */
package com.by.yuquan.app.base.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AccountCancellationDialog_ViewBinding implements Unbinder {
  private AccountCancellationDialog target;

  private View viewVerification;

  private View viewClose;

  private View viewGo;

  @UiThread
  public AccountCancellationDialog_ViewBinding(AccountCancellationDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancellationDialog_ViewBinding(final AccountCancellationDialog target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has the
    // wrong type, so the layout must contain all these ids.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_verification, "field 'tvGetVerification' and method 'onViewClicked'");
    target.tvGetVerification = Utils.castView(view, R.id.tv_get_verification, "field 'tvGetVerification'", TextView.class);
    viewVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and go are not stored on the dialog; only this binding holds them, so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClicked'");
    viewGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancellationDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.etVerification = null;
    target.tvGetVerification = null;

    viewVerification.setOnClickListener(null);
    viewVerification = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewGo.setOnClickListener(null);
    viewGo = null;
  }
}
