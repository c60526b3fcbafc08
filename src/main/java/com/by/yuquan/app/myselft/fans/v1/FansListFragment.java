/*
 * Shows the signed-in user's team as a paged, searchable list, together with seven category counts
 * and a card for the user's referrer. onViewCreated creates the main-thread handler, fills
 * placeholder labels and the empty view, and wraps the adapter in a load-more footer. Each request
 * goes through initData, which stores the page and sends page, type and the current search text to
 * MySelfService.userTeamInfo. A successful reply reaches initDataView through the handler; a
 * failed one steps page back. The fields page, type and list are shared by all of these paths, and
 * the category buttons and search button restart the list at page 1.
 */
package com.by.yuquan.app.myselft.fans.v1;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.FansAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.bycc.loadmorewrapper.LoadMoreAdapter;
import com.bycc.loadmorewrapper.LoadMoreWrapper;
import com.felipecsl.gifimageview.library.GifImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own TextWatcher, which shows the delete button while the search box has text, and as
 * the click listener for the back, cancel and delete controls.
 */
public class FansListFragment extends BaseFragment implements TextWatcher, View.OnClickListener {
    /**
     * Row adapter over list; every change to list is followed by a notify call on this adapter.
     */
    private FansAdapter adapter;

    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.edit_content_del)
    public LinearLayout edit_content_del;    // 删除编辑框

    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;        // 取消按钮
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;        // back按钮
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;    // 取消and搜索

    @BindView(R.id.fans_jinri)
    public RadioButton fans_jinri;        // type = 5
    @BindView(R.id.fans_zuitian)
    public RadioButton fans_zuitian;    // type = 4
    @BindView(R.id.fans_zhidai)
    public RadioButton fans_zhidai;        // type = 2
    @BindView(R.id.fans_zhidai_xiaji)
    public RadioButton fans_zhidai_xiaji;    // type =3
    @BindView(R.id.zongrenshu)
    public RadioButton zongrenshu;            // type =1
    @BindView(R.id.zhijiedaili)
    public RadioButton zhijiedaili;        // type=2
    @BindView(R.id.liebianrenshu)
    public RadioButton liebianrenshu;    // type =6

    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.user_yqm)
    public TextView user_yqm;

    @BindView(R.id.tjy_lv)
    public TextView tjy_lv;

    @BindView(R.id.rl_tjr)
    public RelativeLayout rl_tjr;

    @BindView(R.id.tjr_weixin)
    public TextView tjr_weixin;

    @BindView(R.id.tjr_phone)
    public TextView tjr_phone;

    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;    // 未找到 提示
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;    // 未找到 提示
    @BindView(R.id.nomessage_logo)
    ImageView nomessage_logo;

    @BindView(R.id.fans_list)
    public RecyclerView fans_list;

    /**
     * Moves service replies onto the thread that ran onViewCreated; it must exist before any
     * request is sent.
     */
    private Handler handler;
    /**
     * Rows of the current type and search, changed only in initDataView, where page 1 replaces
     * them and later pages append.
     */
    private ArrayList<HashMap<String, String>> list = new ArrayList<>();

    /**
     * Last page requested. It starts at 0, so the first ++page in onLoadMore asks for page 1;
     * failures step it back by one.
     */
    private int page = 0;
    /**
     * Category sent with every request; the default 1 matches the total-count button.
     */
    private int type = 1;

    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Handle passed to onLoadMore and kept for later use. Only onLoadMore raises page above 1, so
     * the handle is already set whenever a later page is handled.
     */
    private LoadMoreAdapter.Enabled loadMoreEnabled;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fanslistfragment_layout, null);
        // The returned Unbinder can later clear every bound field and detach the click listeners.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler is created first because replies are posted to it. initListView runs last,
        // since its load-more listener sends requests.
        initHandler();
        initView();
        initErrorView();
        initListView();
    }

    private void initErrorView() {
        nomessage_logo.setImageDrawable(ImageUtils.getNodata_img(getContext(), R.mipmap.no_msg_bg));
        // The shared empty-state text replaces the layout's text only when it is non-empty and not
        // the literal string "null".
        if (!TextUtils.isEmpty(AppApplication.NODATA_TEXT) && !"null".equals(AppApplication.NODATA_TEXT))
            nomessage_txt.setText(AppApplication.NODATA_TEXT);
    }

    /**
     * 主要是布局的显示以及监听
     */
    private void initView() {
        // Zero placeholders until the first reply; Html.fromHtml turns <br/> into a line break, so
        // each label and its count show on two lines.
        fans_jinri.setText(Html.fromHtml("今日<br/>" + 0));
        fans_zuitian.setText(Html.fromHtml("昨日<br/>" + 0));
        fans_zhidai.setText(Html.fromHtml("直代<br/>" + 0));
        fans_zhidai_xiaji.setText(Html.fromHtml("直代下级<br/>" + 0));
        zongrenshu.setText(Html.fromHtml("总人数<br/>" + 0));
        zhijiedaili.setText(Html.fromHtml("直属代理<br/>" + 0));
        liebianrenshu.setText(Html.fromHtml("裂变人数<br/>" + 0));
        search_edit.setHint("请输入昵称或手机号");

        titleBar_back.setOnClickListener(this);
        search_edit.addTextChangedListener(this);
        search_quxiao_btn.setOnClickListener(this);
        edit_content_del.setOnClickListener(this);

        // Inside the main tab screen the back button is hidden; INVISIBLE keeps its space in the
        // title bar.
        if (getActivity() instanceof MainTabAcitivity)
            titleBar_back.setVisibility(View.INVISIBLE);
    }

    // 加载布局的显示
    private void initDataView(HashMap resData) {
        try {
            if (resData != null) {
                // String.valueOf turns a missing value into "null", so a missing, empty or "null"
                // referrer hides the card.
                if (TextUtils.isEmpty(String.valueOf(resData.get("referrer"))) || resData.get("referrer") == null || "null".equals(String.valueOf(resData.get("referrer")))) {
                    rl_tjr.setVisibility(View.GONE);
                } else {
                    HashMap tjr = new HashMap();
                    try {
                        // If the referrer is not a map, tjr stays empty and every lookup below
                        // reads as "null".
                        tjr = (HashMap) resData.get("referrer");
                    } catch (Exception e) {
                    }

                    String user_logourl = String.valueOf(tjr.get("avatar"));

                    RequestOptions cyOption = RequestOptions
                            .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(30))) // 设置圆角
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false);

                    // 居中裁剪并圆角
                    cyOption = cyOption.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(30)));

                    // An empty URL gives Glide a null model, which shows the fallback drawable.
                    GlideUrl glideUrl = !TextUtils.isEmpty(user_logourl) ? new GlideUrl(user_logourl, new LazyHeaders.Builder().build()) : null;
                    Glide.with(this).load(glideUrl).apply(cyOption).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(user_logo);


                    String name = String.valueOf(tjr.get("nickname"));
                    if (TextUtils.isEmpty(name) || "null".equals(name))
                        name = String.valueOf(tjr.get("mobile"));

                    user_yqm.setText(name);

                    String lv = String.valueOf(tjr.get("lv"));
                    if (TextUtils.isEmpty(lv) || "null".equals(lv))
                        tjy_lv.setVisibility(View.GONE);
                    else
                        tjy_lv.setText(lv);

                    String weixin = String.valueOf(tjr.get("wx_number"));
                    if (TextUtils.isEmpty(weixin) || "null".equals(weixin))
                        weixin = "无";

                    tjr_weixin.setText(weixin);

                    String phone = String.valueOf(tjr.get("mobile"));
                    if (TextUtils.isEmpty(phone) || "null".equals(phone))
                        phone = "无";
                    tjr_phone.setText(phone);

                    rl_tjr.setVisibility(View.VISIBLE);
                }

                // Rows for this page. If the key is missing, date is null and date.size() throws
                // into the outer catch.
                ArrayList date = (ArrayList) resData.get("info");
                fans_jinri.setText(Html.fromHtml("今日<br/>" + resData.get("numToday")));
                fans_zuitian.setText(Html.fromHtml("昨日<br/>" + resData.get("numYesterday")));
                fans_zhidai.setText(Html.fromHtml("直代<br/>" + resData.get("num1")));
                fans_zhidai_xiaji.setText(Html.fromHtml("直代下级<br/>" + resData.get("num2")));
                zongrenshu.setText(Html.fromHtml("总人数<br/>" + resData.get("numAll")));
                // The direct-agent button reads the same num1 count as the 直代 button.
                zhijiedaili.setText(Html.fromHtml("直属代理<br/>" + resData.get("num1")));
                liebianrenshu.setText(Html.fromHtml("裂变人数<br/>" + resData.get("num6")));

                // Page 1 replaces the list and turns paging back on for the new list. An empty
                // first page shows the empty view and returns.
                if (page == 1) {
                    list.clear();
                    if (loadMoreEnabled != null) {
                        loadMoreEnabled.setLoadMoreEnabled(true);
                    }
                    if (date.size() == 0) {
                        nomessage_layout.setVisibility(View.VISIBLE);
                        fans_list.setVisibility(View.GONE);
                        return;
                    } else {
                        nomessage_layout.setVisibility(View.GONE);
                        fans_list.setVisibility(View.VISIBLE);
                    }
                }

                // An empty later page ends paging. notifyItemChanged(list.size()) refreshes the
                // footer row just past the last item, e.g. position 20 when 20 rows are loaded, so
                // it turns into the no-more view.
                if (date.size() == 0 && page != 1) {
                    loadMoreEnabled.setLoadMoreEnabled(false);
                    loadMoreAdapter.setShowNoMoreEnabled(true);
                    adapter.notifyItemChanged(list.size());

                    return;
                }

                // Rows are appended at the old end, e.g. 20 rows plus 10 new ones gives
                // notifyItemRangeInserted(20, 10).
                int start = list.size();
                list.addAll(date);
                // Page 1 has replaced the whole list, so a full refresh is needed.
                if (page == 1) adapter.notifyDataSetChanged();
                else adapter.notifyItemRangeInserted(start, date.size());
            }
        } catch (Exception e) {
        }

    }

    /**
     * Copies the referrer's phone number or WeChat id to the clipboard; the placeholder "无" is
     * never copied.
     */
    @OnClick({R.id.phoneNum_layout, R.id.weixin_layout})
    public void copeClick(View view) {

        switch (view.getId()) {
            case R.id.phoneNum_layout:
                // When ClickUtils.isFastClick returns false, the click is dropped.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String phone = tjr_phone.getText().toString();
                if (!"无".equals(phone)) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("text", phone));
                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.weixin_layout:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String weinxin = tjr_weixin.getText().toString();
                if (!"无".equals(weinxin)) {
                    ClipboardManager data = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    data.setPrimaryClip(ClipData.newPlainText("text", weinxin));
                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // 网络处理
    private void initHandler() {
        // Only what == 0 is handled. Returning false lets the Handler go on to its own empty
        // handleMessage.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        initDataView((HashMap) msg.obj);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * The search text is read when each request is made, so editing the box changes the next page
     * fetched, not the rows already shown.
     */
    private void initData(int page, int type) {
        this.page = page;
        String search = search_edit.getText().toString();
        MySelfService.getInstance(getContext()).userTeamInfo(page, type, search, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap map) {
                Message msg = new Message();
                msg.what = 0;
                // Only the reply's "data" entry is passed on to initDataView.
                msg.obj = map.get("data");
                handler.sendMessage(msg);
            }

            @Override
            public void fail(HashMap map) {
                // The failed page is asked again when the failed row is tapped.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: page 3 fails, page drops to 2, and the retry's ++page asks for
                        // page 3 again.
                        FansListFragment.this.page--;
                        loadMoreEnabled.setLoadFailed(true);
                    }
                });
            }
        }, this));
    }

    // 初始化recyclerview
    private void initListView() {
        // 这里用线性显示 类似于listview
        adapter = new FansAdapter(getContext(), list);
        fans_list.setNestedScrollingEnabled(false);
        //每个item占一行
        fans_list.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        fans_list.setAdapter(adapter);
        // Wraps the adapter with a loading footer, a no-more row and a load-failed row, and
        // attaches the wrapper to fans_list.
        loadMoreAdapter = LoadMoreWrapper.with(adapter).setFooterView(R.layout.more_items_layout)
                .setNoMoreView(R.layout.item_load_complete).setLoadFailedView(R.layout.item_load_failed)
                .setShowNoMoreEnabled(true).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        //开启下一页
                        loadMoreEnabled = enabled;
                        GifImageView gifImageView = (GifImageView) loadMoreAdapter.mFooterView.findViewById(R.id.more_img);
                        // A custom loading image from ImageUtils is used when one exists;
                        // otherwise the bundled loading_dialog drawable is shown.
                        byte[] loading_img = ImageUtils.getLoading_img(getContext());
                        if (loading_img != null) {
                            Glide.with(getContext()).load(loading_img).into(gifImageView);
                        } else
                            Glide.with(getContext()).load(R.drawable.loading_dialog).into(gifImageView);

                        if (gifImageView != null)
                            gifImageView.startAnimation();
                        // The pre-increment advances the field first, so initData receives the
                        // same value it stores.
                        initData(++page, type);
                    }
                }).into(fans_list);
    }

    /**
     * Maps the tapped button to a server type and reloads from page 1. The 直代 and 直属代理 buttons
     * both send type 2.
     */
    @OnClick({R.id.zongrenshu, R.id.zhijiedaili, R.id.liebianrenshu, R.id.fans_jinri, R.id.fans_zuitian, R.id.fans_zhidai, R.id.fans_zhidai_xiaji})
    public void onTpypeChanged(View view) {
        // A dropped click changes neither the page nor the type.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        page = 1;
        switch (view.getId()) {
            case R.id.fans_jinri:
                type = 5;
                break;
            case R.id.fans_zuitian:
                type = 4;
                break;
            case R.id.fans_zhidai:
                type = 2;
                break;
            case R.id.fans_zhidai_xiaji:
                type = 3;
                break;
            case R.id.zongrenshu:
                type = 1;
                break;
            case R.id.zhijiedaili:
                type = 2;
                break;
            case R.id.liebianrenshu:
                type = 6;
                break;
        }
        initData(1, type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBar_back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.search_quxiao_btn:// 取消按钮

                changeSubmitText();
                break;
            case R.id.edit_content_del:// 删除按钮 edittext的点击事件
                // Clears the search box and resets the button to "搜索" without sending a new
                // request.
                search_edit.setText("");
                search_submit_text.setText("搜索");
                break;
        }
    }


    /**
     * 取消或提交按钮的改变.
     */
    private void changeSubmitText() {
        boolean canClear = "搜索".equals(search_submit_text.getText().toString());
        if (canClear) {
            page = 1;
            initData(page, type);
            search_submit_text.setText("取消");
            return;
        }

        search_submit_text.setText("搜索");
        search_edit.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the box here, for example from changeSubmitText, also hides the delete button.
        if (s.length() > 0) {
            edit_content_del.setVisibility(View.VISIBLE);
        } else {
            edit_content_del.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
