/*
 * Binds views of a MyselfTitleBarV3 to its fields and routes clicks on three views to its
 * onViewClicked. The constructor looks up each required view by id in source and fails if one is
 * missing or of the wrong type. It keeps the clickable views so that unbind can detach their
 * listeners. unbind clears every bound field and listener and may run only once.
 */
package com.by.yuquan.app.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class MyselfTitleBarV3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MyselfTitleBarV3 target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewFuzhi;

  private View viewLlUsrifo;

  private View viewBtnJoin;

  @UiThread
  public MyselfTitleBarV3_ViewBinding(MyselfTitleBarV3 target) {
    // Uses the target itself as the root to search, so every id must lie inside that view.
    this(target, target);
  }

  @UiThread
  public MyselfTitleBarV3_ViewBinding(final MyselfTitleBarV3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, citing the quoted field description, if the id is absent or
    // the view is not of the given class.
    target.userLogo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'userLogo'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserYqm = Utils.findRequiredViewAsType(source, R.id.tv_user_yqm, "field 'tvUserYqm'", TextView.class);
    target.yaoqingmaLayout = Utils.findRequiredViewAsType(source, R.id.yaoqingma_layout, "field 'yaoqingmaLayout'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.ivLeveImg = Utils.findRequiredViewAsType(source, R.id.iv_leve_img, "field 'ivLeveImg'", ImageView.class);
    target.rlUpgrade = Utils.findRequiredViewAsType(source, R.id.rl_upgrade, "field 'rlUpgrade'", RelativeLayout.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    target.yqmLayout = Utils.findRequiredViewAsType(source, R.id.yqm_layout, "field 'yqmLayout'", RelativeLayout.class);
    target.bingdingweixin_tishi_layout = Utils.findRequiredViewAsType(source, R.id.bingdingweixin_tishi_layout, "field 'bingdingweixin_tishi_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onViewClicked'");
    viewFuzhi = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a reset
    // posted to the main thread runs, so a quick burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, which must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usrifo, "method 'onViewClicked'");
    viewLlUsrifo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'onViewClicked'");
    viewBtnJoin = view;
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
    MyselfTitleBarV3 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding reads as unbound before the fields are nulled.
    this.target = null;

    target.userLogo = null;
    target.tvName = null;
    target.tvUserYqm = null;
    target.yaoqingmaLayout = null;
    target.tvLevel = null;
    target.ivLeveImg = null;
    target.rlUpgrade = null;
    target.llLevel = null;
    target.loginLayout = null;
    target.yqmLayout = null;
    target.bingdingweixin_tishi_layout = null;

    // Removing the listeners drops their references to the target.
    viewFuzhi.setOnClickListener(null);
    viewFuzhi = null;
    viewLlUsrifo.setOnClickListener(null);
    viewLlUsrifo = null;
    viewBtnJoin.setOnClickListener(null);
    viewBtnJoin = null;
  }
}
