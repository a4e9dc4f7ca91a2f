/*
 * Lists earnings records in a RecyclerView, with each row showing a remark, a time and an amount
 * signed by the record type. setList_items swaps in the data and clear empties it. The caller has
 * to notify the RecyclerView after either, because neither does. getItem gives direct access to a
 * record by position.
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
import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AQueryEarningsAdapter extends RecyclerView.Adapter<AQueryEarningsAdapter.ViewHolder> {
    /**
     * Empty until a non-null list arrives, then it is the caller's list object, which clear
     * empties in place.
     */
    List<QueryEarningsDetailBean.QueryEarningsDetailDataBean> list_items=new ArrayList<>();
    Context context;

    public AQueryEarningsAdapter(Context context){
        this.context=context;
    }

    public void setList_items(List<QueryEarningsDetailBean.QueryEarningsDetailDataBean> list_items) {
        // A null argument leaves the current list unchanged.
        if (list_items != null){
            this.list_items = list_items;
        }
    }
    public void clear(){
        this.list_items.clear();
    }
    public void remove(){

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AQueryEarningsAdapter.ViewHolder viewHolder=new AQueryEarningsAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_queryearnings,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The holder is kept out of RecyclerView's reuse pool.
        holder.setIsRecyclable(false);
        // Remark and time go to setText unchanged. A String passed this way shows as is.
        holder.i_QueryEarinings_TName.setText(list_items.get(position).getRemark());
        holder.i_QueryEarinings_TTime.setText(list_items.get(position).getCreateTime());
        // Type 1 gets a plus sign, and every other type value, including 0, gets a minus. Single
        // earnings of 5.00 with type 2 shows as -5.00.
        if (list_items.get(position).getType()==1){
            holder.i_QueryEarinings_TMoney.setText("+"+list_items.get(position).getSingleEarnings());
        }else {
            holder.i_QueryEarinings_TMoney.setText("-"+list_items.get(position).getSingleEarnings());
        }
    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }
    /**
     * No bounds check is made, so a position outside 0 to size minus 1 throws from List.get.
     */
    public QueryEarningsDetailBean.QueryEarningsDetailDataBean getItem(int position) {
        return list_items.get(position);

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_QueryEarinings_TName)
        TextView i_QueryEarinings_TName;
        @BindView(R.id.i_QueryEarinings_TTime)
        TextView i_QueryEarinings_TTime;
        @BindView(R.id.i_QueryEarinings_TMoney)
        TextView i_QueryEarinings_TMoney;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
