/*
 * Shows a list of GoodsBean items in a RecyclerView, one item_a_foot_list row per item with the
 * item's name, price, sales amount, coin value and image. Data comes in through setList_items. The
 * RecyclerView then calls getItemCount, onCreateViewHolder and onBindViewHolder, which all read
 * the same list_item field.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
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
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ASearchEndAdapter extends RecyclerView.Adapter<ASearchEndAdapter.ViewHolder> {

    /**
     * This stays null until setList_items receives a non-null list. getItemCount, clear and
     * onBindViewHolder read it directly, so setList_items has to run first.
     */
    private List<GoodsBean> list_item;
    private Context context;

    //构造
    public ASearchEndAdapter(FragmentActivity activity) {
        this.context = activity;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so clear empties the caller's list too. A
     * null argument is ignored and the previous list stays.
     */
    public void setList_items(List<GoodsBean> list_items) {
        if (list_items != null) {
            this.list_item =  list_items;
        }
    }

    public void remove() {
    }

    public void clear() {
        list_item.clear();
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
        // A holder marked not recyclable is not reused for another position, so each row keeps the
        // views it was bound with.
        holder.setIsRecyclable(false);

        holder.item_a_foot_TTittle.setText(list_item.get(position).getName());
        // Appending "" turns each value into a String, so setText always receives text, whatever
        // type the getter returns.
        holder.item_a_foot_TMoney.setText(list_item.get(position).getPrice() + "");
        holder.item_a_foot_TNumber.setText(list_item.get(position).getSalesAmount() + "");
        holder.item_a_foot_TGetMoney.setText(list_item.get(position).getXqCoin() + "");
        //加载图片
        String s = list_item.get(position).getImagePath();
        // A null or empty path skips Glide, so the ImageView keeps its inflated content. If a load
        // fails, icon_zhanwei is shown instead.
        if (s != null && !s.equals("")) {
            Glide.with(context).load(s).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into((holder).item_a_foot_IImg);
        }


    }

    @Override
    public int getItemCount() {
        return list_item.size();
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
