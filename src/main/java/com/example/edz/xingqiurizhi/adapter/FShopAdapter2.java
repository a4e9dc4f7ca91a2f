/*
 * Shows coin-mall goods as RecyclerView rows with a photo, name, coin price and a struck-through
 * original price. A tap on a row is forwarded to ShopFragment.listViewClick with the row's
 * position. Each holder looks up its views once in its constructor, and onBindViewHolder fills
 * them from list_item by position. setList_items replaces the list (null is ignored) and clear
 * empties it; neither notifies the RecyclerView, so the caller must.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.fragment.ShopFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class FShopAdapter2 extends RecyclerView.Adapter<FShopAdapter2.ViewHolder> {
    List<CoinMallListBean.CoinMallListDataBean> list_item;
    ShopFragment shopFragment;
    Context context;
    int width, height;

    public FShopAdapter2(List<CoinMallListBean.CoinMallListDataBean> list_item, ShopFragment shopFragment, Context context) {
        this.list_item = list_item;
        this.shopFragment = shopFragment;
        this.context = context;
    }

    public void setList_items(List<CoinMallListBean.CoinMallListDataBean> list_item) {
        if (list_item != null) {
            this.list_item = list_item;
        }
    }

    public void clear() {
        list_item.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the parent. The RecyclerView adds the view to itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_f_shop,
                parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The holder is marked not recyclable, so each bound row keeps its own views and click
        // listener.
        holder.setIsRecyclable(false);
        //加载图片
        String imgPath = list_item.get(position).getPhotoPath();
        // A null or empty path skips the load. When a load fails, Glide shows icon_testimg1.
        if (imgPath != null && !imgPath.equals("")) {
            Glide.with(context).load(imgPath).apply(new RequestOptions().error(R.mipmap.icon_testimg1)).into(holder.i_f_shop_IImg);
        }
        holder.i_f_shop_TTittle.setText("" + list_item.get(position).getGoodsName());
        holder.i_f_shop_TMoneyNow.setText(list_item.get(position).getXqCoin() + "猩币");
        // The original price as plain text; for example, price 99 shows "99".
        holder.i_f_shop_TMoneyOld.setText("" + list_item.get(position).getPrice());
        // Adds strike-through to the existing paint flags, so the text's other flags are kept.
        holder.i_f_shop_TMoneyOld.getPaint().setFlags(holder.i_f_shop_TMoneyOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线


        // The click passes the position captured when this row was bound, not a value looked up at
        // tap time.
        holder.i_f_shop_LLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopFragment.listViewClick(position);
            }
        });
    }

    public void remove() {

    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * Finds the five child views by id once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AutoRelativeLayout i_f_shop_LLayout;
        ImageView i_f_shop_IImg;
        TextView i_f_shop_TTittle, i_f_shop_TMoneyNow, i_f_shop_TMoneyOld;

        public ViewHolder(View itemView) {
            super(itemView);
            i_f_shop_LLayout = itemView.findViewById(R.id.i_f_shop_LLayout);
            i_f_shop_IImg = itemView.findViewById(R.id.i_f_shop_IImg);
            i_f_shop_TTittle = itemView.findViewById(R.id.i_f_shop_TTittle);
            i_f_shop_TMoneyNow = itemView.findViewById(R.id.i_f_shop_TMoneyNow);
            i_f_shop_TMoneyOld = itemView.findViewById(R.id.i_f_shop_TMoneyOld);
        }
    }
}
