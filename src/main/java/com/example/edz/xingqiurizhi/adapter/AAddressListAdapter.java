/*
 * Shows the user's address entries in a RecyclerView, with a name, the address text and an IMoRen
 * image shown only when isAcquire equals "1". Each row also has an IUpDate image whose tap hands
 * the whole entry to AddressListActivity.intentUpDateAddress. Data comes in through setList_items,
 * which keeps the caller's list object itself, so clear() also empties that list. Neither call
 * notifies the RecyclerView of changes. Rows are inflated from item_a_addresslist and bound
 * through the inner ViewHolder.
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
import com.example.edz.xingqiurizhi.activity.AddressListActivity;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class AAddressListAdapter extends RecyclerView.Adapter<AAddressListAdapter.ViewHolder> {
    /**
     * Empty by default, so getItemCount is 0 until a non-null list is set.
     */
    List<QueryBean.QueryResultBean> list_items = new ArrayList<>();


    Context context;
    AddressListActivity addressListActivity;

    public AAddressListAdapter(Context context, AddressListActivity addressListActivity) {
        this.context = context;
        this.addressListActivity = addressListActivity;
    }

    public void setList_items(List<QueryBean.QueryResultBean> list) {
        Log.e("list_items.Size2", (list != null ? list.size() : 0) + "....");
        // Passing null leaves the current items in place.
        if (list != null) {


            Log.e("list_items.Size1", list.size() + "....");
            list_items = list;
        }
    }

    public void clear() {
        list_items.clear();
    }


    @Override
    public AAddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AAddressListAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_a_addresslist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AAddressListAdapter.ViewHolder viewHolder, final int position) {
        // Keeping holders out of recycling means each bound row keeps its own views instead of
        // being rebound for a later position.
        viewHolder.setIsRecyclable(false);

        Log.e("list.Size", list_items.size() + "....");

        viewHolder.i_a_addresslist_TName.setText(list_items.get(position).getTruename());
        viewHolder.i_a_addresslist_TAddress.setText(list_items.get(position).getAddressInfo());

        // The null check comes first, so a missing isAcquire hides the image instead of throwing.
        // Any value other than "1" hides it with GONE.
        if (list_items.get(position).getIsAcquire() != null && list_items.get(position).getIsAcquire().equals("1")) {
            viewHolder.i_a_addresslist_IMoRen.setVisibility(View.VISIBLE);
        } else {
            viewHolder.i_a_addresslist_IMoRen.setVisibility(View.GONE);
        }
        // The click passes the full QueryResultBean, not only its id, and looks it up by the
        // position captured at bind time.
        viewHolder.i_a_addresslist_IUpDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addressListActivity.intentUpDateAddress(list_items.get(position));
            }
        });
        viewHolder.i_a_addresslist_RItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        @BindView(R.id.i_a_addresslist_RItem)
        AutoRelativeLayout i_a_addresslist_RItem;
        @BindView(R.id.i_a_addresslist_TName)
        TextView i_a_addresslist_TName;
        @BindView(R.id.i_a_addresslist_TAddress)
        TextView i_a_addresslist_TAddress;
        @BindView(R.id.i_a_addresslist_IUpDate)
        ImageView i_a_addresslist_IUpDate;
        @BindView(R.id.i_a_addresslist_IMoRen)
        ImageView i_a_addresslist_IMoRen;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
