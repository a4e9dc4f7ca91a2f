/*
 * Lists collected goods in a RecyclerView, with each row showing name, price, coin reward and
 * image, and opens CommodityDetailActivity for the tapped item. The list is replaced through
 * setList_items and emptied through clear. The caller must then notify the RecyclerView, since
 * neither method does. Rows are inflated from item_mycollection, bound by ButterKnife in the
 * ViewHolder and filled in onBindViewHolder.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AMyCollectionAdapter extends RecyclerView.Adapter<AMyCollectionAdapter.ViewHolder> {
    /**
     * Empty until setList_items supplies a non-null list. The caller's list object is kept as is,
     * so clear empties it for the caller too.
     */
    List<GoodsBean> list_items=new ArrayList<>();
    Context context;

    public AMyCollectionAdapter(Context context){
        this.context=context;
    }

    public void setList_items(List<GoodsBean> list_items) {
        // Passing null keeps the previous list.
        if (list_items != null){
            this.list_items = list_items;
        }
    }
    public void clear(){
        this.list_items.clear();
    }
    public void remove(){

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AMyCollectionAdapter.ViewHolder viewHolder=new AMyCollectionAdapter.ViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.item_mycollection,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The holder is excluded from reuse for other positions.
        holder.setIsRecyclable(false);
        holder.item_MyCollection_TTittle.setText(""+list_items.get(position).getName());
        // The price gets a currency sign in front and the coin reward gets a fixed label in front.
        // A price of 12.5 shows as ￥12.5, and a null shows as ￥null.
        holder.item_MyCollection_TPrice.setText("￥"+list_items.get(position).getPrice());
        holder.item_MyCollection_TXing.setText("可获得猩币"+list_items.get(position).getXqCoin());
        // The stored path is relative and is appended to a fixed host prefix. The URL is built for
        // every row but loaded only when the raw path is non-null and non-empty. If the load
        // fails, icon_zhanwei appears.
        String imgUrl ="http://img13.360buyimg.com/n1/"+ list_items.get(position).getImagePath();
        if (list_items.get(position).getImagePath()==null||list_items.get(position).getImagePath().equals("")){}else {
            Glide.with(context).load(imgUrl).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.item_MyCollection_IImg);
        }
        holder.item_MyCollection_Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailActivity.class);
                // The whole GoodsBean is attached through BaseActivity.putJsonDataToIntent, and
                // the intent that method returns is the one started.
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
        @BindView(R.id.item_MyCollection_Layout)
        AutoRelativeLayout item_MyCollection_Layout;
        @BindView(R.id.item_MyCollection_IImg)
        ImageView item_MyCollection_IImg;
        @BindView(R.id.item_MyCollection_TTittle)
        TextView item_MyCollection_TTittle;
        @BindView(R.id.item_MyCollection_TPrice)
        TextView item_MyCollection_TPrice;
        @BindView(R.id.item_MyCollection_TXing)
        TextView item_MyCollection_TXing;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
