/*
 * Connects ChangePhoneActivity to its inflated layout. It fills the old-number, code and
 * new-number fields and the code button, and sends clicks on the code button and the submit view
 * to getYzmBtn and submit. unbind clears those fields and listeners, and it can run only once. The
 * one-argument constructor searches the window's decor view, so setContentView must come first.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * The code button, kept so that unbind can remove its listener.
   */
  private View view2131296956;

  /**
   * The submit view, kept so that unbind can remove its listener.
   */
  private View view2131298505;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.userOldPhone = Utils.findRequiredViewAsType(source, R.id.userOldPhone, "field 'userOldPhone'", EditText.class);
    target.userYZM = Utils.findRequiredViewAsType(source, R.id.userYZM, "field 'userYZM'", EditText.class);
    target.userNewPhone = Utils.findRequiredViewAsType(source, R.id.userNewPhone, "field 'userNewPhone'", EditText.class);
    // Found as a plain View because it serves as both the getYzmBtn field and the click target,
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.getYzmBtn, "field 'getYzmBtn' and method 'getYzmBtn'");
    target.getYzmBtn = Utils.castView(view, R.id.getYzmBtn, "field 'getYzmBtn'", TextView.class);
    view2131296956 = view;
    // The debouncing listener drops repeat clicks until the first has been handled, so one tap
    // gives one getYzmBtn call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getYzmBtn(p0);
      }
    });
    // Only a click target; the activity has no field for the submit view.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131298505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Calling unbind twice throws here rather than touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userOldPhone = null;
    target.userYZM = null;
    target.userNewPhone = null;
    target.getYzmBtn = null;

    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131298505.setOnClickListener(null);
    view2131298505 = null;
  }
}
