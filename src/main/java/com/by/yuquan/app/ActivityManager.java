/*
 * Resolves a link map with "url", "type" and "label" entries to a screen. getIntent checks the url
 * against the activity table, then the fragment table, and otherwise builds a web page intent
 * whose address comes from webUrl; startActivity sends that intent. A fragment path opens
 * ContainerActivity with the path as its "path" extra, and ContainerActivity later turns that
 * extra back into a fragment through createFragment, which does the same table lookup. Both tables
 * are filled once, by the private constructor of the lazily created singleton.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.MyselfFragment;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.fans.v1.FansListFragment;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v3.FansInfoFragment_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.myselft.signin.SigninActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.WebViewFragment;
import com.by.yuquan.base.Url;

import java.util.HashMap;
import java.util.Map;

/**
 * 链接跳转：链接 {url, type, label} 指向应用自己的页面时打开该页面，http(s) 地址和网页类型（12、19）打开网页，
 * 其他路径打开 H5 站点 Url.BASE_HTML_URL + 路径。
 */
public class ActivityManager {
    /**
     * Created on the first getInstance call; the synchronized getter keeps two threads from each
     * creating one.
     */
    private static ActivityManager instance;

    // 路径 → 应用自己的页面
    private final Map<String, Class<? extends Activity>> activities = new HashMap<>();
    // 路径 → 应用自己的 Fragment，作为链接打开时放在 ContainerActivity 中
    private final Map<String, Class<? extends BaseFragment>> fragments = new HashMap<>();

    public interface OnGetFragmentCallbcak {
        void callbackFragment(BaseFragment fragment);
    }

    /**
     * Keys match exact paths only, with no prefix matching, so "/fans/v3" and "/fans" are separate
     * entries and "/fans/x" falls through to a web page. getIntent checks the activity table
     * first, so a path put in both tables would open the activity.
     */
    private ActivityManager() {
        activities.put("/setting/ip", SettingIpActivity.class);
        activities.put("/setting", SettingMainActivity.class);
        fragments.put("/my", MyselfFragment.class);
        fragments.put("/about", AboutFragment.class);
        fragments.put("/service", CustomerServiceFragment.class);
        fragments.put("/fans", FansListFragment.class);
        fragments.put("/myfans", MyFansListFragment.class);
        fragments.put("/fans/v3", MyFansListFragment_v3.class);
        fragments.put("/fans/info", FansInfoFragment_v3.class);
        fragments.put("/search", HomeSearchFragment.class);
        fragments.put("/extract", ExtractCashFragment.class);
        activities.put("/profit", ProfitMainActivity.class);
        activities.put("/signin", SigninActivity.class);
        fragments.put("/search/tmall", HomeTianmaoSearchFragment.class);
        fragments.put("/search/platforms", HomeTabLayoutSearchFragment.class);
    }

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * Returns "" for a missing or null entry so callers never handle null; any other value becomes
     * text through String.valueOf, so the number 12 becomes "12".
     */
    private static String valueOf(Map link, String key) {
        Object value = link.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    private static boolean isWebLink(String url, String type) {
        // A type of "12" or "19" makes the url be used as it stands, even when it has no http or
        // https scheme.
        return url.startsWith("http://") || url.startsWith("https://") || "12".equals(type) || "19".equals(type);
    }

    /**
     * Does nothing for a null link, or when getIntent returns null because the url is empty.
     */
    public void startActivity(Context context, Map link) {
        if (link == null) {
            return;
        }
        Intent intent = getIntent(context, link);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 打开链接的 Intent；没有地址时为 null
     */
    public Intent getIntent(Context context, Map link) {
        String url = valueOf(link, "url");
        String type = valueOf(link, "type");
        String label = valueOf(link, "label");
        Intent intent;
        // Example: url "/setting" opens SettingMainActivity directly, while "/about" opens
        // ContainerActivity with the extra path "/about".
        if (activities.containsKey(url)) {
            intent = new Intent(context, activities.get(url));
        } else if (fragments.containsKey(url)) {
            intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("path", url);
        } else {
            // Both "" (missing entry) and the text "null" count as no address; this check only
            // runs for paths found in neither table.
            if (TextUtils.isEmpty(url) || "null".equals(url)) {
                return null;
            }
            intent = new Intent(context, AutoTitleWebViewActivity1.class);
            intent.putExtra("url", webUrl(url, type));
        }
        // The label is put on every intent, as "" when the link has none.
        intent.putExtra("label", label);
        // An application or service context cannot start an activity unless the intent carries the
        // new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static String webUrl(String url, String type) {
        return isWebLink(url, type) ? url : Url.getInstance().BASE_HTML_URL + url;
    }

    /**
     * 链接路径对应的 Fragment；没有自己的页面时为该地址的网页
     */
    public BaseFragment createFragment(Map link) {
        // A null link throws NullPointerException in valueOf. Paths in the activity table are not
        // looked up here, so "/setting" yields a web fragment for BASE_HTML_URL + "/setting", and
        // an empty url yields one for the bare base address.
        String url = valueOf(link, "url");
        Class<? extends BaseFragment> fragmentClass = fragments.get(url);
        if (fragmentClass != null) {
            try {
                // newInstance needs a public no-argument constructor; any reflection failure is
                // rethrown as an unchecked IllegalStateException.
                return fragmentClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return WebViewFragment.newInstance(webUrl(url, valueOf(link, "type")));
    }

    public void getFragmentFromLink(Activity activity, Map link, OnGetFragmentCallbcak callback) {
        // The callback runs synchronously, before this method returns.
        callback.callbackFragment(createFragment(link));
    }
}
