/*
 * Shows the user's orders that await receipt in a paged pull-to-refresh list and lets the user
 * confirm receipt of a row. Queries go through QueryOrderPresenter with orderType "16". The
 * callbacks keep only rows whose order status is "16" and push the accumulated list into the
 * adapter. The page counter resets to 1 on refresh, on selection by OrderActivity and after a
 * successful confirmation, advances on load-more and rolls back on a failed response.
 */
package com.example.edz.xingqiurizhi.fragment;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.adapter.FOrderWaitRecipientAdapter;
import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;
import com.example.edz.xingqiurizhi.bean.OrderReultBean;
import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.presenter.ConfirmReceiptPresenter;
import com.example.edz.xingqiurizhi.presenter.QueryOrderPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.ConfirmReceiptView;
import com.example.edz.xingqiurizhi.view.QueryOrderView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待收货界面
 */

public class OrderWaitRecipientFragment extends BaseFragment implements OrderActivity.FragmentSelectedListener,QueryOrderView,ConfirmReceiptView {

    /**
     * Filled by OrderWaitRecipientFragment_ViewBinding during ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.f_OrderWaitRecipient_SSpringView)
    SpringView f_OrderWaitRecipient_SSpringView;
    @BindView(R.id.f_OrderWaitRecipient_RRecyclerView)
    RecyclerView f_OrderWaitRecipient_RRecyclerView;

    private FragmentManager manager;
    private FragmentTransaction ft;
    OrderActivity orderActivity;

    FOrderWaitRecipientAdapter fOrderWaitRecipientAdapter;
    /**
     * 1-based page sent as pageNum; page 1 replaces the list and higher pages append to it.
     */
    int page;
    /**
     * Rows gathered across pages; the same list object is passed to the adapter after each
     * response.
     */
    List<OrderReultBean> list_items;
    String userId;

    QueryOrderPresenter queryOrderPresenter;
    ConfirmReceiptPresenter confirmReceiptPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_waitrecipient, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host is an OrderActivity, whose context the SpringView header and
        // footer use in initView.
        orderActivity = (OrderActivity) getActivity();
        initView();
        imitData();
        initListener();
        initAdapter();
    }

    /**
     * Starts at page 1 with an empty list and builds both presenters with this fragment as their
     * callback view.
     */
    private void imitData() {
        page = 1;
        userId = StorageCustomerInfo02Util.getInfo("merchantId", getActivity());

        list_items = new ArrayList<>();

        queryOrderPresenter = new QueryOrderPresenter(this);
        confirmReceiptPresenter=new ConfirmReceiptPresenter(this);
    }

    private void initView() {
        //设置刷新控件头部和脚部
        f_OrderWaitRecipient_SSpringView.setHeader(new DefaultHeader(orderActivity));
        f_OrderWaitRecipient_SSpringView.setFooter(new DefaultFooter(orderActivity));
    }

    private void initListener() {
        //设置刷新监听
        f_OrderWaitRecipient_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter at once, so the list is blank until the first page arrives.
                fOrderWaitRecipientAdapter.clear();
                page = 1;


                queryOrder();

                // Ends the animation as soon as the request is sent; the response handlers never
                // touch the SpringView.
                f_OrderWaitRecipient_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // For example, a load-more after page 1 requests "2". A failed response sets page
                // back to 1.
                page = page + 1;


                queryOrder();

                f_OrderWaitRecipient_SSpringView.onFinishFreshAndLoad();
            }
        });
    }

    private void initAdapter() {
        fOrderWaitRecipientAdapter = new FOrderWaitRecipientAdapter(getActivity(),this);
        f_OrderWaitRecipient_RRecyclerView.setAdapter(fOrderWaitRecipientAdapter);
        f_OrderWaitRecipient_RRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //添加分割线
        HashMap<String, Integer> maps = new HashMap<>();
        String bottom_decoration = "bottom_decoration";
        maps.put(bottom_decoration, 10);
        String left_decoration = "left_decoration";
        maps.put(left_decoration, 10);
        String right_decoration = "right_decoration";
        maps.put(right_decoration, 10);
        f_OrderWaitRecipient_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));
    }

    /**
     * 查询订单
     */
    public void queryOrder() {
        Map map = new HashMap<>();
        map.put("userId",userId);
        // Sent as orderType "16", the same value the response filter keeps; page 3, for example,
        // is sent as "3" with a fixed size of 10.
        map.put("orderType","16");
        map.put("pageNum", page+"");
        map.put("pageSize", "10");

        queryOrderPresenter.queryOrder("OrderWaitRecipientFragment=========queryOrder",map);
    }


    @Override
    public void showMsgQueryOrder(QueryOrderBean queryOrderBean) {
        // Status 1 counts as success. Page 1 clears the list before appending, and only rows with
        // order status "16" are added.
        if (queryOrderBean.getStatus() == 1) {
            if (page == 1) {
                list_items.removeAll(list_items);
            }
            for (int i = 0; i < queryOrderBean.getData().size(); i++) {
                if (queryOrderBean.getData().get(i).getOrderStatus().equals("16")) {
                    list_items.add(queryOrderBean.getData().get(i));
                }
            }
            fOrderWaitRecipientAdapter.setList_items(list_items);
            fOrderWaitRecipientAdapter.notifyDataSetChanged();
            // An empty result shows the placeholder image; otherwise a plain background color is
            // used.
            if (list_items.size()==0){
                f_OrderWaitRecipient_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }else{
                f_OrderWaitRecipient_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));


            }
        } else if (page > 1) {
            // A non-success status undoes the load-more increment; page 1 is left as is.
            page--;
        }
    }

    @Override
    public void showErrowQueryOrder(Throwable e) {
        // The same rollback on a transport error, followed by a short network notice.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fragmentSelected() {
        Log.e("WaitRecipientFragment", "被选中此页面");
        page = 1;
        queryOrder();
    }

    /**
     * 确认收货
     * @param orderID
     */
    public void ConfirmReceipt(String orderID){
        // The confirmation request carries only the order id; its result arrives through
        // showMsgConfirmReceipt or showErrowConfirmReceipt.
        Map<String,String> map=new HashMap<>();
        map.put("orderId",orderID);

        confirmReceiptPresenter.ConfirmReceipt("OrderAllFragment=========ConfirmReceipt",map);
    }

    @Override
    public void showMsgConfirmReceipt(ConfirmReceiptBean confirmReceiptBean) {
        if (confirmReceiptBean.getStatus()==1){
            Toast.makeText(getActivity(), "收货成功", Toast.LENGTH_SHORT).show();
            // Reloads from the first page, which replaces the list.
            page = 1;
            queryOrder();
        }else{
            // On a non-success status the list is left as it was.
            Toast.makeText(getActivity(), "请联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrowConfirmReceipt(Throwable e) {
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }
}
