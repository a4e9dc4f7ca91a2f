/*
 * Lists credit-detail records in a RecyclerView, each row showing a name, the remaining balance, a
 * time and a signed amount. The adapter starts with its own empty list. setList_items swaps it for
 * the caller's list and clear empties whichever list is current, in place. getItem, getItemCount
 * and onBindViewHolder all read the current list.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.CreditDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AXingMoentSubsidiaryAdapter extends RecyclerView.Adapter<AXingMoentSubsidiaryAdapter.ViewHolder> {

    /**
     * Starts empty rather than null, so getItemCount works before any data arrives.
     */
    List<CreditDetailBean.CreditDetailResultBean> list_items = new ArrayList<>();
    Context context;

    public AXingMoentSubsidiaryAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and the previous list is kept. The RecyclerView is not notified
     * here.
     */
    public void setList_items(List<CreditDetailBean.CreditDetailResultBean> list_items) {
        if (list_items != null) {
            this.list_items = list_items;
        }
    }

    public void remove() {

    }

    public void clear() {
        list_items.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xingmoent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This holder is never reused for another position.
        holder.setIsRecyclable(false);
        holder.i_xingmoent_TName.setText(list_items.get(position).getCreditName());
        // The remaining balance follows a fixed Chinese label.
        holder.i_xingmoent_TYuE.setText("猩币余额: " + list_items.get(position).getRemainCredit());
        holder.i_xingmoent_TTime.setText(list_items.get(position).getCreateTime());
        // Type 1 marks a gain and any other value a loss. A record with type 1 and single credit 5
        // shows "+5"; with type 2 it shows "-5".
        if (list_items.get(position).getType() == 1) {
            holder.i_xingmoent_TMoney.setText("+" + list_items.get(position).getSingleCredit());
        }else {
            holder.i_xingmoent_TMoney.setText("-" + list_items.get(position).getSingleCredit());
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * Same bounds rule as List.get: a position outside 0 to count minus one throws.
     */
    public CreditDetailBean.CreditDetailResultBean getItem(int position) {
        return list_items.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_xingmoent_TName)
        TextView i_xingmoent_TName;
        @BindView(R.id.i_xingmoent_TYuE)
        TextView i_xingmoent_TYuE;
        @BindView(R.id.i_xingmoent_TTime)
        TextView i_xingmoent_TTime;
        @BindView(R.id.i_xingmoent_TMoney)
        TextView i_xingmoent_TMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
