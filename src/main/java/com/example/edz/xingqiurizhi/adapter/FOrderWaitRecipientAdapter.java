/*
 * Shows orders awaiting receipt in a RecyclerView, one item_f_order row per order, with price,
 * item count, status label and a nested FOrderAllAdapterChild list of the order's goods. For
 * orderType 1, the confirm image calls ConfirmReceipt on the owning OrderWaitRecipientFragment.
 * Its logistics image opens JDOrderTrackActivity with the order's getJdOrderNo as the jdOrderId
 * extra. For other types both images only show a toast asking the user to contact customer
 * service.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.edz.xingqiurizhi.fragment.OrderWaitRecipientFragment;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class FOrderWaitRecipientAdapter extends RecyclerView.Adapter<FOrderWaitRecipientAdapter.ViewHolder> {

    /**
     * Empty until setList_items runs, so the row count starts at 0. The stored list is the
     * caller's own, so clear() empties it too.
     */
    List<OrderReultBean> list_items = new ArrayList<>();
    Context context;
    OrderWaitRecipientFragment orderWaitRecipientFragment;

    public FOrderWaitRecipientAdapter(Context context,OrderWaitRecipientFragment orderWaitRecipientFragment) {
        this.context = context;
        this.orderWaitRecipientFragment = orderWaitRecipientFragment;
    }

    /**
     * A null list is skipped and the current one kept. No notify call is made here, so the caller
     * must notify the adapter.
     */
    public void setList_items(List<OrderReultBean> list_items) {
        if(list_items!=null){
            this.list_items = list_items;
        }

    }

    public void clear() {
        list_items.clear();
    }

    @Override
    public FOrderWaitRecipientAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_f_order, parent, false);
        FOrderWaitRecipientAdapter.ViewHolder holder = new FOrderWaitRecipientAdapter.ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(FOrderWaitRecipientAdapter.ViewHolder holder, final int position) {
        //禁止复用
        holder.setIsRecyclable(false);
        // Type 1 shows payMoney and any other type shows totalPrice, e.g. totalPrice 30 on type 2
        // gives ￥30. The item count comes from subtotal either way.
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
        // The status must be non-null for equals. Only "16" sets the label, shows the receipt box
        // and hides the payment box; other statuses keep the layout's own visibility.
        if(list_items.get(position).getOrderStatus().equals("16")){
            //待收货
            holder.item_f_Order_TOrderState.setText("待收货");
            //显示待收货
            holder.item_f_Order_RBoxOrderWaitRecipient.setVisibility(View.VISIBLE);
            holder.item_f_Order_RBoxOrderWaitPayment.setVisibility(View.GONE);

        }



        //循环添加子条目
        FOrderAllAdapterChild fRecyclerViewAdapter_child = new FOrderAllAdapterChild(context);
        // Each bind builds a new child adapter fed with the order's getList().
        holder.f_OrderAll_RRecyclerViewChild.setAdapter(fRecyclerViewAdapter_child);
        //设置RecyclerView布局管理器为垂直排布
        holder.f_OrderAll_RRecyclerViewChild.setLayoutManager(new LinearLayoutManager(context));
        fRecyclerViewAdapter_child.setList_items(list_items.get(position).getList());
        fRecyclerViewAdapter_child.notifyDataSetChanged();

        // The position is fixed at bind time, so the tap reads whatever order is at that index in
        // list_items when clicked.
        holder.item_f_Order_IOrderTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list_items.get(position).getOrderType()==1){
                    //确认收货
                    orderWaitRecipientFragment.ConfirmReceipt(list_items.get(position).getOrderId());
                }else{
                    // Orders of other types get no confirm action here, only a short toast.
                    Toast.makeText(context,"请联系客服",Toast.LENGTH_SHORT).show();
                }



            }
        });

        holder.item_f_Order_IOrderLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only orderType 1 has a tracking page; the extra carries getJdOrderNo, not
                // getOrderId.
                if(list_items.get(position).getOrderType()==1){
                    //查看物流信息 京东订单号
                    //待收货跳转到查询页面
                    Intent intent = new Intent(context, JDOrderTrackActivity.class);
                    intent.putExtra("jdOrderId",list_items.get(position).getJdOrderNo());
                    // No new-task flag is set, so context must be an Activity for this launch to
                    // work.
                    context.startActivity(intent);
                }else{
                    Toast.makeText(context,"请联系客服",Toast.LENGTH_SHORT).show();
                }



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
     * ButterKnife.bind fills these non-private fields, which onBindViewHolder then reads.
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



        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, when it is constructed.
            ButterKnife.bind(this, itemView);
        }
    }
}
