/*
 * Supplies a RecyclerView with selectable shopping-cart rows from a list of ShopCarCopyBean.
 * onCreateViewHolder inflates item_a_shopcar_list, and onBindViewHolder fills in title,
 * description, price, quantity and picture. It also sets the CheckBox from the item's isClick
 * flag. Taps on the CheckBox, the minus and the plus icons are passed with the row position to the
 * listener set through setOnItemClickListener. The handling code there decides what changes.
 * setList_items and clear() change the data without notifying the RecyclerView.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.ShopCarActivity;
import com.example.edz.xingqiurizhi.bean.ShopCarCopyBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopCarListAdapter extends RecyclerView.Adapter<ShopCarListAdapter.ViewHolder> {
    /**
     * Receives checkbox, reduce and add taps; it is null until setOnItemClickListener is called,
     * and every click handler uses it without a check.
     */
    private ItemClickListener listener;
    public interface ItemClickListener {
        void ItemClickListener(View view, final int position);
        void ItemReduceClickListener(View view, final int position);

        void ItemAddClickListener(View view, final int position);

    }
    /**
     * Empty by default, so the adapter reports 0 rows until data is supplied.
     */
    List<ShopCarCopyBean> list_items=new ArrayList<>();
    Context context;
    ShopCarActivity shopCarActivity;

    public ShopCarListAdapter(Context context, ShopCarActivity shopCarActivity) {
        this.context = context;
        this.shopCarActivity=shopCarActivity;
    }


    /**
     * A null argument leaves the current list in place; a non-null one is kept by reference, not
     * copied, so the adapter and the caller share the same list.
     */
    public void setList_items(List<ShopCarCopyBean> listItems) {
        if(listItems!=null){
            this.list_items = listItems;
        }
    }

    /**
     * Clears the shared list in place, emptying the caller's list too when it was set through
     * setList_items.
     */
    public void clear() {
        list_items.clear();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_shopcar_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With recycling disabled for this holder, a row never shows another item's checkbox
        // state, text or listeners from an earlier bind.
        holder.setIsRecyclable(false);
        list_items.get(position).getNumber();
        if(list_items.get(position).getGoodsName()!=null){
            holder.i_a_ShopCar_TTittle.setText(list_items.get(position).getGoodsName());
        }
        // Description is written only when it is non-null and non-empty; otherwise the layout's
        // text stays.
        if(list_items.get(position).getDescribution()!=null){
            if(!list_items.get(position).getDescribution().equals("")){
                holder.i_a_ShopCar_TAction.setText(list_items.get(position).getDescribution());
            }
        }
        list_items.get(position).getPrice();
        // The price is shown through String.valueOf with a ￥ prefix, so 12.5 becomes ￥12.5;
        // quantity 3 likewise becomes "3" below.
        holder.i_a_ShopCar_TMoney.setText("￥"+String.valueOf(list_items.get(position).getPrice()));
        holder.i_a_ShopCar_TNumber.setText(""+list_items.get(position).getNumber());

        // Only a non-null, non-empty photo path is loaded, appended to a fixed image host prefix.
        if(list_items.get(position).getPhotoPath()!=null&&!list_items.get(position).getPhotoPath().equals("")){//判断图片
            Glide.with(context)
                    .load("http://img13.360buyimg.com/n1/"+list_items.get(position).getPhotoPath()).into(holder.i_a_ShopCar_IImg);
        }

        // Only the exact string "0" leaves the box unchecked; any other value, such as "1", checks
        // it. getIsClick() must not be null.
        if(list_items.get(position).getIsClick().equals("0")){
            holder.check_box.setChecked(false);
        }else{
            holder.check_box.setChecked(true);
        }
        // The checkbox toggles its own state on tap, but the row's isClick value only changes if
        // the listener updates the bean.
        holder.check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.ItemClickListener(view,position);
            }
        });
        // Reduce and add pass the position captured at bind time, so the listener must index the
        // same list this adapter holds.
        holder.i_a_ShopCar_IReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.ItemReduceClickListener(view,position);
            }
        });
        holder.i_a_ShopCar_IAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.ItemAddClickListener(view,position);


            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }


    /**
     * Inner holder whose annotated fields, including check_box, are filled in by ButterKnife in
     * the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
        @BindView(R.id.i_a_ShopCar_RItem)
        AutoRelativeLayout i_a_ShopCar_RItem;
        @BindView(R.id.check_box)
        CheckBox check_box;
        @BindView(R.id.i_a_ShopCar_IImg)
        ImageView i_a_ShopCar_IImg;
        @BindView(R.id.i_a_ShopCar_TTittle)
        TextView i_a_ShopCar_TTittle;
        @BindView(R.id.i_a_ShopCar_TAction)
        TextView i_a_ShopCar_TAction;
        @BindView(R.id.i_a_ShopCar_TMoney)
        TextView i_a_ShopCar_TMoney;
        @BindView(R.id.i_a_ShopCar_IAdd)
        ImageView i_a_ShopCar_IAdd;
        @BindView(R.id.i_a_ShopCar_IReduce)
        ImageView i_a_ShopCar_IReduce;
        @BindView(R.id.i_a_ShopCar_TNumber)
        TextView i_a_ShopCar_TNumber;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void remove() {
    }
}
