/*
 * Shows the stored merchant's orders in a pull-to-refresh list, one page of ten at a time,
 * requesting order type "4" and keeping only replies whose status is "4". onViewCreated sets
 * things up in order: SpringView header and footer, then page, user id, list and presenter, then
 * the refresh listeners, then the adapter. Loading starts when the hosting OrderActivity calls
 * fragmentSelected or the user pulls. queryOrder sends the request through QueryOrderPresenter,
 * which answers in showMsgQueryOrder or showErrowQueryOrder. The page counter is shared by these
 * callbacks and is stepped back when a later page fails, so the next load-more asks for the same
 * page again.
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
import com.example.edz.xingqiurizhi.adapter.FOrderWaitSendAdapter;
import com.example.edz.xingqiurizhi.bean.OrderReultBean;
import com.example.edz.xingqiurizhi.bean.QueryOrderBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.presenter.QueryOrderPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.QueryOrderView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderWaitSendFragment extends BaseFragment implements OrderActivity.FragmentSelectedListener,
        QueryOrderView {

    /**
     * Filled from the stored "merchantId" value in imitData and sent as the "userId" request
     * parameter.
     */
    String userId;
    @BindView(R.id.f_OrderWaitSend_SSpringView)
    SpringView f_OrderWaitSend_SSpringView;
    @BindView(R.id.f_OrderWaitSend_RRecyclerView)
    RecyclerView f_OrderWaitSend_RRecyclerView;

    private FragmentManager manager;
    private FragmentTransaction ft;

    QueryOrderPresenter queryOrderPresenter;
    /**
     * Collects orders across pages; cleared when a page-1 reply succeeds and handed to the adapter
     * after every successful reply.
     */
    List<OrderReultBean> list_items;
    FOrderWaitSendAdapter fOrderWaitSendAdapter;
    /**
     * One-based page of the latest request: set to 1 by refresh and selection, raised by
     * load-more, lowered when a page above 1 fails.
     */
    int page;
    OrderActivity orderActivity;
    Dialog KeFuDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_waitsend,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be an OrderActivity or this cast throws ClassCastException; initView
        // passes it to the SpringView header and footer.
        orderActivity=(OrderActivity)getActivity();
        initView();
        // Must run before any queryOrder call, because queryOrder reads userId, page and
        // queryOrderPresenter set here.
        imitData();
        initListener();
        initAdapter();
    }

    private void imitData() {
        page=1;
        userId=StorageCustomerInfo02Util.getInfo("merchantId",getActivity());
        list_items=new ArrayList<>();
        queryOrderPresenter=new QueryOrderPresenter(this);
    }

    private void initListener() {
        f_OrderWaitSend_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Clears the adapter before the page-1 reply arrives, so old rows vanish at once;
                // showMsgQueryOrder then clears list_items on success.
                fOrderWaitSendAdapter.clear();
                page=1;
                queryOrder();
                // Ends the pull animation as soon as the request is issued, without waiting for
                // the presenter's reply.
                f_OrderWaitSend_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Raised before the request; if page 3 then fails, a callback returns it to 2, and
                // the next load-more asks for 3 again.
                page++;
                queryOrder();
                f_OrderWaitSend_SSpringView.onFinishFreshAndLoad();
            }
        });
    }

    private void initAdapter() {
           fOrderWaitSendAdapter = new FOrderWaitSendAdapter(getActivity(), this);
           f_OrderWaitSend_RRecyclerView.setAdapter(fOrderWaitSendAdapter);
           f_OrderWaitSend_RRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
           // Keys are read by RecyclerViewSpacesItemDecoration; bottom, left and right each get
           // 10, and no top key is given.
           HashMap<String,Integer> hashMap=new HashMap<String, Integer>();
           hashMap.put("bottom_decoration",10);
           hashMap.put("left_decoration",10);
           hashMap.put("right_decoration",10);
           f_OrderWaitSend_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
    }

    private void initView() {
        f_OrderWaitSend_SSpringView.setHeader(new DefaultHeader(orderActivity));
        f_OrderWaitSend_SSpringView.setFooter(new DefaultFooter(orderActivity));
    }

    /**
     * Builds every parameter as a string, so page 2 goes out as pageNum "2" with pageSize "10";
     * the first argument is a label string passed with the map.
     */
    public void queryOrder() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId",userId);
        map.put("orderType","4");
        map.put("pageNum",page+"");
        map.put("pageSize","10");
        queryOrderPresenter.queryOrder("OrderWaitSendFragment=========queryOrder", map);
    }

    @Override
    public void showMsgQueryOrder(QueryOrderBean queryOrderBean) {
        // Only status 1 is treated as data; any other status on a page above 1 rolls page back
        // instead.
        if (queryOrderBean.getStatus()==1){

            if (page==1){
                // A page-1 success replaces the list, so refresh and reselection do not append to
                // stale rows; later pages append.
                list_items.removeAll(list_items);
            }

            // keep only orders whose status is "4"
            for (int i=0;i<queryOrderBean.getData().size();i++){
                if (queryOrderBean.getData().get(i).getOrderStatus().equals("4")){
                    list_items.add(queryOrderBean.getData().get(i));
                }
            }

            fOrderWaitSendAdapter.setList_items(list_items);
            fOrderWaitSendAdapter.notifyDataSetChanged();

            // An empty result, including one left empty by the filter, shows a placeholder image
            // instead of the plain background colour.
            if (list_items.size()==0){
                f_OrderWaitSend_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }else {
                f_OrderWaitSend_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }
        }else if (page>1){
            page--;
        }
    }

    @Override
    public void showErrowQueryOrder(Throwable throwable) {
        // Rolls back the page counter the same way as a failed status, then shows a short network
        // toast.
        if (page>1){
            page--;
        }
        Toast.makeText(getActivity(),"网络不稳定",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fragmentSelected() {
        Log.e("OrderWaitSendFragment","被选中此页面");
        page=1;
        queryOrder();
    }

    /**
     * Builds the dialog once and reuses it; the cancel button only dismisses it, so later calls
     * show the same instance.
     */
    public void  showServiceDialog() {
        if (KeFuDialog != null) {
            KeFuDialog.show();
        } else {
            KeFuDialog = new Dialog(getActivity(), R.style.MyProgressDialog);
            KeFuDialog.setContentView(R.layout.dialog_kefu);
            KeFuDialog.setCanceledOnTouchOutside(true);
            Button KB_Cancle = (Button) KeFuDialog.findViewById(R.id.d_KeFu_BCancle);
            KB_Cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeFuDialog.dismiss();
                }
            });
            KeFuDialog.show();
        }
    }

}
