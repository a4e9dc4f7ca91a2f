/*
 * Shows orders as RecyclerView rows: order amount, item count, a status label and a nested list of
 * the order's goods. setList_items supplies the list, and each bind reads one OrderReultBean by
 * its position. A fresh FOrderAllAdapterChild is built on every bind to show that order's goods.
 * The contact-shop icon calls back into the owning OrderWaitSendFragment to open its service
 * dialog. Neither setList_items nor clear notifies the RecyclerView, so callers must do it after
 * changing data.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.bean.OrderReultBean;
import com.example.edz.xingqiurizhi.fragment.OrderWaitSendFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FOrderWaitSendAdapter extends RecyclerView.Adapter<FOrderWaitSendAdapter.ViewHolder> {
    Context context;
    OrderWaitSendFragment orderWaitSendFragment;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList_items is called.
     */
    List<OrderReultBean> list_items = new ArrayList<>();

    public FOrderWaitSendAdapter(Context context, OrderWaitSendFragment orderWaitSendFragment) {
        this.context = context;
        this.orderWaitSendFragment = orderWaitSendFragment;
    }

    /**
     * A null argument is ignored and the current list is kept. Otherwise the caller's list object
     * itself is held, so later changes to it appear on the next bind.
     */
    public void setList_items(List<OrderReultBean> list) {
        if (list != null) {
            this.list_items = list;
        }
    }

    /**
     * Empties whichever list is currently held, which after setList_items is the caller's own
     * list.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_f_order, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The holder is marked not recyclable, so its views, click listener and nested adapter are
        // not handed to another position.
        holder.setIsRecyclable(false);
        //根据type来判断是付款金额还是赠送金额
        if (list_items.get(position).getOrderType() == 1) {
            // Order type 1 shows getPayMoney; any other type shows getTotalPrice. For example,
            // payMoney 20 gives "￥20". The count text is built the same way in both branches.
            holder.item_f_Order_TOrderMoney.setText("￥" + list_items.get(position).getPayMoney());
            holder.item_f_Order_TOrderAllNumber.setText("共" + list_items.get(position).getSubtotal());
        } else {
            holder.item_f_Order_TOrderMoney.setText("￥" + list_items.get(position).getTotalPrice());
            holder.item_f_Order_TOrderAllNumber.setText("共" + list_items.get(position).getSubtotal());
        }
        // Only status "4" sets the label and shows just the wait-send box. For any other status
        // the label and the three boxes are left as inflated.
        if (list_items.get(position).getOrderStatus().equals("4")) {//待发货
            holder.item_f_Order_TOrderState.setText("待发货");
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderOrderWaitSend.setVisibility(View.VISIBLE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.GONE);
        }
        // The adapter and layout manager are attached first. The goods list is set afterwards, and
        // notifyDataSetChanged makes the nested list draw those goods.
        FOrderAllAdapterChild fOrderAllAdapterChild = new FOrderAllAdapterChild(context);
        holder.f_OrderAll_RRecyclerViewChild.setAdapter(fOrderAllAdapterChild);
        holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
        fOrderAllAdapterChild.setList_items(list_items.get(position).getList());
        fOrderAllAdapterChild.notifyDataSetChanged();
        //联系商家
        holder.item_f_Order_IOrderContactShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the fragment passed to the constructor, so that fragment must still be
                // alive when the icon is tapped.
                orderWaitSendFragment.showServiceDialog();
            }
        });

    }

    public void remove() {

    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.f_OrderAll_RRecyclerViewChild)
        RecyclerView f_OrderAll_RRecyclerViewChild;
        @BindView(R.id.item_f_Order_TOrderState)
        TextView item_f_Order_TOrderState;
        @BindView(R.id.item_f_Order_TOrderMoney)
        TextView item_f_Order_TOrderMoney;
        @BindView(R.id.item_f_Order_TOrderAllNumber)
        TextView item_f_Order_TOrderAllNumber;
        @BindView(R.id.item_f_Order_RBoxOrderWaitRecipient)
        AutoRelativeLayout item_f_Order_RBoxOrderWaitRecipient;
        @BindView(R.id.item_f_Order_IOrderTrue)
        ImageView item_f_Order_IOrderTrue;
        @BindView(R.id.item_f_Order_IOrderLogistics)
        ImageView item_f_Order_IOrderLogistics;
        @BindView(R.id.item_f_Order_RBoxOrderOrderWaitSend)
        AutoRelativeLayout item_f_Order_RBoxOrderOrderWaitSend;
        @BindView(R.id.item_f_Order_IOrderContactShop)
        ImageView item_f_Order_IOrderContactShop;
        @BindView(R.id.item_f_Order_RBoxOrderWaitPayment)
        AutoRelativeLayout item_f_Order_RBoxOrderWaitPayment;
        @BindView(R.id.item_f_Order_IOrderPayMent)
        ImageView item_f_Order_IOrderPayMent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
