/*
 * Shows one user's orders as a paged list in a RecyclerView wrapped in a pull-to-refresh
 * SpringView. onViewCreated wires the views, creates the presenters and adapter, then requests
 * page 1. Presenters answer through the showMsg…/showErrow… callbacks, which update the shared
 * page counter and list_items and hand that list to the adapter. Pull-down restarts at page 1,
 * pull-up asks for the next page, and failures roll the counter back. The public methods
 * PayDialog, ConfirmReceipt and the two showServiceDialog overloads open dialogs or send order
 * actions for one order id.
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
import com.example.edz.xingqiurizhi.adapter.FOrderAllAdapter;
import com.example.edz.xingqiurizhi.bean.ConfirmReceiptBean;
import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;
import com.example.edz.xingqiurizhi.bean.OrderReultBean;
import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.presenter.ConfirmReceiptPresenter;
import com.example.edz.xingqiurizhi.presenter.GetAlipayOrderPresenter;
import com.example.edz.xingqiurizhi.presenter.OrderDeletePresenter;
import com.example.edz.xingqiurizhi.presenter.QueryOrderPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.ConfirmReceiptView;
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
 * Implements OrderActivity.FragmentSelectedListener so the activity can trigger a reload when this
 * page is selected. The three view interfaces let the presenters deliver results back here.
 */
public class OrderAllFragment extends BaseFragment implements OrderActivity.FragmentSelectedListener, QueryOrderView, ConfirmReceiptView, OrderDeleteView {
    @BindView(R.id.f_OrderAll_RRecyclerView)
    RecyclerView f_OrderAll_RRecyclerView;
    @BindView(R.id.f_OrderAll_SSpringView)
    SpringView f_OrderAll_SSpringView;
    /**
     * Created in initAdapter(). The refresh listener calls clear() on it, which works because the
     * listener only fires after onViewCreated has finished.
     */
    FOrderAllAdapter fOrderAllAdapter;

    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * The host activity, cast in onViewCreated. Hosting this fragment in any other activity throws
     * ClassCastException. It is used for the SpringView header and footer and for payment.
     */
    OrderActivity orderActivity;

    QueryOrderPresenter queryOrderPresenter;
    ConfirmReceiptPresenter confirmReceiptPresenter;
    OrderDeletePresenter orderDeletePresenter;
    GetAlipayOrderPresenter getAlipayOrderPresenter;

    /**
     * A 1-based page number sent as pageNum. Load-more increments it before the request, and
     * failed responses step it back.
     */
    int page;
    /**
     * Read from local storage under the key "merchantId" and sent as userId.
     */
    String userId;
    /**
     * Both dialogs are built on first use and then reused by later calls.
     */
    Dialog OrderDeleteDialog, KeFuDialog;
    /**
     * Orders gathered across all loaded pages after status filtering. The adapter receives this
     * same list object.
     */
    List<OrderReultBean> list_items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_all, container, false);
        // Fills the @BindView fields from the inflated view. This must happen before onViewCreated
        // touches them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderActivity = (OrderActivity) getActivity();
        // The order matters. initView needs orderActivity, imitData creates the presenters and
        // list, and initAdapter must exist before queryOrder's response reaches showMsgQueryOrder.
        initView();
        imitData();
        initListener();
        initAdapter();
        queryOrder();
    }

    private void imitData() {
        page = 1;
        userId = StorageCustomerInfo02Util.getInfo("merchantId", getActivity());
        queryOrderPresenter = new QueryOrderPresenter(this);
        confirmReceiptPresenter = new ConfirmReceiptPresenter(this);
        orderDeletePresenter = new OrderDeletePresenter(this);
        list_items = new ArrayList<>();
    }

    private void initView() {
        f_OrderAll_SSpringView.setHeader(new DefaultHeader(orderActivity));
        f_OrderAll_SSpringView.setFooter(new DefaultFooter(orderActivity));
    }

    private void initListener() {
        f_OrderAll_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter at once. showMsgQueryOrder also empties list_items because
                // page is reset to 1.
                fOrderAllAdapter.clear();
                page = 1;
                queryOrder();
                // Stops the refresh animation right away, without waiting for the network
                // response.
                f_OrderAll_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Moves to the next page before requesting it. For example, page 2 becomes 3, and
                // if that request fails the callbacks set it back to 2.
                page++;
                queryOrder();
                f_OrderAll_SSpringView.onFinishFreshAndLoad();
            }
        });
    }

    private void initAdapter() {
        fOrderAllAdapter = new FOrderAllAdapter(getActivity(), this);
        f_OrderAll_RRecyclerView.setAdapter(fOrderAllAdapter);
        f_OrderAll_RRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("bottom_decoration", 10);
        spaceMap.put("left_decoration", 10);
        spaceMap.put("right_decoration", 10);
        f_OrderAll_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
    }

    /**
     * Builds the request for the current page with 10 orders per page. orderType is sent empty,
     * and status filtering happens locally in showMsgQueryOrder.
     */
    public void queryOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("orderType", "");
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        // The first argument is a tag string passed to the presenter along with the parameters.
        queryOrderPresenter.queryOrder("OrderAllFragment=========queryOrder", map);
    }

    @Override
    public void showMsgQueryOrder(QueryOrderBean queryOrderBean) {
        // A status of 1 means success. Any other status only rolls the page back when page is
        // greater than 1.
        if (queryOrderBean.getStatus() == 1) {
            // On page 1 the accumulated list is emptied, because removeAll of itself removes
            // everything, so the fresh first page replaces old rows. Later pages append to it.
            if (page == 1) {
                list_items.removeAll(list_items);
            }

            for (int i = 0; i < queryOrderBean.getData().size(); i++) {
                // Keeps only orders whose status is "1", "4", "16" or "32". A page of 10 orders
                // may therefore add fewer than 10 rows, or none.
                if (queryOrderBean.getData().get(i).getOrderStatus().equals("1") ||
                        queryOrderBean.getData().get(i).getOrderStatus().equals("4") ||
                        queryOrderBean.getData().get(i).getOrderStatus().equals("16") ||
                        queryOrderBean.getData().get(i).getOrderStatus().equals("32")) {
                    list_items.add(queryOrderBean.getData().get(i));
                }
            }
            fOrderAllAdapter.setList_items(list_items);
            fOrderAllAdapter.notifyDataSetChanged();
            Log.e("queryOrder", "size:" + list_items.size());
            // An empty list shows a placeholder image as the RecyclerView background, and
            // otherwise a plain color.
            if (list_items.size() == 0) {
                f_OrderAll_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            } else {
                f_OrderAll_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void showErrowQueryOrder(Throwable e) {
        // Rolls back a failed load-more so the next pull-up asks for the same page again. For
        // example, a failure on page 3 sets page back to 2, and the next pull-up requests 3 again.
        // Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fragmentSelected() {
        Log.e("OrderAllFragment", "被选中此页面");
        page = 1;
        queryOrder();
    }

    /**
     * Passes the amount and order id to the activity's payment dialog, with this fragment's name
     * as the caller tag.
     */
    public void PayDialog(Double Money, String OrderId) {
        orderActivity.PayDialog(Money, OrderId, "OrderAllFragment");
    }

    /**
     * Customer-service dialog: built once with a cancel button, then shown again on later calls.
     */
    public void showServiceDialog() {
        if (KeFuDialog != null) {
            KeFuDialog.show();
        } else {
            KeFuDialog = new Dialog(getActivity(), R.style.MyProgressDialog);
            KeFuDialog.setContentView(R.layout.dialog_kefu);
            KeFuDialog.setCanceledOnTouchOutside(true);

            Button d_KeFu_BCancle = (Button) KeFuDialog.findViewById(R.id.d_KeFu_BCancle);

            d_KeFu_BCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeFuDialog.dismiss();
                }
            });
            KeFuDialog.show();
        }
    }

    /**
     * The order id waiting for delete confirmation. The Yes listener reads this field, not a
     * captured parameter.
     */
    String order = "";

    /**
     * A successful receipt only shows a toast. The list is not reloaded afterwards.
     */
    public void ConfirmReceipt(String OrderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", OrderId);
        confirmReceiptPresenter.ConfirmReceipt("OrderAllFragment=========ConfirmReceipt", map);
    }

    @Override
    public void showMsgConfirmReceipt(ConfirmReceiptBean confirmReceiptBean) {
        if (confirmReceiptBean.getStatus() == 1) {
            Toast.makeText(getActivity(), "收货成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "请联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrowConfirmReceipt(Throwable e) {
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    public void OrderDelete(String OrderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", OrderId);
        orderDeletePresenter.OrderDelete("OrderAllFragment=========OrderDelete", map);
    }

    @Override
    public void showMsgOrderDelete(OrderDeleteBean orderDeleteBean) {
        if (orderDeleteBean.getStatus() == 1) {
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            // Reloads from the first page after a successful delete.
            page = 1;
            queryOrder();
        } else {
            Toast.makeText(getActivity(), "删除失败:" + orderDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrowOrderDelete(Throwable e) {
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the id before showing the dialog, so the reused dialog's Yes button deletes the order
     * from the most recent call, not the first one.
     */
    public void showServiceDialog(String OrderId) {
        order = "";
        order = OrderId;
        if (OrderDeleteDialog != null) {
            OrderDeleteDialog.show();
        } else {
            OrderDeleteDialog = new Dialog(getActivity(), R.style.MyProgressDialog);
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
                    // Closes the dialog, then sends the delete for the stored order id. On
                    // success, showMsgOrderDelete reloads the list.
                    OrderDeleteDialog.dismiss();
                    OrderDelete(order);
                }
            });
            OrderDeleteDialog.show();
        }
    }
}
