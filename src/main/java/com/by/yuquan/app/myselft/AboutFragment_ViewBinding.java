/*
 * Connects AboutFragment's fields and click methods to views in its inflated layout. The
 * constructor fills three view fields and wires four clickable views, each through a
 * DebouncingOnClickListener that calls the matching fragment method. unbind reverses this: it
 * nulls the fields and detaches every listener, and a second call throws.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a non-null value means the bindings are still live.
   */
  private AboutFragment target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297364;

  private View view2131299289;

  private View view2131299406;
  private View view2131299245;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'",
            RelativeLayout.class);
    target.isupdate_app_txt= Utils.findRequiredViewAsType(source, R.id.isupdate_app_txt, "field 'isupdate_app_txt'",
            TextView.class);
    // This view backs a click method only, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.jiaoyixieyi, "method 'jiaoyixieyi'");
    view2131297364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaoyixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.userxieyi, "method 'userxieyi'");
    view2131299289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'yinsizhengce'");
    view2131299406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });

    view = Utils.findRequiredView(source, R.id.updateApp, "method 'updateApp'");
    view2131299245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener fields after
    // they are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the teardown, so a later call hits the check above.
    this.target = null;

    target.version = null;
    target.rl_version = null;
    target.isupdate_app_txt=null;
    view2131297364.setOnClickListener(null);
    view2131297364 = null;
    view2131299289.setOnClickListener(null);
    view2131299289 = null;
    view2131299406.setOnClickListener(null);
    view2131299406 = null;
    view2131299245.setOnClickListener(null);
    view2131299245 = null;
  }
}
