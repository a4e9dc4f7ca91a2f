/*
 * Lists the goods inside one order. setList_items takes the order's goods list, and each bind
 * fills in the name, price, quantity, coin reward and a product image loaded by Glide.
 * FOrderAllAdapter creates a new instance of this adapter each time it binds an order row.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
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
import com.example.edz.xingqiurizhi.bean.OrderChildReultBean;

import java.util.ArrayList;
import java.util.List;

public class FOrderAllAdapterChild extends RecyclerView.Adapter<FOrderAllAdapterChild.ViewHolder> {
    Context context;
    /**
     * Empty until setList_items is called with a non-null list, so the nested list shows no rows
     * when an order has no goods list.
     */
    List<OrderChildReultBean> list_items = new ArrayList<>();

    public FOrderAllAdapterChild(Context context) {
        this.context = context;
    }

    public void remove() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_f_Order_IOrderImg)
        ImageView item_f_Order_IOrderImg;
        @BindView(R.id.item_f_Order_TOrderTittle)
        TextView item_f_Order_TOrderTittle;
        @BindView(R.id.item_f_Order_TOrderPrice)
        TextView item_f_Order_TOrderPrice;
        @BindView(R.id.item_f_Order_TOrderNumber)
        TextView item_f_Order_TOrderNumber;
        @BindView(R.id.item_f_Order_TOrderXing)
        TextView item_f_Order_TOrderXing;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setList_items(List<OrderChildReultBean> list) {

        if (list != null) {
            list_items = list;
        }
    }

    public void clear() {
        list_items.clear();
    }

    @Override
    public FOrderAllAdapterChild.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params on the XML root are not applied,
        // and the layout manager supplies default ones instead.
        return new FOrderAllAdapterChild.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_child_listview, null));
    }

    @Override
    public void onBindViewHolder(FOrderAllAdapterChild.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // String concatenation turns a null name into the text 'null'.
        holder.item_f_Order_TOrderTittle.setText( ""+list_items.get(position).getGoodsName());
        // The price is made into a string first so that a null value, which becomes 'null', can be
        // shown as '￥0'. For example, a price of 12.5 shows '￥12.5'.
        String price= ""+list_items.get(position).getPrice();
        if(price.equals("null")){
            holder.item_f_Order_TOrderPrice.setText("￥0");
        }else {
            holder.item_f_Order_TOrderPrice.setText("￥" + list_items.get(position).getPrice());
        }

        holder.item_f_Order_TOrderNumber.setText("x " + list_items.get(position).getQuantity());
        // The coin reward gets the same null handling: a null value shows '可获得猩币0'.
        String xing= ""+list_items.get(position).getXqCoin();
        if(xing.equals("null")){
            holder.item_f_Order_TOrderXing.setText("可获得猩币0");
        }else {
            holder.item_f_Order_TOrderXing.setText("可获得猩币" + list_items.get(position).getXqCoin());
        }
          String url = list_items.get(position).getImagePath();
        // A null or empty image path loads nothing and leaves the image the layout sets. Otherwise
        // Glide loads the URL and shows icon_zhanwei if loading fails.
        if (url == null || url.equals("")){

        }else {
            Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.item_f_Order_IOrderImg);

        }

    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }
}
