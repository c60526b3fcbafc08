package com.by.yuquan.app.myselft.signin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.adapter.SigninActivityAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.service.MessageService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 任务中心：每日任务与新手任务两个列表；每次回到页面时重新加载
 */
public class SigninFragment extends BaseFragment {
    private final ArrayList everyday = new ArrayList();
    private final ArrayList sprog = new ArrayList();
    private SigninActivityAdapter everydayAdapter;
    private SigninActivityAdapter sprogAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.signinfragment_layout, container, false);
        setTitleName("任务中心");
        everydayAdapter = new SigninActivityAdapter(this, everyday, 0);
        sprogAdapter = new SigninActivityAdapter(this, sprog, 1);
        ((ListView) mView.findViewById(R.id.everyday_list)).setAdapter(everydayAdapter);
        ((ListView) mView.findViewById(R.id.sprog_list)).setAdapter(sprogAdapter);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    public void initData() {
        MessageService.getInstance(getContext()).getTasks(new UiReply(getContext(), this) {
            @Override
            protected void onSuccess(HashMap reply) {
                HashMap data = (HashMap) reply.get("data");
                everyday.clear();
                everyday.addAll((ArrayList) data.get("everyday"));
                sprog.clear();
                sprog.addAll((ArrayList) data.get("sprog"));
                everydayAdapter.notifyDataSetChanged();
                sprogAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(HashMap reply) {
            }
        });
    }
}
