/*
 * Shows a sort bar for fan search results and reports the user's choice as an (index, position)
 * pair to one optional listener. Two headers toggle between two directions. They store "0" or "1"
 * in the layout's tag, swap arrow images, and call the listener with fixed codes. Two other
 * headers open AutoPopupCheckboxView lists, which only exist after setSortAll or setSortLevels has
 * run with an attached activity. Row taps in those lists are passed to the listener with the row
 * position. Views come from ButterKnife binding in onCreateView, so the setters and clicks depend
 * on that having happened.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {

    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;
    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.search_result_zh_layout)
    LinearLayout search_result_zh_layout;
    @BindView(R.id.sort_layout)
    LinearLayout sort_layout;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;

    /**
     * These stay null until setSortAll or setSortLevels runs. onSortClick checks for null, so taps
     * on those two headers do nothing before then.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup;
    private AutoPopupCheckboxView dengji_MiddlePopup;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mView and unbinder are not declared in this class, so they come from BaseFragment.
        // Inflating with a null parent means container plays no part in the layout params of the
        // root.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Start as empty lists. The setters replace them with the caller's list object rather than
     * copying its contents.
     */
    LinkedList<SortModel> sortAll = new LinkedList<>();
    LinkedList<SortModel> sortLevels = new LinkedList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Builds the popup opened by search_result_zh_layout, sized from the full display width and
     * height. Reading the metrics goes through getActivity(), so the fragment must be attached
     * when this is called. Calling it again builds a new popup in place of the old one.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {

        this.sortAll = sortAll;
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics1);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics1.widthPixels, outMetrics1.heightPixels, this.sortAll);
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each dismissal puts back the up-orange arrow, undoing the down-orange arrow set
                // when the popup opened.
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {

            @Override
            public void click(int position) {
                if (onsortClickLister != null) {
                    // Reports index 1 with the tapped row. Here the listener is called before the
                    // popup is dismissed.
                    onsortClickLister.onclick(1, position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });
    }

    /**
     * Same setup as setSortAll, but for the levels popup opened by search_result_yhdj_layout,
     * which reports index 4.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics1);

        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), outMetrics1.widthPixels, outMetrics1.heightPixels, sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {

            @Override
            public void click(int position) {
                // The order here is the reverse of the other popup: it dismisses first, then
                // notifies.
                dengji_MiddlePopup.dismiss();
                if (onsortClickLister != null) {
                    onsortClickLister.onclick(4, position);
                }
            }
        });

    }

    /**
     * Single optional receiver. Every call site checks for null, so with none set, clicks only
     * change the visuals.
     */
    private OnsortClickLister onsortClickLister;

    /**
     * index tells which header acted: 1 is the search_result_zh popup, 2 the zongzhuan toggle, 3
     * the ddsl toggle, 4 the levels popup. For 1 and 4, position is the popup row. For 2 and 3 it
     * is a fixed code for the chosen direction: 2 or 1, and 4 or 3.
     */
    public interface OnsortClickLister {
        void onclick(int index, int position);
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    /**
     * Handles the four headers. Each toggle branch greys the other toggle's arrows and recolors
     * both texts, so only the last-used toggle is highlighted.
     */
    @OnClick({R.id.search_result_ddsl_layout, R.id.search_result_yhdj_layout, R.id.search_result_zh_layout,
            R.id.search_result_zongzhuan_layout})
    public void onSortClick(View v) {
        switch (v.getId()) {
            case R.id.search_result_ddsl_layout:
                //成交量
                if ("1".equals(search_result_ddsl_layout.getTag())) {
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3, 4);
                    }
                } else {
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(3, 3);
                    }
                }
                // Greys the other toggle's arrows but leaves its tag. For example, if zongzhuan
                // last stored "1", its next click still goes to "0" and sends onclick(2, 2).
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);

                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                // Opens only if the popup exists, is not already showing, and isSwitch() returns
                // true. Otherwise the click changes nothing.
                if (dengji_MiddlePopup != null && !dengji_MiddlePopup.isShowing()) {
                    if (dengji_MiddlePopup.isSwitch()) {
                        search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                        yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        // Anchored below sort_layout. On dismissal only yhdj_1 is reset, so the
                        // red text color set here remains.
                        dengji_MiddlePopup.show(sort_layout);
                    }
                }
                break;
            case R.id.search_result_zh_layout:
                if (zonghe_MiddlePopup != null && !zonghe_MiddlePopup.isShowing()) {
                    // Unlike the levels header, this branch changes only the arrow image and no
                    // text color.
                    if (zonghe_MiddlePopup.isSwitch()) {
                        search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        zonghe_MiddlePopup.show(sort_layout);
                    }
                }
                break;
            case R.id.search_result_zongzhuan_layout:
                // Same alternation as the ddsl branch, with index 2: tag "1" becomes "0", the up
                // arrow lights and position 2 is sent. Otherwise the tag becomes "1", the down
                // arrow lights and position 1 is sent.
                if ("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2, 2);
                    }
                } else {
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if (onsortClickLister != null) {
                        onsortClickLister.onclick(2, 1);
                    }
                }
                // Highlights this header's text and resets the ddsl toggle, the mirror image of
                // the ddsl branch.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));

                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;
        }
    }
}
