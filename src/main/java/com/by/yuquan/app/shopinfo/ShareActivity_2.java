/*
 * Share screen whose text is built from four toggles: earnings, link, tkl line and recommendation.
 * Each toggle has a flag, a checkbox and a section of the layout. showGood checks all four boxes
 * and wires select-all, and showShare fills the sections from the server copy.
 * onCheckBoxCheckedChanged updates one flag, shows or hides its section and rebuilds the text in
 * tishi.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 分享商品：勾选收益、下载地址、淘口令、推荐文案决定文案的组成，可全选图片
 */
public class ShareActivity_2 extends ShareActivity {
    TextView coupon_money_txt;
    RelativeLayout top_coupon_money_layout;
    TextView zaisheng_left_txt;
    TextView zaisheng_txt;
    Button cope_tkl;
    TextView downloadpath_left_txt;
    TextView downloadpath_txt;
    LinearLayout show_path_box_layout;
    TextView lingquan_txt;
    TextView tuijian_txt;
    LinearLayout zaisheng_layout;
    LinearLayout downloadpath_layout;
    LinearLayout tishi_layout;
    LinearLayout tuijian_layout;
    LinearLayout quanxuan_layout;
    CheckBox quanxuan_box;
    ScrollView scrollview_layout;
    LinearLayout tkl_checkbox_layout;
    LinearLayout show_tjwa_box_layout;
    TextView selectImg_txt;

    /**
     * The flags start true to match the four boxes that showGood checks. shareText reads them.
     */
    private boolean showShouyi = true;
    private boolean showPath = true;
    private boolean showTkl = true;
    private boolean showTjwa = true;

    @Override
    protected int layout() {
        return com.by.yuquan.app.R.layout.share_layout_2;
    }

    @Override
    protected void showGood() {
        // Overrides the base showGood, so the platform icon is not set on this screen.
        coupon_money_txt.setText("券¥" + good.get("coupon_amount"));
        for (int id : new int[]{com.by.yuquan.app.R.id.show_shouyi_box, com.by.yuquan.app.R.id.show_path_box,
                com.by.yuquan.app.R.id.show_tkl_box, com.by.yuquan.app.R.id.show_tjwa_box}) {
            ((CheckBox) findViewById(id)).setChecked(true);
        }
        quanxuan_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box selects everything. Unchecking it leaves the selection as
                // it is.
                if (isChecked) {
                    chooseAll();
                    onChosenChanged();
                }
            }
        });
        // Shows the starting count, which is 1 because the base selected the first picture before
        // calling showGood.
        onChosenChanged();
    }

    @Override
    protected void onChosenChanged() {
        selectImg_txt.setText("已选" + chosen.size() + "张");
    }

    @Override
    protected void showShare() {
        zaisheng_txt.setText("¥" + text("save_money"));
        downloadpath_txt.setText(text("link"));
        tuijian_txt.setText(text("recommend"));
        lingquan_txt.setText(text("tkl"));
        // The tkl checkbox row is hidden when the server sent no tkl, since that line is left out
        // of the text anyway.
        tkl_checkbox_layout.setVisibility(text("tkl").isEmpty() ? View.GONE : View.VISIBLE);
        // super.showShare writes shareText() into tishi, so the sections are filled before that.
        super.showShare();
    }

    /**
     * 文案按勾选组成：商品与价格，收益，推荐文案，淘口令，下载地址
     */
    @Override
    protected String shareText() {
        // Lines come in this order: share_words, save line, recommend, tkl sentence, link. Unlike
        // the base text, the link appears only when showPath is set. With every box checked and an
        // empty tkl, the result is four lines.
        StringBuilder text = new StringBuilder(text("share_words"));
        if (showShouyi) {
            text.append("\n再省¥").append(text("save_money"));
        }
        if (showTjwa) {
            text.append("\n").append(text("recommend"));
        }
        if (showTkl && !text("tkl").isEmpty()) {
            text.append("\n复制这条信息").append(text("tkl")).append("打开手机淘宝");
        }
        if (showPath) {
            text.append("\n").append(text("link"));
        }
        return text.toString();
    }

    public void onCheckBoxCheckedChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case com.by.yuquan.app.R.id.show_shouyi_box:
                showShouyi = checked;
                zaisheng_layout.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case com.by.yuquan.app.R.id.show_path_box:
                showPath = checked;
                downloadpath_layout.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case com.by.yuquan.app.R.id.show_tkl_box:
                showTkl = checked;
                lingquan_txt.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case com.by.yuquan.app.R.id.show_tjwa_box:
                showTjwa = checked;
                tuijian_layout.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
        }
        // The text is rebuilt on every toggle. Copy and share read tishi, so both follow the
        // boxes.
        tishi.setText(shareText());
    }

    public void cope_tkl() {
        // Copies only the raw tkl value, not the whole share text.
        copy(text("tkl"));
    }
}
