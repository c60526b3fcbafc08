/*
 * Screen for sharing the goods map passed as the "good" extra. It lists the item's pictures with
 * checkboxes, fetches the server's share copy and shows the built share text in tishi.
 * shareLayoutClick downloads the chosen pictures off the UI thread, wraps them as FileProvider
 * URIs and then, on the UI thread, either saves and copies or sends them to the app the tapped
 * view names. Subclasses change layout, showGood, showShare, shareText and onChosenChanged. images
 * holds every picture URL and chosen holds the selected ones.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.utils.ToolsUtils;
import com.by.yuquan.app.service.GoodService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 分享商品（extra "good"）：选择图片，复制文案，分享到微信好友、朋友圈、QQ、QQ 空间或其他应用
 */
public class ShareActivity extends BaseActivity {
    RecyclerView listView;
    TextView fuzhi;
    ImageView from_logo;
    TextView title;
    TextView tv_before_price;
    TextView tv_after_price;
    TextView yang_icon_text;
    TextView home_tuijian_jiage;
    TextView tishi;

    /**
     * Read for title, prices, type, origin_id and pictures.
     */
    protected HashMap good;
    /** 服务器给的分享文案：tkl、link、recommend、share_words、coupon_money、save_money */
    protected HashMap share = new HashMap();
    /**
     * All picture URLs in display order. Adapter positions index into this list.
     */
    protected final List<String> images = new ArrayList<>();
    /**
     * The selected URLs. The LinkedHashSet keeps them in the order they were picked, which is the
     * order the files are shared in, and ignores a repeated URL.
     */
    protected final Set<String> chosen = new LinkedHashSet<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isAlive()) {
            return;
        }
        // The layout comes from layout() so a subclass can swap it. It has to be set before the
        // views are bound.
        setContentView(layout());
        unbinder = ButterKnife.bind(this);
        setTitleName("分享商品");
        good = (HashMap) getIntent().getSerializableExtra("good");
        // If images is a list, all of its entries are shown. Otherwise the single pict_url becomes
        // the only picture.
        Object pictures = good.get("images");
        if (pictures instanceof List) {
            images.addAll((List<String>) pictures);
        } else {
            images.add(String.valueOf(good.get("pict_url")));
        }
        // The first picture starts selected, so sharing works without touching a checkbox.
        chosen.add(images.get(0));
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new ImageAdapter());
        title.setText(String.valueOf(good.get("title")));
        tv_after_price.setText(String.valueOf(good.get("coupon_price")));
        tv_before_price.setText("原价¥" + good.get("price"));
        // showGood runs before the share copy arrives, so it may use only fields of good.
        showGood();
        // The item's type and origin_id identify it. On success the returned data replaces share
        // and showShare refreshes the text.
        GoodService.getInstance(this).getShareText(String.valueOf(good.get("type")), String.valueOf(good.get("origin_id")),
                new UiReply(this, this) {
                    @Override
                    protected void onSuccess(HashMap reply) {
                        share = (HashMap) reply.get("data");
                        showShare();
                    }
                });
    }

    /**
     * 本版本的布局：只有本版本绑定的视图
     */
    protected int layout() {
        return R.layout.share_layout;
    }

    /**
     * 本页的商品信息：平台图标与推荐价
     */
    protected void showGood() {
        String type = String.valueOf(good.get("type"));
        // Type "12", "21" and "31" pick the tianmao, jidong and pinduoduo icons. Any other value,
        // including a missing type read as "null", falls back to the taobao icon.
        from_logo.setBackgroundResource("12".equals(type) ? R.mipmap.tianmao_icon : "21".equals(type) ? R.mipmap.jidong_icon
                : "31".equals(type) ? R.mipmap.pinduoduo_icon : R.mipmap.taobao_icon);
        home_tuijian_jiage.setText("券¥" + good.get("coupon_amount"));
    }

    /**
     * Missing keys give "", so shareText never appends the word "null".
     */
    protected String text(String key) {
        Object value = share.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 分享文案：商品与价格、淘口令（有时）和链接
     */
    protected String shareText() {
        // For example, share_words "A", tkl "X" and link "L" give three lines: A, the fixed
        // sentence with X inside, then L. With an empty tkl the middle line is left out.
        StringBuilder text = new StringBuilder(text("share_words"));
        if (!text("tkl").isEmpty()) {
            text.append("\n复制这条信息").append(text("tkl")).append("打开手机淘宝");
        }
        return text.append("\n").append(text("link")).toString();
    }

    protected void showShare() {
        tishi.setText(shareText());
    }

    protected void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showCenter(this, "复制成功");
    }

    protected void copyShareText() {
        // Copies the text currently shown rather than rebuilding it, so the clipboard matches what
        // the user sees.
        copy(tishi.getText().toString());
    }

    public void onFuzhiClick() {
        copyShareText();
    }

    /**
     * 选中的图片先下载到本应用的文件里，再与文案经系统分享发给视图所指的应用（"下载并复制"只保存图片并复制文案）
     */
    public void shareLayoutClick(final View view) {
        // With nothing chosen there is nothing to send, so the method stops with a toast.
        if (chosen.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        // A copy of the selection is taken on the UI thread, so checkbox changes during the
        // download do not touch the worker's list.
        final List<String> urls = new ArrayList<>(chosen);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> uris = new ArrayList<>();
                // If any picture fails, the whole list is cleared, so a partial set is never
                // shared and share reports the failure instead.
                try {
                    for (String image : urls) {
                        uris.add(FileProvider.getUriForFile(ShareActivity.this, getPackageName() + ".fileprovider", saveImage(image)));
                    }
                } catch (Exception e) {
                    uris.clear();
                }
                // The intent and the toasts run on the UI thread. isAlive is checked again there
                // because the activity may have finished during the download.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAlive()) {
                            share(view, uris);
                        }
                    }
                });
            }
        }).start();
    }

    private File saveImage(String image) throws IOException {
        // Files go under files/share. getUriForFile can only build a URI if the
        // packageName.fileprovider provider exposes that directory.
        File dir = new File(getFilesDir(), "share");
        dir.mkdirs();
        // The file is named after the URL's last path segment, so sharing the same URL again
        // reuses the file instead of downloading it.
        File file = new File(dir, Uri.parse(image).getLastPathSegment());
        if (!file.exists()) {
            ToolsUtils.download(image, file);
        }
        return file;
    }

    private void share(View view, ArrayList<Uri> uris) {
        if (uris.isEmpty()) {
            ToastUtils.showCenter(this, "图片下载失败");
            return;
        }
        // The download-and-copy button stops here, because the pictures are already saved and the
        // text is now on the clipboard.
        if (view.getId() == R.id.down_copy_wenan_layout) {
            copyShareText();
            ToastUtils.showCenter(this, "已保存" + uris.size() + "张图片，文案已复制");
            return;
        }
        // One picture uses ACTION_SEND with a single EXTRA_STREAM. Several use
        // ACTION_SEND_MULTIPLE with a list, which is what each action expects.
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        // Lets the receiving app read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        // The share text is put in both EXTRA_TEXT and the Kdescription extra.
        intent.putExtra(Intent.EXTRA_TEXT, tishi.getText().toString());
        intent.putExtra("Kdescription", tishi.getText().toString());
        // The view id picks an explicit activity in another package. The three friend buttons
        // share one target and the two timeline buttons share another.
        switch (view.getId()) {
            case R.id.weinxin_layout:
            case R.id.auto_send_paidui_layout:
            case R.id.auto_send_chadui_layout:
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                break;
            case R.id.pyq_layout:
            case R.id.auto_send_pyq_layout:
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                break;
            case R.id.qq_layout:
                intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                break;
            case R.id.qqkongjian_layout:
                intent.setComponent(new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"));
                break;
            // Any other view copies the text to the clipboard first and then lets the user pick
            // the app through a chooser.
            default:
                copyShareText();
                intent = Intent.createChooser(intent, "分享到");
                break;
        }
        startActivity(intent);
    }

    /**
     * Selects every picture and redraws the list so the checkboxes show it. Callers call
     * onChosenChanged themselves.
     */
    protected void chooseAll() {
        chosen.addAll(images);
        listView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Called after each checkbox change. It is empty here, and a subclass uses it to show the
     * count.
     */
    protected void onChosenChanged() {
    }

    @Override
    public void onClick(View v) {
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(ShareActivity.this).inflate(R.layout.share_image_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final String image = images.get(position);
            Glide.with(ShareActivity.this).load(image).into((ImageView) holder.itemView.findViewById(R.id.share_image_view));
            CheckBox box = holder.itemView.findViewById(R.id.share_image);
            // The listener is removed before setChecked, so rebinding a recycled row cannot fire
            // the previous row's listener and change chosen.
            box.setOnCheckedChangeListener(null);
            // The checked state is looked up in chosen by URL, so it survives scrolling and row
            // reuse.
            box.setChecked(chosen.contains(image));
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        chosen.add(image);
                    } else {
                        chosen.remove(image);
                    }
                    onChosenChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
