/*
 * Shows order-tracking events as a plain list of rows, each with the event text and its time as
 * supplied by OrderTrackDataBean. Entries come from the constructor or from setList_items and are
 * read by position during binding, and rows have no click handling. The list reference is shared
 * with the caller, and any change must be followed by a notify call from the caller.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.OrderTrackBean;

import java.util.List;

public class AJDOrderTrackAdapter extends RecyclerView.Adapter<AJDOrderTrackAdapter.ViewHolder> {
    private Context context;
    private List<OrderTrackBean.OrderTrackDataBean> list_item;


    /**
     * list_item must be non-null, because getItemCount() reads its size and setList_items will not
     * replace it with null.
     */
    public AJDOrderTrackAdapter(List<OrderTrackBean.OrderTrackDataBean> list_item, FragmentActivity context) {
        this.list_item = list_item;
        this.context = context;
    }

    public void setList_items(List<OrderTrackBean.OrderTrackDataBean> list_item) {
        if (list_item != null) {
            this.list_item = list_item;
        }
    }

    public void clear() {
        list_item.clear();
    }

    public void remove() {

    }

    @Override
    public AJDOrderTrackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_jdordertrack, parent, false));
    }


    @Override
    public void onBindViewHolder(AJDOrderTrackAdapter.ViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        // A null event leaves both text views with their layout defaults. The time is shown
        // exactly as getMsgTime() returns it, with no formatting.
        if (list_item.get(position) != null) {
            holder.item_a_JDOrderTrack_TTittle.setText(list_item.get(position).getContent());
            holder.item_a_JDOrderTrack_TTime.setText(list_item.get(position).getMsgTime());
        }
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_a_JDOrderTrack_TTittle)
        TextView item_a_JDOrderTrack_TTittle;
        @BindView(R.id.item_a_JDOrderTrack_TTime)
        TextView item_a_JDOrderTrack_TTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
