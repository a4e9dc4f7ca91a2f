/*
 * Shows a list of address entries in a RecyclerView and, when a row is tapped, passes that entry's
 * id to AddressList2Activity.choseAddress. Callers supply the data through setList_items, which
 * keeps their list object itself, so clear() empties the caller's list as well. Neither
 * setList_items nor clear notifies the RecyclerView, so the caller must trigger the refresh. Each
 * row shows name and address text, and it shows the IMoRen image only when the entry's isAcquire
 * is "1".
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.AddressList2Activity;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AAddressList2Adapter extends RecyclerView.Adapter<AAddressList2Adapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    List<QueryBean.QueryResultBean> list_items = new ArrayList<>();


    Context context;
    AddressList2Activity addressList2Activity;

    public AAddressList2Adapter(Context context, AddressList2Activity addressList2Activity) {
        this.context = context;
        this.addressList2Activity = addressList2Activity;
    }

    public void setList_items(List<QueryBean.QueryResultBean> list) {
        Log.e("list_items.Size2", (list != null ? list.size() : 0) + "....");
        // A null list is ignored and the previous items stay in place.
        if (list != null) {


            Log.e("list_items.Size1", list.size() + "....");
            list_items = list;
        }
    }

    public void clear() {
        list_items.clear();
    }


    @Override
    public AAddressList2Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AAddressList2Adapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_addresslist2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AAddressList2Adapter.ViewHolder viewHolder, final int position) {
        // The holder is kept out of the recycle pool, so a row's views are not reused for another
        // position while it is bound.
        viewHolder.setIsRecyclable(false);

        Log.e("list.Size", list_items.size() + "....");

        viewHolder.i_a_addresslist2_TName.setText(list_items.get(position).getTruename());
        viewHolder.i_a_addresslist2_TAddress.setText(list_items.get(position).getAddressInfo());

        // Only the exact string "1" shows the image. Null or any other value hides it with GONE,
        // so it takes no space.
        if (list_items.get(position).getIsAcquire() != null && list_items.get(position).getIsAcquire().equals("1")) {
            viewHolder.i_a_addresslist2_IMoRen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.i_a_addresslist2_IMoRen.setVisibility(View.GONE);
        }
        // The listener keeps the position from this bind and looks the item up at click time, so
        // it reads whatever list_items holds at that index then.
        viewHolder.i_a_addresslist2_RItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressList2Activity.choseAddress(list_items.get(position).getId());
            }
        });



    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public void remove() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_a_addresslist2_RItem)
        AutoRelativeLayout i_a_addresslist2_RItem;
        @BindView(R.id.i_a_addresslist2_TName)
        TextView i_a_addresslist2_TName;
        @BindView(R.id.i_a_addresslist2_TAddress)
        TextView i_a_addresslist2_TAddress;
        @BindView(R.id.i_a_addresslist2_IMoRen)
        ImageView i_a_addresslist2_IMoRen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
