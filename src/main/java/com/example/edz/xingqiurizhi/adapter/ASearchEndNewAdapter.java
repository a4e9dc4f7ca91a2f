/*
 * Lists GoodsBean search results in a RecyclerView for SearchEndNewActivity and opens
 * CommodityDetailActivity when a row is tapped. setList_items supplies the data, and getItemCount
 * and onBindViewHolder read it from the same list_items field. Each bind fills the name, price,
 * sales and coin texts, loads the image from a fixed base path plus the item's path, and sets a
 * click listener. The listener puts the item into an Intent through
 * BaseActivity.putJsonDataToIntent.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CommodityDetailActivity;
import com.example.edz.xingqiurizhi.activity.SearchEndNewActivity;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ASearchEndNewAdapter extends RecyclerView.Adapter<ASearchEndNewAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 and clear works before setList_items is
     * called.
     */
    List<GoodsBean> list_items = new ArrayList<>();
    Context context;
    SearchEndNewActivity searchEndNewActivity;

    //构造
    public ASearchEndNewAdapter( Context context, SearchEndNewActivity activity) {
        this.context = context;
        this.searchEndNewActivity = activity;
    }

    /**
     * Stores the caller's list object, not a copy, so clear empties that same list. A null
     * argument keeps the current list.
     */
    public void setList_items(List<GoodsBean> list_items) {
        Log.e("list_items.Size2",(list_items == null ? "null" : list_items.size())+"....");
        if (list_items != null) {
            Log.e("list_items.Size1",list_items.size()+"....");
            this.list_items = list_items;
        }
    }

    public void remove() {
    }

    public void clear() {
        list_items.clear();
    }

    //创建ViewHolder,加载子View
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_foot_list, parent, false));
        return holder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Marks the holder as not recyclable, so it is not rebound to another position while it is
        // still in use.
        holder.setIsRecyclable(false);

        holder.item_a_foot_TTittle.setText(list_items.get(position).getName());
        holder.item_a_foot_TMoney.setText( "￥"+list_items.get(position).getPrice()+"");
        // The sales amount is printed as returned, with no scaling, and the fixed suffix text
        // follows it.
        holder.item_a_foot_TNumber.setText(list_items.get(position).getSalesAmount()+"万人付款" );
        holder.item_a_foot_TGetMoney.setText("可获得积分"+list_items.get(position).getXqCoin() + "");
        //加载图片
        String s = "http://img13.360buyimg.com/n1/"+list_items.get(position).getImagePath();
        if (list_items.get(position).getImagePath() != null && !list_items.get(position).getImagePath().equals("")) {
            Glide.with(context).load(s).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into((holder).item_a_foot_IImg);
        }
        // A listener is set on each bind. It captures the bind-time position and reads list_items
        // only when clicked, so the item must still be at that index when tapped.
        holder.item_a_foot_LContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context,CommodityDetailActivity.class);
                // The returned Intent replaces the local one and is the one passed to
                // startActivity.
                intent = BaseActivity.putJsonDataToIntent(list_items.get(position),intent);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_a_foot_LContent)
        AutoRelativeLayout item_a_foot_LContent;
        @BindView(R.id.item_a_foot_IImg)
        ImageView item_a_foot_IImg;
        @BindView(R.id.item_a_foot_TTittle)
        TextView item_a_foot_TTittle;
        @BindView(R.id.item_a_foot_TMoney)
        TextView item_a_foot_TMoney;
        @BindView(R.id.item_a_foot_TNumber)
        TextView item_a_foot_TNumber;
        @BindView(R.id.item_a_foot_TGetMoney)
        TextView item_a_foot_TGetMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
