/*
 * RecyclerView adapter that shows each fan map in list as one row. onBindViewHolder fills the
 * avatar, name, level and join time, and wires a row tap to the listener set through
 * setOnItemClickListener. The list is held by reference, so changes the caller makes appear after
 * a notify call.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.base.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 粉丝列表的行：头像、昵称（没有时为手机号）、等级、加入时间
 */
public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<HashMap<String, String>> list;
    /**
     * Read at bind time, so a listener set later only affects rows bound after that.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(HashMap fan);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FansAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView level;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.fan_avatar);
            name = itemView.findViewById(R.id.fan_name);
            level = itemView.findViewById(R.id.fan_level);
            time = itemView.findViewById(R.id.fan_time);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.fans_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HashMap fan = list.get(position);
        // A null listener clears the click handler, so a recycled row does not keep the handler
        // from its earlier binding.
        holder.itemView.setOnClickListener(onItemClickListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(fan);
            }
        });
        // A missing nickname becomes the text "null" and is treated like an empty one, so the row
        // falls back to the mobile number.
        String name = String.valueOf(fan.get("nickname"));
        holder.name.setText(TextUtils.isEmpty(name) || "null".equals(name) ? String.valueOf(fan.get("mobile")) : name);
        // Example: an lv value of 3 shows "V3".
        holder.level.setText("V" + fan.get("lv"));
        // created_at must be integer text; any other value throws NumberFormatException during
        // binding.
        holder.time.setText(DateUtils.longToString(Long.parseLong(String.valueOf(fan.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        // A missing avatar becomes the string "null" rather than a null model, so the error image
        // shows for it; fallback covers a null model.
        Glide.with(context).load(String.valueOf(fan.get("avatar"))).error(R.mipmap.userlogo).fallback(R.mipmap.userlogo).into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
