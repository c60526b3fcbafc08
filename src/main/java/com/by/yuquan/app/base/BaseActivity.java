/*
 * Base activity that the app's screens extend. onCreate either restarts the app through
 * AppApplication.reInitApp and finishes, when APP_STATUS is not 1, or sets up the status bar. Each
 * qualifying onResume reads the clipboard on the UI thread and handles two colon-separated markers
 * locally; any other text goes to GoodService, whose callbacks are posted back through handler to
 * show or refresh one reused IntelligentSearchDialog1. Static AppApplication flags IS_SHOW_SEARCH
 * and IS_ON_FRONT gate that check across activities. Lifecycle callbacks are forwarded to optional
 * listeners, and helpers cover the title bar, system bars, fragment switching and refresh headers
 * and footers.
 */
package com.by.yuquan.app.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.GuideActivity;
import com.by.yuquan.app.NoNetActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.baidu.service.BaiduLocationUtils_2;
import com.by.yuquan.app.base.dialog.IntelligentSearchDialog1;
import com.by.yuquan.app.base.utils.module.IMSdkUtils;
import com.by.yuquan.app.login.MyLoginMobileActivity;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.setting.BindingZfbActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.webview.base.JsApi;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.by.yuquan.base.view.SuperSwipeRefreshLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.internal.LinkedTreeMap;
import com.syd.oden.circleprogressdialog.view.RotateLoading;

import java.util.HashMap;

/**
 * 基类
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {

    /**
     * Fragment last passed to switchFragment. It starts as a plain Fragment that was never added
     * to a manager, so it is non-null before the first switch.
     */
    Fragment currentFragment = new Fragment();

    /**
     * Assigned only in the normal onCreate branch. isAlive returns false while it is null, so on
     * the reinit branch no search dialog is ever shown.
     */
    private Activity activity;

    //判断标题栏是否已初始化
    private boolean ISINITVEIW = false;
    /**
     * Public so binding code can store its Unbinder here; onDestroy unbinds it when non-null.
     */
    public Unbinder unbinder;

    /**
     * Created the first time showIntelligentSearchDialog runs, then reused; later results only
     * replace its content.
     */
    public IntelligentSearchDialog1 intelligentSearchDialog;

    /**
     * Created in onCreate on the main thread. GoodService callbacks post to it, so dialog work
     * runs on that thread.
     */
    private Handler handler;
    //页面自定义标题栏标题
    public TextView titleBar_title;
    //标题栏背景布局
    private LinearLayout titlebar_layout;
    /**
     * Bound in initTitleView, where a click listener that finishes the activity is attached.
     */
    public LinearLayout titleBar_back;
    //标题栏返回按钮
    private ImageView titlebar_back_icon;
    /**
     * Color last parsed by setTitleColor; 0 until then.
     */
    private int tileNameColor=0;

    /**
     * 子类可以重新设置是否使用
     *
     * @param useThemestatusBarColor
     */
    protected boolean useThemestatusBarColor = false;// 是否使用特殊的标题栏背景颜色，android5.0以上可以设置状态栏背景色，如果不使用则使用透明色值
    /**
     * 子类可以重新设置是否使用
     *
     * @param useStatusBarColor
     */
    protected boolean useStatusBarColor = true;// 是否自定义状态栏


    /**
     * Kept only from the first setLocationPermissionLister call. It receives the outcome of
     * request code 26 and a startlocation call on restart.
     */
    private BaiduLocationUtils_2.LocationPermissionLister locationPermissionLister;
    /**
     * Gets every onActivityResult after super has run; unActivityRelsultLister clears it.
     */
    private JsApi.OnactivityRelsultLister onactivityRelsultLister;
    /**
     * Called on every onRestart, after the location restart check.
     */
    private JsApi.OnactivityRestartLister onactivityRestartLister;


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler is created before the status check, so it exists even on the finish path.
        // finish() only schedules closing, so code in a subclass after super.onCreate still runs.
        super.onCreate(savedInstanceState);
        handler = new Handler();
        if (AppApplication.APP_STATUS != 1) {
            Log.i("LoginService:","reInitApp");
            AppApplication.reInitApp();
            finish();
        } else {
            activity = this;

            // setStatusBar reads useThemestatusBarColor, so a subclass must change it before
            // calling super.onCreate; a field initializer is early enough.
            setStatusBar();

            IMSdkUtils.createExitLoginDialog(this, this);
        }
    }


    /**
     *   设置 状态栏 状态。
     *
     *
     * */
    protected void setStatusBar() {
        // From Lollipop on, content is laid out under the status bar, and the bar gets the theme
        // color or becomes transparent. On KitKat only the translucent status flag is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 内容延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (useThemestatusBarColor) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.status_text)); //使用自定义状态栏颜色
            } else {
                getWindow().setStatusBarColor(Color.TRANSPARENT); //使用透明色
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 不能设置状态栏字体颜色
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            // OR-ing keeps the window flags that are already set and adds the translucent status
            // flag.
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }

        //android6.0以后可以对状态栏文字颜色和图标进行修改，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 此参数使状态栏字体强制设成以深色为主。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole value. On Marshmallow and later
            // LAYOUT_STABLE from the call above is dropped, and LIGHT_STATUS_BAR is added for dark
            // status bar icons.
            getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    /**
     * Looks up the platform dimen status_bar_height. getIdentifier returns 0 when it is not found,
     * and the height is then 0.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Needs the drawer's first child to be a ViewGroup with at least two children. The second
     * child gets the parent's padding, with the status bar height added on top. For example, a
     * parent top padding of 0 and a 72 px bar give a content top padding of 72.
     */
    public void setLayoutPadding(Activity context, DrawerLayout drawerLayout) {
        ViewGroup view = (ViewGroup) drawerLayout.getChildAt(0);// content的父容器
        View content = view.getChildAt(1);
        content.setPadding(view.getPaddingLeft(), view.getPaddingTop()
                + getStatusBarHeight(), view.getPaddingRight(),
                view.getPaddingBottom());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Glide.get returns the app-wide instance, so this clears the image memory cache for every
        // screen, not just this one.
        Glide.get(this).clearMemory();
        System.gc();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 设置页面标题名称
     */
    public void setTitleName(String name) {
        // initTitleView runs whenever ISINITVEIW is false. A failure to set the text is swallowed.
        // The color is then reset to black, so a custom color must be set after setTitleName.
        if (!ISINITVEIW) {
            initTitleView();
        }
        try {
            titleBar_title.setText(name);
        } catch (Exception e) {
        }
        setTitleColor("#000000");
    }

    /**
     * 按字符串指定的颜色设置标题文字和左上角返回按钮的颜色
     */
    public void setTitleColor(String ColorStr) {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on others. The title views must already be bound through
        // setTitleName or setTitleBarColor. SRC_IN keeps the back icon's shape and replaces its
        // color.
        tileNameColor= Color.parseColor(ColorStr);
        titleBar_title.setTextColor(tileNameColor);
        titlebar_back_icon.getBackground().setColorFilter(new PorterDuffColorFilter(tileNameColor, PorterDuff.Mode.SRC_IN));
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState, PersistableBundle outPersistentState) {
        // Only delegates; nothing extra is saved.
        super.onSaveInstanceState(savedInstanceState, outPersistentState);
    }

    /*** 获取状态栏高度 */
    public int getStateBarHeight() {
        // Same lookup as getStatusBarHeight, exposed publicly; returns 0 when the dimen is
        // missing.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);//获取状态栏高度
        }
        return result;
    }

    // 设置标题栏背景色
    public void setTitleBarColor(final int colorId) {
        if (!ISINITVEIW) {
            initTitleView();
        }
        // The argument goes straight to setBackgroundColor, so it must be an ARGB color value such
        // as 0xFFFFFFFF, not a resource id.
        titlebar_layout.setBackgroundColor(colorId);
    }

    // 添加返回按钮图片
    public void setBackImg(int resId) {
        // Does nothing before the title views are bound. It replaces the background drawable, so a
        // tint from an earlier setTitleColor must be applied again.
        if (titlebar_back_icon != null) {
            titlebar_back_icon.setBackgroundResource(resId);
        }
    }



    public void setOnactivityRestartLister(JsApi.OnactivityRestartLister onactivityRestartLister) {
        // Only one restart listener is held; a new one replaces the old.
        this.onactivityRestartLister = onactivityRestartLister;
    }

    public void setOnactivityRelsultLister(JsApi.OnactivityRelsultLister onactivityRelsultLister) {
        this.onactivityRelsultLister = onactivityRelsultLister;
    }

    public void unActivityRelsultLister() {
        // After this, results reach only super and the fragments.
        this.onactivityRelsultLister = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fragments get their results through super; the registered listener, if any, gets them too.
        super.onActivityResult(requestCode, resultCode, data);
        if (onactivityRelsultLister != null) {
            onactivityRelsultLister.onActivityResult(requestCode, resultCode, data);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onResume() {
        super.onResume();

        // The login, guide, no-network, Alipay binding and SMS password screens are excluded from
        // the clipboard check.
        if (!(this instanceof GuideActivity) && !(this instanceof BindingZfbActivity) &&
                !(this instanceof MyLoginMobileActivity) && !(this instanceof MyLoginSelectActivity)
                && !(this instanceof NoNetActivity) && !(this instanceof MySmsTransactionPasswordActivity)) {
            // When IS_SHOW_SEARCH is false, this resume only re-arms it, so exactly one resume
            // skips the check.
            if (AppApplication.IS_SHOW_SEARCH) {
                //Activity更新弹出框显示的时候禁止弹出复制口令弹出框
                if (UpdateAppUtil.getInstance(BaseActivity.this).isShowingUpdateDialog()) return;
                checkClipBoard();
            } else {
                AppApplication.IS_SHOW_SEARCH = true;
            }
        }

    }

    private void checkClipBoard() {
        try {
            // Posting to the decor view runs the check on the UI thread after onResume returns.
            // Any exception from scheduling it is printed and ignored.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    // 检查剪贴板
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    if (cm.hasPrimaryClip()) {
                        ClipData cd = cm.getPrimaryClip();
                        if (cd != null && cd.getItemCount() > 0) {
                            // coerceToText turns a URI or intent item into text, so non-text clips
                            // are checked as well.
                            final CharSequence str = cd.getItemAt(0).coerceToText(BaseActivity.this);
                            if (str != null) {
                                final String clipboard = String.valueOf(str);

                                // Whitespace-only text such as "   " counts as empty and still
                                // clears IS_ON_FRONT.
                                if (clipboard == null || TextUtils.isEmpty(clipboard.trim())) {
                                    AppApplication.IS_ON_FRONT = false;
                                    return;
                                }

                                // IS_ON_FRONT is cleared before the request, so each time it is
                                // set true at most one search starts.
                                if (AppApplication.IS_ON_FRONT) {
                                    AppApplication.IS_ON_FRONT = false;
                                    requestIntelligentSearch(clipboard);
                                }

                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestIntelligentSearch(final String clipboard) {
        // split drops trailing empty strings. So "lanmaozhaizuan:abc" gives two parts and stores
        // "abc", while "lanmaozhaizuan:" gives one part and falls through. Text with more colons
        // also falls through to the next check.
        if (clipboard.contains("lanmaozhaizuan")) {
            String[] split = clipboard.split(":");
            if(split!=null&&split.length==2){
                SharedPreferencesUtils.put(BaseActivity.this,"lanmaozhaizuan",split[1]);
                clearClipboard();
                return;
            }
        }
        if (clipboard.contains("goumailibao")) {
            String[] split = clipboard.split(":");
            // Needs exactly three parts. For "goumailibao:42:page" with USERID "7", ids differ, so
            // a type "19" jump opens BASEURL + "page". When the ids are equal or empty there is no
            // jump, but the clipboard is still cleared.
            if(split!=null&&split.length==3){
                String openId = split[1];
                String userId =String.valueOf(SharedPreferencesUtils.get(BaseActivity.this,"USERID",""));
                if(!TextUtils.isEmpty(openId)&&!TextUtils.isEmpty(userId)&&!userId.equals(openId)){
                    String param = split[2];
                    LinkedTreeMap<String,String> activityJump=new LinkedTreeMap();
                    activityJump.put("type", "19");
                    activityJump.put("url",  Url.getInstance().BASEURL+param);
                    ActivityManager.getInstance().startActivity(BaseActivity.this,activityJump);
                }
                clearClipboard();
                return;
            }
        }
        // Callbacks are posted through handler before touching the dialog. A failed request still
        // shows the dialog, carrying only the raw clipboard text under "str".
        GoodService.getInstance(this).getTanChuang(clipboard, new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap success) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap intelligentSearch = new HashMap();
                        intelligentSearch.put("str",clipboard);
                        try {
                            HashMap dataMap = (HashMap) success.get("data");
                            // String.valueOf turns a missing key into "null", so the dialog
                            // appears only when istanchuang is exactly "1".
                            String istanchuang=String.valueOf(dataMap.get("istanchuang"));
                            String isqingchu=String.valueOf(dataMap.get("isqingchu"));
                            String convert_str=String.valueOf(dataMap.get("convert_str"));
                            HashMap goodInfoMap=null;
                            try {
                                goodInfoMap = (HashMap) dataMap.get("goods_detail");
                            } catch (Exception e) {
                            }
                            // Goods details and convert_str are attached only when the details map
                            // is non-empty.
                            if(goodInfoMap!=null&&goodInfoMap.size()>0){
                                intelligentSearch.put("obj", goodInfoMap);
                                intelligentSearch.put("convert_str", convert_str);
                            }
                            // Always passed as a string, which can be "null" when the key is
                            // absent.
                            intelligentSearch.put("isqingchu", isqingchu);

                            if("1".equals(istanchuang)){
                                showIntelligentSearchDialog(intelligentSearch);
                            }
                        } catch (Exception e) {
                            // Any parsing error, such as data not being a HashMap, falls back to
                            // showing the dialog with just the text.
                            try {
                                showIntelligentSearchDialog(intelligentSearch);
                            } catch (Exception e1) {

                            }
                        }
                    }
                });
            }
            @Override
            public void fail(HashMap error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        HashMap intelligentSearch = new HashMap();
                        intelligentSearch.put("str",clipboard);
                        try {
                            showIntelligentSearchDialog(intelligentSearch);
                        } catch (Exception e1) {

                        }
                    }
                });
            }
        });
    }

    /**
     * setText(null) replaces the primary clip, so the same marker is not handled again on the next
     * resume. Errors are printed and ignored.
     */
    public void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                ClipData clip = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clip);
                clipboard.setText(null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void showIntelligentSearchDialog(HashMap intelligentSearch) throws Exception {
        // Skips finishing or destroyed activities, and activities on the reinit branch, where
        // isAlive is false.
        if (!isAlive()) {
            return;
        }
        // The constructor already receives the first data. Both branches below also call
        // updateContentValue, so an open dialog is refreshed in place instead of being shown
        // twice.
        if (intelligentSearchDialog == null) {
            intelligentSearchDialog = new IntelligentSearchDialog1(this, R.style.dialog, intelligentSearch);
        }
        if (intelligentSearchDialog.isShowing()) {
            intelligentSearchDialog.updateContentValue(intelligentSearch);
            return;
        } else {
            intelligentSearchDialog.updateContentValue(intelligentSearch);
            intelligentSearchDialog.show();
        }

    }

    // 初始化标题栏配置
    private void initTitleView() {
        // Needs a layout with these four ids. setTitleName and setTitleBarColor call it whenever
        // ISINITVEIW is false.
        titlebar_layout = (LinearLayout) findViewById(R.id.titlebar_layout);
        titleBar_title = (TextView) findViewById(R.id.titleBar_title);
        titleBar_back = (LinearLayout) findViewById(R.id.titleBar_back);
        titlebar_back_icon = (ImageView) findViewById(R.id.titlebar_back_icon);

        titleBar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 不改变titlebar大小的情况下设置沉浸式状态栏。也可以使用android:fitsSystemWindows完成
     *
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setTitleBarStyle() {
        // 如果和适配4.4的titlebar结合使用需要加标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 如果和标题栏结合使用的话得用到下面两个值
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Both flags are added to the existing window flags, so content may also draw behind
            // the navigation bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * 隐藏底部虚拟按键
     */
    public void setNavigationBar(int i) {
        View decorView = getWindow().getDecorView();
        // Only the value 8 acts. It replaces all system UI flags with HIDE_NAVIGATION; any other
        // value leaves them unchanged.
        if (8 == i) {
            int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * 隐藏虚拟按键.
     */
    public void hideNavigationBar() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window attributes get hide-navigation, fullscreen and immersive bits before the
        // decor view's own flags are set below.
        int systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        params.systemUiVisibility = systemUiVisibility;
        window.setAttributes(params);
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // IMMERSIVE_STICKY lets the bars show briefly on a swipe and hide again. The
            // pre-KitKat branch uses LOW_PROFILE instead.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }

        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Returns the transaction without committing it, so the caller must commit. currentFragment is
     * updated here, before any commit happens.
     */
    protected FragmentTransaction switchFragment(int contentId, BaseFragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // A fragment already added, or one found under the same tag, is only shown. This avoids
        // adding a second copy under one tag.
        if (targetFragment.isAdded() || fm.findFragmentByTag(targetFragment.getFragmentTag()) != null) {
            transaction.hide(currentFragment).show(targetFragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            try {
                // An exception from add is swallowed, and currentFragment still becomes the
                // target.
                transaction.add(contentId, targetFragment, targetFragment.getFragmentTag());
            } catch (Exception e) {
            }

        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     *      隐藏 fragment
     */
    protected void hideFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        // Commits right away, unlike switchFragment, which leaves committing to the caller.
        transaction.commit();
    }


    /**
     *      fragment 中 listview 高度。嵌套ListView，解决兼容问题
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter the height is left unchanged. An adapter with zero items sets the height
        // to 0.
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            // A null convertView makes the adapter build a fresh view for every item. measure(0,
            // 0) passes UNSPECIFIED for both width and height.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers only go between items. For example, three 100 px items with 2 px dividers give
        // 300 + 2 * 2 = 304. The list needs layout params, so it must already be in a parent.
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    public void startActivityCheckToken(Intent intent) {
        Object token = SharedPreferencesUtils.get(this, "TOKEN", "");
        // An empty stored token redirects the same intent to MyLoginSelectActivity, keeping its
        // extras and flags.
        if (TextUtils.isEmpty(String.valueOf(token))) {
            intent.setClass(this, MyLoginSelectActivity.class);
            startActivity(intent);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Set by createHeaderView and overwritten on each call, so these refer to the last header
     * built.
     */
    public GifImageView progressBar;
    public GifImageView refresh_imageview;
    public TextView refresh_textview;

    public View createHeaderView(SuperSwipeRefreshLayout     mSwipeLayout) {
        // Inflating with a null parent drops the root's layout params. Only the swipe layout's
        // context is used, and the header is not attached here.
        View headerView = LayoutInflater.from(mSwipeLayout.getContext()).inflate(R.layout.layout_head, null);
        progressBar = (GifImageView) headerView.findViewById(R.id.pb_view);
        // Bytes from ImageUtils are used for both GIF views when present; otherwise both fall back
        // to R.drawable.loading_dialog.
        byte[] loading_img = ImageUtils.getLoading_img(this);
        progressBar.setBackground(null);

        Integer drawable = R.drawable.loading_dialog;
        if (loading_img != null) {
            Glide.with(this).load(loading_img).into(progressBar);
        } else {
            Glide.with(this).load(drawable).into(progressBar);
        }


        if (progressBar != null) {
            progressBar.startAnimation();
        }


        refresh_textview = (TextView) headerView.findViewById(R.id.text_view);
        refresh_textview.setText("下拉刷新");

        refresh_imageview = (GifImageView) headerView.findViewById(R.id.image_view);
        refresh_imageview.setBackground(null);
        if (loading_img != null) {
            Glide.with(this).load(loading_img).into(refresh_imageview);
        } else {
            Glide.with(this).load(drawable).into(refresh_imageview);
        }
        if (refresh_imageview != null) {
            refresh_imageview.startAnimation();
        }
        // The header starts in its pull state: animated image visible, progress view gone.
        refresh_imageview.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        return headerView;
    }

    /**
     * Set by createFooterView and overwritten on each call.
     */
    public RotateLoading footerProgressBar;
    public ImageView footerImageView;
    public TextView footerTextView;

    /**
     * 加载更多布局
     *
     */
    public View createFooterView(SwipeRefreshLayoutHorizontal mSwipeLayout) {
        View footerView = LayoutInflater.from(mSwipeLayout.getContext()).inflate(R.layout.layout_footer, null);
        footerProgressBar = (RotateLoading) footerView.findViewById(R.id.footer_pb_view);
        footerImageView = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerTextView = (TextView) footerView.findViewById(R.id.footer_text_view);
        // The footer starts with its image and prompt text visible and the spinner hidden.
        footerProgressBar.setVisibility(View.GONE);
        footerImageView.setVisibility(View.VISIBLE);

        footerTextView.setText("上拉加载更多...");
        return footerView;
    }

    @Override
    public Resources getResources() {
        // Forces fontScale to 1.0 so the system font size setting does not scale text. For
        // example, a user scale of 1.3 is reset to 1.0. The configuration is updated only when the
        // scale differs.
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f)//非默认值
        {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public boolean isAlive() {
        // Null before onCreate's normal branch runs. isDestroyed exists only from API 17, so older
        // devices check isFinishing alone.
        if (activity == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return !activity.isDestroyed() && !activity.isFinishing();
        } else {
            return !activity.isFinishing();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 26 is handled. The first denied entry triggers prohibitPermission and
        // returns. An empty result array skips the loop and reaches hasPermission.
        if(requestCode==26) {
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    //拒绝后的禁止弹出 再这里显示
                    if (locationPermissionLister != null) {
                        locationPermissionLister.prohibitPermission();
                    }
                    return;
                }
            }

            if (locationPermissionLister != null) {
                locationPermissionLister.hasPermission();
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // ISJUMSETING is static and is reset only when a location listener exists; without one it
        // stays set for the next restart.
        if(BaiduLocationUtils_2.ISJUMSETING&&locationPermissionLister!=null){
            locationPermissionLister.startlocation();
            BaiduLocationUtils_2.ISJUMSETING=false;
        }

        if (onactivityRestartLister != null) {
            onactivityRestartLister.onActivityRestart();
        }
    }

    public void setLocationPermissionLister(BaiduLocationUtils_2.LocationPermissionLister locationPermissionLister) {
        // The first listener wins, and later calls are ignored. Nothing in this class clears it.
        if(this.locationPermissionLister == null){
            this.locationPermissionLister = locationPermissionLister;
        }
    }
}
