/*
 * Shows a list of orders as rows, and each row holds its own nested list of goods rendered by
 * FOrderAllAdapterChild. The owning fragment hands in the orders through setList_items, which does
 * not notify the RecyclerView, so a refresh needs a separate notify call. onBindViewHolder picks
 * the amount, the state text and the visible button panel from each order's type and status
 * string. It also wires the row buttons back to the fragment for receipt confirmation, payment and
 * service dialogs, or to an activity for logistics tracking.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.JDOrderTrackActivity;
import com.example.edz.xingqiurizhi.bean.OrderReultBean;
import com.example.edz.xingqiurizhi.fragment.OrderAllFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FOrderAllAdapter extends RecyclerView.Adapter<FOrderAllAdapter.ViewHolder> {
    Context context;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. setList_items
     * replaces it with the caller's own list object.
     */
    List<OrderReultBean> list_items = new ArrayList<>();
    /**
     * Receives every row action except logistics tracking, so it must be non-null before any
     * button is tapped.
     */
    OrderAllFragment orderAllFragment;
    public FOrderAllAdapter(Context context, OrderAllFragment orderAllFragment) {
        this.orderAllFragment=orderAllFragment;
        this.context = context;
    }

    public void remove() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.item_f_Order_IOrderCancle)
        ImageView item_f_Order_IOrderCancle;
        @BindView(R.id.item_f_Order_IOrderCancle2)
        ImageView item_f_Order_IOrderCancle2;
        @BindView(R.id.f_OrderAll_RRecyclerViewChild)
        RecyclerView f_OrderAll_RRecyclerViewChild;

        public ViewHolder(View view) {
            super(view);
            //绑定视图
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null list is ignored and the previous items stay. The given list is stored by reference,
     * not copied, so later changes the caller makes to it show up on the next bind, and clear
     * empties the caller's list too.
     */
    public void setList_items(List<OrderReultBean> list) {

        if (list != null) {
            list_items = list;

            Log.e("FOrderAllAdapter11111", "size:" + list.size());
        }


    }

    /**
     * Empties the current list in place without notifying the RecyclerView. After setList_items,
     * this is the caller's own list.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public FOrderAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and attachToRoot false lets the row take its layout params from
        // the RecyclerView without adding it to the parent twice.
        return new FOrderAllAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_f_order, parent, false));
    }

    @Override
    public void onBindViewHolder(FOrderAllAdapter.ViewHolder holder, final int position) {
        // A non-recyclable holder is not reused for another position. The visibility changes and
        // child adapter set below therefore do not carry over to other orders.
        holder.setIsRecyclable(false);

        // Order type 1 shows getPayMoney as the amount, and any other type shows getTotalPrice.
        // Both show getSubtotal after the '共' prefix. For example, type 1 with payMoney 59 shows
        // '￥59'.
        if (list_items.get(position).getOrderType() == 1) {
            holder.item_f_Order_TOrderMoney.setText("￥" + list_items.get(position).getPayMoney());
            holder.item_f_Order_TOrderAllNumber.setText("共" + list_items.get(position).getSubtotal());
        } else {
            holder.item_f_Order_TOrderMoney.setText("￥" + list_items.get(position).getTotalPrice());
            holder.item_f_Order_TOrderAllNumber.setText("共" + list_items.get(position).getSubtotal());
        }

        // getOrderStatus is compared as a string with equals, so it must be non-null. Statuses
        // '1', '4', '16' and '32' each choose which of the three button panels is visible. Any
        // other value leaves the panels as inflated, the state text unset and the nested list
        // without an adapter.
        if (list_items.get(position).getOrderStatus().equals("1")) {
            //待付款
            holder.item_f_Order_TOrderState.setText("待付款");
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderOrderWaitSend.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.VISIBLE);

            // Each bind builds a new child adapter with a vertical LinearLayoutManager and the
            // order's goods list. A null goods list keeps the child's empty list, so the nested
            // view shows no rows.
            FOrderAllAdapterChild fOrderAllAdapterChild = new FOrderAllAdapterChild(context);
            holder.f_OrderAll_RRecyclerViewChild.setAdapter(fOrderAllAdapterChild);
            holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
            fOrderAllAdapterChild.setList_items(list_items.get(position).getList());
            fOrderAllAdapterChild.notifyDataSetChanged();
        } else if (list_items.get(position).getOrderStatus().equals("4")) {
            //待发货
            holder.item_f_Order_TOrderState.setText("待发货");
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderOrderWaitSend.setVisibility(View.VISIBLE);
            // The wait-send panel serves two statuses: its second cancel button is hidden for
            // status '4' and shown for status '32'.
            holder.item_f_Order_IOrderCancle2.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.GONE);

            FOrderAllAdapterChild fOrderAllAdapterChild = new FOrderAllAdapterChild(context);
            holder.f_OrderAll_RRecyclerViewChild.setAdapter(fOrderAllAdapterChild);
            holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
            fOrderAllAdapterChild.setList_items(list_items.get(position).getList());
            fOrderAllAdapterChild.notifyDataSetChanged();
        } else if (list_items.get(position).getOrderStatus().equals("16")) {
            //待收货
            holder.item_f_Order_TOrderState.setText("待收货");
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.VISIBLE);
            holder.item_f_Order_RBoxOrderOrderWaitSend.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.GONE);
            FOrderAllAdapterChild fOrderAllAdapterChild = new FOrderAllAdapterChild(context);
            holder.f_OrderAll_RRecyclerViewChild.setAdapter(fOrderAllAdapterChild);
            holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
            fOrderAllAdapterChild.setList_items(list_items.get(position).getList());
            fOrderAllAdapterChild.notifyDataSetChanged();
        } else if (list_items.get(position).getOrderStatus().equals("32")) {
            //已完成
            holder.item_f_Order_TOrderState.setText("已完成");
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderOrderWaitSend.setVisibility(View.VISIBLE);
            holder.item_f_Order_IOrderCancle2.setVisibility(View.VISIBLE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.GONE);
            FOrderAllAdapterChild fOrderAllAdapterChild = new FOrderAllAdapterChild(context);
            holder.f_OrderAll_RRecyclerViewChild.setAdapter(fOrderAllAdapterChild);
            holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
            fOrderAllAdapterChild.setList_items(list_items.get(position).getList());
            fOrderAllAdapterChild.notifyDataSetChanged();
        }


        // Listeners look up the order by the position captured when the row was bound. Confirm
        // receipt goes to the fragment only for order type 1; other types get a short toast asking
        // the user to contact customer service.
        holder.item_f_Order_IOrderTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list_items.get(position).getOrderType()==1){
                    orderAllFragment.ConfirmReceipt(list_items.get(position).getOrderId());
                }else {
                    Toast.makeText(context,"请联系客服",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tracking opens JDOrderTrackActivity for type 1 only, passing getJdOrderNo under the
        // extra key 'jdOrderId'. Because startActivity is called on the stored context without a
        // new-task flag, that context needs to be an Activity.
        holder.item_f_Order_IOrderLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list_items.get(position).getOrderType()==1){
                    Intent intent2=new Intent(context,JDOrderTrackActivity.class);
                    intent2.putExtra("jdOrderId",list_items.get(position).getJdOrderNo());
                    context.startActivity(intent2);
                }else {
                    Toast.makeText(context,"请联系客服",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The contact-shop button calls the no-argument showServiceDialog, while both cancel
        // buttons below call the overload that takes the order id.
        holder.item_f_Order_IOrderContactShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderAllFragment.showServiceDialog();
            }
        });
        holder.item_f_Order_IOrderPayMent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment passes getPayMoney whatever the order type, together with the order id.
                orderAllFragment.PayDialog(list_items.get(position).getPayMoney(), list_items.get(position).getOrderId());
            }
        });
        holder.item_f_Order_IOrderCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderAllFragment.showServiceDialog(list_items.get(position).getOrderId());
            }
        });
        holder.item_f_Order_IOrderCancle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderAllFragment.showServiceDialog(list_items.get(position).getOrderId());
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the current list, including changes the caller makes to a list
        // handed to setList_items.
        return list_items.size();
    }
}
