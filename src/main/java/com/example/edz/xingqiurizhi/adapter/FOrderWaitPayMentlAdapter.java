/*
 * Feeds a RecyclerView with one row per order, each inflated from item_f_order, showing price,
 * item count, a status label and a nested list of the order's goods through FOrderAllAdapterChild.
 * Data arrives through setList_items. Taps on a row's pay and cancel images are passed back to the
 * owning OrderWaitPaymentFragment, via PayDialog and showServiceDialog, with that row's order id.
 * onBindViewHolder marks each holder as not recyclable and builds a new child adapter and layout
 * manager on every bind.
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
import com.example.edz.xingqiurizhi.fragment.OrderWaitPaymentFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FOrderWaitPayMentlAdapter extends RecyclerView.Adapter<FOrderWaitPayMentlAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before any data is set. setList_items stores the caller's
     * list itself, so that list is shared and clear() empties it as well.
     */
    List<OrderReultBean> list_items = new ArrayList<>();
    Context context;
    OrderWaitPaymentFragment orderWaitPaymentFragment;

    public FOrderWaitPayMentlAdapter(Context context,OrderWaitPaymentFragment orderWaitPaymentFragment) {
        this.context = context;
        this.orderWaitPaymentFragment = orderWaitPaymentFragment;
    }

    /**
     * A null argument is ignored and the current list stays. Nothing is notified here, so the
     * caller has to notify the adapter for the change to show.
     */
    public void setList_items(List<OrderReultBean> list_items) {
        if(list_items!=null){
            this.list_items = list_items;
        }

    }

    /**
     * Empties the list in place without notifying the adapter.
     */
    public void clear() {
        list_items.clear();
    }

    @Override
    public FOrderWaitPayMentlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_f_order, parent, false);
        FOrderWaitPayMentlAdapter.ViewHolder holder = new FOrderWaitPayMentlAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(FOrderWaitPayMentlAdapter.ViewHolder holder, final int position) {
        //禁止复用
        holder.setIsRecyclable(false);
        // orderType 1 shows payMoney and any other type shows totalPrice; both show subtotal after
        // 共. For example, a type 1 order with payMoney 12.5 shows ￥12.5.
        if(list_items.get(position).getOrderType()==1){
            //京东
            holder.item_f_Order_TOrderMoney.setText("￥"+list_items.get(position).getPayMoney());
            //共几件商品
            holder.item_f_Order_TOrderAllNumber.setText("共"+list_items.get(position).getSubtotal());
        }else{
            //平台
            holder.item_f_Order_TOrderMoney.setText("￥"+list_items.get(position).getTotalPrice());
            //共几件商品
            holder.item_f_Order_TOrderAllNumber.setText("共"+list_items.get(position).getSubtotal());
        }
        // getOrderStatus must not be null, since equals is called on it. Only status "1" sets the
        // label and shows the payment box while hiding the receipt box. Any other status leaves
        // both boxes as the layout defines them.
        if(list_items.get(position).getOrderStatus().equals("1")){
            //待付款
            holder.item_f_Order_TOrderState.setText("待付款");
            //显示代付款
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.GONE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.VISIBLE);

        }



        //循环添加子条目
        FOrderAllAdapterChild fRecyclerViewAdapter_child = new FOrderAllAdapterChild(context);
        // A fresh child adapter gets the order's getList(), and notifyDataSetChanged makes the
        // nested list draw it.
        holder.f_OrderAll_RRecyclerViewChild.setAdapter(fRecyclerViewAdapter_child);
        //设置RecyclerView布局管理器为垂直排布
        holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
        fRecyclerViewAdapter_child.setList_items(list_items.get(position).getList());
        fRecyclerViewAdapter_child.notifyDataSetChanged();

        // The click reads list_items at the position captured at bind time, so it acts on
        // whichever order sits at that index when tapped. PayDialog receives that order's payMoney
        // and orderId.
        holder.item_f_Order_IOrderPayMent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出付款窗口
                orderWaitPaymentFragment.PayDialog(list_items.get(position).getPayMoney(),list_items.get(position).getOrderId());
            }
        });
        holder.item_f_Order_IOrderCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出取消窗口
                orderWaitPaymentFragment.showServiceDialog(list_items.get(position).getOrderId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return list_items.size();
    }

    /**
     * 无用
     */
    public void remove() {
    }
    /**
     * ButterKnife.bind assigns the annotated fields, which is why they are not private. Both
     * action boxes exist in every row, and onBindViewHolder decides which is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.f_OrderAll_RRecyclerViewChild)
        RecyclerView f_OrderAll_RRecyclerViewChild;
        @BindView(R.id.item_f_Order_TOrderState)
        TextView item_f_Order_TOrderState;
        @BindView(R.id.item_f_Order_TOrderMoney)
        TextView item_f_Order_TOrderMoney;
        @BindView(R.id.item_f_Order_TOrderAllNumber)
        TextView item_f_Order_TOrderAllNumber;
        //待收货
        @BindView(R.id.item_f_Order_RBoxOrderWaitRecipient)
        AutoRelativeLayout item_f_Order_RBoxOrderWaitRecipient;
        @BindView(R.id.item_f_Order_IOrderTrue)
        ImageView item_f_Order_IOrderTrue;
        @BindView(R.id.item_f_Order_IOrderLogistics)
        ImageView item_f_Order_IOrderLogistics;
        //待付款
        @BindView(R.id.item_f_Order_RBoxOrderWaitPayment)
        AutoRelativeLayout item_f_Order_RBoxOrderWaitPayment;
        @BindView(R.id.item_f_Order_IOrderPayMent)
        ImageView item_f_Order_IOrderPayMent;
        @BindView(R.id.item_f_Order_IOrderCancle)
        ImageView item_f_Order_IOrderCancle;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is used; it throws if a bound id is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
