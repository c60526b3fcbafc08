/*
 * Adapter for goods maps from search results. Each row shows the title, prices, coupon, sales,
 * estimated earnings and image. A tap goes through detailIntent, which picks the detail screen by
 * the good's type and passes the whole map as the "good" extra; detailIntent is static, so other
 * code can open the same screen.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;

import java.util.HashMap;
import java.util.List;

/**
 * 商品搜索结果的行：图片、标题、券后价、原价、优惠券、销量、预估收益；点击打开所属平台的详情页
 */
public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> {
    private final Context context;
    private final List<HashMap> goods;

    public SearchGoodsAdapter(Context context, List<HashMap> goods) {
        this.context = context;
        this.goods = goods;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView price;
        final TextView info;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.goods_img);
            title = itemView.findViewById(R.id.goods_title);
            price = itemView.findViewById(R.id.goods_price);
            info = itemView.findViewById(R.id.goods_info);
        }
    }

    /**
     * 商品所属平台的详情页（extra "good"）
     */
    public static Intent detailIntent(Context context, HashMap good) {
        String type = String.valueOf(good.get("type"));
        // Example: type "21" opens ShopJingDongInfoactivity, "31" opens ShopPddInfoactivity, and
        // any other value, including a missing one ("null"), opens ShopTaobaoInfoactivity.
        Class<?> screen = "21".equals(type) ? ShopJingDongInfoactivity.class
                : "31".equals(type) ? ShopPddInfoactivity.class : ShopTaobaoInfoactivity.class;
        Intent intent = new Intent(context, screen);
        // A HashMap goes through the Serializable overload, so every value in the map must be
        // serializable for the intent to be delivered.
        intent.putExtra("good", good);
        return intent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.search_goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HashMap good = goods.get(position);
        holder.title.setText(String.valueOf(good.get("title")));
        // Values are joined as they are, so a missing key shows "null". Example: coupon_price 9.9
        // and price 19.9 give "券后¥9.9  原价¥19.9".
        holder.price.setText("券后¥" + good.get("coupon_price") + "  原价¥" + good.get("price"));
        holder.info.setText("券" + good.get("coupon_amount") + "元  月销" + good.get("volume") + "  预估赚¥" + good.get("earn"));
        Glide.with(context).load(String.valueOf(good.get("pict_url"))).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the adapter's context without adding a new-task flag.
                context.startActivity(detailIntent(context, good));
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
