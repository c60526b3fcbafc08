/*
 * Connects the views in MainTabAcitivity's layout to its fields and releases them again. The
 * constructors look up each id under the source view, cast the view to the expected class and
 * store it in the matching target field. unbind nulls those fields and the target reference,
 * following the Unbinder contract of a single release.
 */
package com.by.yuquan.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.by.yuquan.app.component.BottomTab_1;
import com.felipecsl.gifimageview.library.GifImageView;

public class MainTabAcitivity_ViewBinding implements Unbinder {
  private MainTabAcitivity target;

  @UiThread
  public MainTabAcitivity_ViewBinding(MainTabAcitivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity layout are found;
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTabAcitivity_ViewBinding(MainTabAcitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field when the id is absent or
    // the view has a different type.
    target.bottom_tab = Utils.findRequiredViewAsType(source, R.id.bottom_tab, "field 'bottom_tab'", BottomTab_1.class);
    target.rl_splash_ad_layout = Utils.findRequiredViewAsType(source, R.id.rl_splash_ad_layout, "field 'rl_splash_ad_layout'", RelativeLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", GifImageView.class);
    target.ll_jump = Utils.findRequiredViewAsType(source, R.id.ll_jump, "field 'll_jump'", LinearLayout.class);
    target.welcome_logo_img = Utils.findRequiredViewAsType(source, R.id.welcome_logo_img, "field 'welcome_logo_img'", ImageView.class);
    target.img_top_layout = Utils.findRequiredViewAsType(source, R.id.img_top_layout, "field 'img_top_layout'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", FrameLayout.class);
    target.custom_ads_layout = Utils.findRequiredViewAsType(source, R.id.custom_ads_layout, "field 'custom_ads_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabAcitivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object stays
    // reachable.
    target.bottom_tab = null;
    target.rl_splash_ad_layout = null;
    target.iv_bg = null;
    target.ll_jump = null;
    target.welcome_logo_img = null;
    target.img_top_layout = null;
    target.tv_time = null;
    target.content_layout = null;
    target.custom_ads_layout = null;
  }
}
