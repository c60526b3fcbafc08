/*
 * Base fragment that implements Lifeful, so asynchronous callbacks such as UiReply can skip work
 * after the fragment has left its activity. Subclasses assign mView and unbinder; setTitleName
 * uses mView to fill the shared title bar, and onDestroyView releases the bindings.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Fragment 基类
 */
public class BaseFragment extends Fragment implements Lifeful {
    public View mView;
    public Unbinder unbinder;
    /**
     * Defaults to the full class name, the same for every instance of a class, until
     * setFragmentTag replaces it.
     */
    private String fragmentTag = getClass().getName();

    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    /**
     * 设置标题栏标题，返回按钮关闭所在页面
     */
    public void setTitleName(String name) {
        // Does nothing before mView is assigned; title bar views missing from the layout are
        // skipped one by one.
        if (mView == null) {
            return;
        }
        TextView title = mView.findViewById(R.id.titleBar_title);
        if (title != null) {
            title.setText(name);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity returns null once the fragment is detached, hence the check.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting unbinder to null keeps a second onDestroyView from calling unbind twice, which
        // Unbinder rejects.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public boolean isAlive() {
        // Requires all three: attached, with an activity, and that activity not finishing.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }
}
