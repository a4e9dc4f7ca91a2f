/*
 * Shows the items of an order being confirmed in a RecyclerView, one row per
 * ConfirmOrderShopCarBean with name, price, quantity and picture. The list starts empty and is
 * replaced through setList_items. onCreateViewHolder inflates item_a_creatorder, and
 * onBindViewHolder fills the holder's views from the entry at the given position. Nothing here
 * notifies the RecyclerView, so callers must refresh it after changing the data.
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
import com.example.edz.xingqiurizhi.bean.ConfirmOrderShopCarBean;

import java.util.ArrayList;
import java.util.List;

public class ACreatOrderAdapter extends RecyclerView.Adapter<ACreatOrderAdapter.ViewHolder> {
    Context context;
    List<ConfirmOrderShopCarBean> list_items = new ArrayList<>();

    public ACreatOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and the current list is kept. Otherwise the caller's list object
     * itself is held, so clear() here also empties the caller's list.
     */
    public void setList_items(List<ConfirmOrderShopCarBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    public void clear() {
        list_items.clear();
    }

    public void remove() {

    }

    @Override
    public ACreatOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_creatorder, parent, false));
    }


    @Override
    public void onBindViewHolder(ACreatOrderAdapter.ViewHolder holder, int position) {
        // Holders are marked non-recyclable, so they are not reused for other positions, and a row
        // whose image load is skipped below cannot show a picture left over from an earlier row.
        holder.setIsRecyclable(false);
        holder.i_a_creatorder_TTittle.setText(list_items.get(position).getGoodsName());
        // Price and quantity get a currency sign and an "X" prefix with no formatting: price 25
        // and number 3 show as "￥25" and "X3".
        holder.i_a_creatorder_TPrice.setText("￥" + list_items.get(position).getPrice());
        holder.i_a_creatorder_TNumber.setText("X" + list_items.get(position).getNumber());
        // The photo path is appended to a fixed image-host base URL. The load runs only for a
        // non-null, non-empty path, and a failed load shows icon_zhanwei.
        String url = "http://img13.360buyimg.com/n1/" + list_items.get(position).getPhotoPath();
        if (list_items.get(position).getPhotoPath() != null && !list_items.get(position).getPhotoPath().equals("")) {
            Glide.with(context).load(url).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.i_a_creatorder_IImg);
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_a_creatorder_IImg)
        ImageView i_a_creatorder_IImg;
        @BindView(R.id.i_a_creatorder_TPrice)
        TextView i_a_creatorder_TPrice;
        @BindView(R.id.i_a_creatorder_TTittle)
        TextView i_a_creatorder_TTittle;
        @BindView(R.id.i_a_creatorder_TNumber)
        TextView i_a_creatorder_TNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
