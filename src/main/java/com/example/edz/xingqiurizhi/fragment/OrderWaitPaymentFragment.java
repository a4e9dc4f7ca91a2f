/*
 * Shows the user's orders that await payment in a paged pull-to-refresh list and lets a row start
 * payment or a confirmed delete. Queries go through QueryOrderPresenter with orderType "1".
 * Results come back through showMsgQueryOrder or showErrowQueryOrder, which keep only rows whose
 * order status is "1" and push the accumulated list into the adapter. The page counter is shared
 * state: refresh, selection by OrderActivity and a successful delete reset it to 1, load-more
 * advances it, and a failed response rolls it back.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.adapter.FOrderWaitPayMentlAdapter;
import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;
import com.example.edz.xingqiurizhi.bean.OrderReultBean;
import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.presenter.OrderDeletePresenter;
import com.example.edz.xingqiurizhi.presenter.QueryOrderPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.OrderDeleteView;
import com.example.edz.xingqiurizhi.view.QueryOrderView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待付款界面
 */

public class OrderWaitPaymentFragment extends BaseFragment implements OrderActivity.FragmentSelectedListener,QueryOrderView,OrderDeleteView {

    /**
     * Filled by OrderWaitPaymentFragment_ViewBinding when ButterKnife.bind runs in onCreateView,
     * so these are null before that call.
     */
    @BindView(R.id.f_OrderWaitPayMent_SSpringView)
    SpringView f_OrderWaitPayMent_SSpringView;
    @BindView(R.id.f_OrderWaitPayMent_RRecyclerView)
    RecyclerView f_OrderWaitPayMent_RRecyclerView;

    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * Set in onViewCreated; supplies the context for the SpringView header and footer and opens
     * the payment dialog.
     */
    OrderActivity orderActivity;

    FOrderWaitPayMentlAdapter fOrderWaitPayMentlAdapter;
    /**
     * 1-based page sent as pageNum; the query callback treats page 1 as "replace the list" and any
     * higher page as "append".
     */
    int page;
    /**
     * Rows gathered across pages; the same list object is handed to the adapter after every
     * response.
     */
    List<OrderReultBean> list_items;
    /**
     * Read from local storage under the "merchantId" key and sent to the server as userId.
     */
    String userId;

    QueryOrderPresenter queryOrderPresenter;
    OrderDeletePresenter orderDeletePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_waitpayment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is an OrderActivity and throws ClassCastException otherwise.
        orderActivity = (OrderActivity) getActivity();
        // initView needs orderActivity, which is set just above. The refresh listeners use the
        // adapter that initAdapter creates afterwards, which works because they only run on later
        // pull gestures.
        initView();
        imitData();
        initListener();
        initAdapter();
    }

    /**
     * Starts at page 1 with an empty list and builds both presenters with this fragment as the
     * view that receives their callbacks.
     */
    private void imitData() {
        page = 1;
        userId = StorageCustomerInfo02Util.getInfo("merchantId", getActivity());

        list_items = new ArrayList<>();

        queryOrderPresenter = new QueryOrderPresenter(this);
        orderDeletePresenter=new OrderDeletePresenter(this);
    }

    private void initView() {
        //设置刷新控件头部和脚部
        f_OrderWaitPayMent_SSpringView.setHeader(new DefaultHeader(orderActivity));
        f_OrderWaitPayMent_SSpringView.setFooter(new DefaultFooter(orderActivity));
    }

    private void initListener() {
        //设置刷新监听
        f_OrderWaitPayMent_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter at once, so the list is blank until the first page arrives.
                fOrderWaitPayMentlAdapter.clear();
                page = 1;


                queryOrder();

                // Ends the header animation right after the request is sent; the response handlers
                // never touch the SpringView.
                f_OrderWaitPayMent_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // For example, after pages 1 and 2, load-more asks for pageNum "3". If that
                // request fails, the callbacks set page back to 2.
                page = page + 1;


                queryOrder();

                f_OrderWaitPayMent_SSpringView.onFinishFreshAndLoad();
            }
        });
    }

    private void initAdapter() {
        fOrderWaitPayMentlAdapter = new FOrderWaitPayMentlAdapter(getActivity(),this);
        f_OrderWaitPayMent_RRecyclerView.setAdapter(fOrderWaitPayMentlAdapter);
        f_OrderWaitPayMent_RRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //添加分割线
        HashMap<String, Integer> maps = new HashMap<>();
        String bottom_decoration = "bottom_decoration";
        maps.put(bottom_decoration, 10);
        String left_decoration = "left_decoration";
        maps.put(left_decoration, 10);
        String right_decoration = "right_decoration";
        maps.put(right_decoration, 10);
        f_OrderWaitPayMent_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));
    }

    /**
     * 查询订单
     */
    public void queryOrder() {
        Map map = new HashMap<>();
        map.put("userId",userId);
        map.put("orderType","1");
        // All values are strings; for example, page 2 becomes "2". The page size is fixed at 10.
        map.put("pageNum", page+"");
        map.put("pageSize", "10");

        // The first argument is a label string. The outcome arrives through showMsgQueryOrder or
        // showErrowQueryOrder.
        queryOrderPresenter.queryOrder("OrderWaitPaymentFragment=========queryOrder",map);
    }


    @Override
    public void showMsgQueryOrder(QueryOrderBean queryOrderBean) {
        // Status 1 counts as success. On page 1 the list is cleared first, so a refresh replaces
        // it; later pages append to it. Only rows with order status "1" are kept.
        if (queryOrderBean.getStatus() == 1) {
            if (page == 1) {
                list_items.removeAll(list_items);
            }
            for (int i = 0; i < queryOrderBean.getData().size(); i++) {
                if (queryOrderBean.getData().get(i).getOrderStatus().equals("1")) {
                    list_items.add(queryOrderBean.getData().get(i));
                }
            }
            fOrderWaitPayMentlAdapter.setList_items(list_items);
            fOrderWaitPayMentlAdapter.notifyDataSetChanged();
            // An empty result, including a page 1 where no row has status "1", shows the
            // placeholder image instead of the plain background.
            if (list_items.size()==0){
                f_OrderWaitPayMent_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }else{
                f_OrderWaitPayMent_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));


            }
        } else if (page > 1) {
            // A non-success status undoes the load-more increment, so the next load-more asks for
            // the same page again; page never drops below 1.
            page--;
        }
    }

    @Override
    public void showErrowQueryOrder(Throwable e) {
        // The same rollback as above on a transport error; for example, a failed page 3 leaves
        // page at 2.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fragmentSelected() {
        Log.e("WaitPaymentFragment", "被选中此页面");
        page = 1;
        queryOrder();
    }

    /**
     * 调用支付
     * @param price
     */
    public void PayDialog( Double price,String  orderID){
        // Hands the amount and order id to the activity and names this fragment as the caller.
        orderActivity.PayDialog(price,orderID,"OrderWaitPaymentFragment");
    }

    /**
     * 删除订单
     * @param orderID
     */
    public void OrderDelete(String orderID){
        Map<String,String> map=new HashMap<>();
        // The delete request carries only the order id; its outcome arrives through
        // showMsgOrderDelete or showErrowOrderDelete.
        map.put("orderId",orderID);

        orderDeletePresenter.OrderDelete("OrderWaitPaymentFragment=========OrderDelete",map);
    }

    @Override
    public void showMsgOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.getStatus()==1){
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            // After a successful delete, the list reloads from the first page, which replaces it.
            page = 1;
            queryOrder();
        }else{
            // On failure the list stays unchanged and the server's message is shown.
            Toast.makeText(getActivity(), "删除失败:"+orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void showErrowOrderDelete(Throwable e) {
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    /**
     * Built on the first call to showServiceDialog and then reused for later calls.
     */
    Dialog OrderDeleteDialog;

    // 当前待删除的订单，对话框复用时确认按钮使用它
    String deleteOrderId;

    /**
     * 提示用户确定删除订单
     *
     * @param OrderId
     */
    public void showServiceDialog(final String OrderId) {
        // For example, a first call with "A" builds the dialog, and a second call with "B" only
        // shows it again; pressing Yes then deletes "B" because the listener reads this field.
        deleteOrderId = OrderId;
        if (OrderDeleteDialog != null) {
            OrderDeleteDialog.show();
        } else {
            // The dialog uses the MyProgressDialog style, and a tap outside closes it without
            // deleting.
            OrderDeleteDialog = new Dialog(getActivity() , R.style.MyProgressDialog);
            OrderDeleteDialog.setContentView(R.layout.dialog_order_delete);
            OrderDeleteDialog.setCanceledOnTouchOutside(true);

            Button d_OrderDelete_BYes = (Button) OrderDeleteDialog.findViewById(R.id.d_OrderDelete_BYes);
            Button d_OrderDelete_BNo = (Button) OrderDeleteDialog.findViewById(R.id.d_OrderDelete_BNo);
            d_OrderDelete_BNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDeleteDialog.dismiss();
                }
            });
            d_OrderDelete_BYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the request is sent, so it never stays open while
                    // the request is pending.
                    OrderDeleteDialog.dismiss();
                    OrderDelete(deleteOrderId);
                }
            });
            OrderDeleteDialog.show();
        }
    }

}
