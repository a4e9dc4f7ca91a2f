/*
 * Lists the values of one group, colouring each label by its isCheck flag. A tap on a row becomes
 * a DSkuAdapterSelect.selectChild call with that row's position. The adapter keeps no selection
 * state of its own. The checked flag lives in the DimBean items, so a new selection shows only
 * after those items change and the rows are bound again.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.DimBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class DSkuChildAdapter extends RecyclerView.Adapter<DSkuChildAdapter.ViewHolder> {
    Context context;
    /**
     * Empty until setList_items gets a non-null list, so getItemCount starts at 0.
     */
    List<DimBean> list_items = new ArrayList<>();
    DSkuAdapter.DSkuAdapterSelect dSkuAdapterSelect;

    public DSkuChildAdapter(Context context,DSkuAdapter.DSkuAdapterSelect dSkuAdapterSelect) {
        this.context = context;
        this.dSkuAdapterSelect=dSkuAdapterSelect;
    }

    /**
     * Null is ignored. A non-null list is kept by reference, so later changes the caller makes to
     * it show up here after a notify.
     */
    public void setList_items(List<DimBean> list_items) {
        if (list_items!=null){
            this.list_items = list_items;
        }
    }
    public void clear() {
        list_items.clear();
    }
    public void remove() {
    }

    @Override
    public DSkuChildAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with a null parent, so the root layout parameters from the item XML are not
        // resolved against the RecyclerView.
        ViewHolder mViewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_sku2, null));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(DSkuChildAdapter.ViewHolder holder, final int position) {
        // Keeps this holder out of reuse, so its click listener and text colour stay with this
        // row.
        holder.setIsRecyclable(false);
        holder.i_d_sku2_TName.setText(list_items.get(position).getSaleValue());
        Resources mResources = context.getResources();
        // Both colour lists are read on every bind. The first colours a checked value and the
        // second an unchecked one.
        ColorStateList pdColor = mResources.getColorStateList(R.color.color20C1C7);
        ColorStateList pdColor1 = mResources.getColorStateList(R.color.color777777);
        Log.e("SkuClick",list_items.get(position).getIsCheck()+"");
        // Only isCheck == 1 counts as checked; 0 or any other value gets the unchecked colour.
        if (list_items.get(position).getIsCheck()==1){
            holder.i_d_sku2_TName.setTextColor(pdColor);
        }else {
            holder.i_d_sku2_TName.setTextColor(pdColor1);
        }
        holder.i_d_sku2_LLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this row was bound, not one looked up at
                // click time.
                dSkuAdapterSelect.selectChild(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_d_sku2_TName)
        TextView i_d_sku2_TName;
         @BindView(R.id.i_d_sku2_LLayout)
         AutoRelativeLayout i_d_sku2_LLayout;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
