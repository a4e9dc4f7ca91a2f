/*
 * A bottom-anchored dialog listing saved shipping addresses for ShopCarActivity. It receives the
 * rows at construction. With none, it shows just the add-address panel. With some, it makes
 * listXin, a copy of each row that adds an isCheck flag of 1 on the first entry and 0 on the rest.
 * It gives listXin and itself to DAddressList2Adapter. check(position) forwards the entry at that
 * index to choseAddress, and the add panel triggers intentAddAddress.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.ShopCarActivity;
import com.example.edz.xingqiurizhi.adapter.DAddressList2Adapter;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.bean.QueryResultCopyBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表弹窗
 */
@SuppressLint("ValidFragment")
public class AddressListDialog extends DialogFragment {
    /**
     * Host screen. It takes the chosen address and the add-address request, and is also given to
     * the adapter.
     */
    ShopCarActivity shopCarActivity;
    /**
     * Private copy of the rows passed in. Its size picks between the list panel and the add panel.
     */
    List<QueryBean.QueryResultBean> list;
    ListView d_addressList_LListView;
    AutoRelativeLayout d_addressList_RListView;
    AutoRelativeLayout d_addressList_RAddAddress;
    DAddressList2Adapter dAddressList2Adapter;
    /**
     * Flagged copies of list in the same order. They exist only after initView has run with at
     * least one address.
     */
    List<QueryResultCopyBean> listXin;

    /**
     * The rows are copied into a new list, and listXin starts empty until the view is built.
     */
    public AddressListDialog(ShopCarActivity shopCarActivity, List<QueryBean.QueryResultBean> list) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.shopCarActivity = shopCarActivity;
        this.list = new ArrayList<>();
        this.list.addAll(list);
        listXin = new ArrayList<>();
    }

    /**
     * The framework uses this no-argument constructor on re-creation. onCreate closes the dialog
     * in that case.
     */
    public AddressListDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the dialog lacks what its screen gave it: it closes, and the
        // user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: initListener sets a click on d_addressList_RAddAddress, which is null
        // until initView assigns it.
        View view = inflater.inflate(R.layout.dialog_addresslist, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * position is an index into listXin in 0..size-1. For example, 0 sends the first, preselected
     * address. The activity gets the QueryResultCopyBean, not the source row.
     */
    public void check(int position) {
        shopCarActivity.choseAddress(listXin.get(position));
    }

    /**
     * The add panel is shown only when the address list is empty, so this handler runs only then.
     */
    private void initListener() {
        d_addressList_RAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopCarActivity.intentAddAddress();
            }
        });
    }

    private void initView(View view) {
        d_addressList_RListView = (AutoRelativeLayout) view.findViewById(R.id.d_addressList_RListView);
        d_addressList_RAddAddress = (AutoRelativeLayout) view.findViewById(R.id.d_addressList_RAddAddress);
        d_addressList_LListView = (ListView) view.findViewById(R.id.d_addressList_LListView);
        // Empty input: the add panel is visible, the list panel is hidden, and no adapter is
        // created.
        if (list.size() == 0) {
            d_addressList_RAddAddress.setVisibility(View.VISIBLE);
            d_addressList_RListView.setVisibility(View.GONE);
        } else {
            d_addressList_RAddAddress.setVisibility(View.GONE);
            d_addressList_RListView.setVisibility(View.VISIBLE);
            // Each field of each row is copied. Only index 0 gets isCheck 1. For two addresses,
            // the flags are 1 then 0.
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    QueryResultCopyBean queryResultCopyBean = new QueryResultCopyBean();
                    queryResultCopyBean.setIsCheck(1);
                    queryResultCopyBean.setId(list.get(i).getId());
                    queryResultCopyBean.setUserId(list.get(i).getUserId());
                    queryResultCopyBean.setProvince(list.get(i).getProvince());
                    queryResultCopyBean.setProvinceCode(list.get(i).getProvinceCode());
                    queryResultCopyBean.setCity(list.get(i).getCity());
                    queryResultCopyBean.setCityCode(list.get(i).getCityCode());
                    queryResultCopyBean.setArea(list.get(i).getArea());
                    queryResultCopyBean.setAreaCode(list.get(i).getAreaCode());
                    queryResultCopyBean.setTown(list.get(i).getTown());
                    queryResultCopyBean.setAddressInfo(list.get(i).getAddressInfo());
                    queryResultCopyBean.setMobile(list.get(i).getMobile());
                    queryResultCopyBean.setTelephone(list.get(i).getTelephone());
                    queryResultCopyBean.setTruename(list.get(i).getTruename());
                    queryResultCopyBean.setZip(list.get(i).getZip());
                    queryResultCopyBean.setCreateTime(list.get(i).getCreateTime());
                    queryResultCopyBean.setDelStatus(list.get(i).getDelStatus());
                    queryResultCopyBean.setIsAcquire(list.get(i).getIsAcquire());
                    listXin.add(queryResultCopyBean);
                } else {
                    QueryResultCopyBean queryResultCopyBean = new QueryResultCopyBean();
                    queryResultCopyBean.setIsCheck(0);
                    queryResultCopyBean.setId(list.get(i).getId());
                    queryResultCopyBean.setUserId(list.get(i).getUserId());
                    queryResultCopyBean.setProvince(list.get(i).getProvince());
                    queryResultCopyBean.setProvinceCode(list.get(i).getProvinceCode());
                    queryResultCopyBean.setCity(list.get(i).getCity());
                    queryResultCopyBean.setCityCode(list.get(i).getCityCode());
                    queryResultCopyBean.setArea(list.get(i).getArea());
                    queryResultCopyBean.setAreaCode(list.get(i).getAreaCode());
                    queryResultCopyBean.setTown(list.get(i).getTown());
                    queryResultCopyBean.setAddressInfo(list.get(i).getAddressInfo());
                    queryResultCopyBean.setMobile(list.get(i).getMobile());
                    queryResultCopyBean.setTelephone(list.get(i).getTelephone());
                    queryResultCopyBean.setTruename(list.get(i).getTruename());
                    queryResultCopyBean.setZip(list.get(i).getZip());
                    queryResultCopyBean.setCreateTime(list.get(i).getCreateTime());
                    queryResultCopyBean.setDelStatus(list.get(i).getDelStatus());
                    queryResultCopyBean.setIsAcquire(list.get(i).getIsAcquire());
                    listXin.add(queryResultCopyBean);
                }
            }
            // The adapter holds the flagged copies and this dialog.
            dAddressList2Adapter = new DAddressList2Adapter(listXin, shopCarActivity, AddressListDialog.this);
            d_addressList_LListView.setAdapter(dAddressList2Adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is available by onStart. The window goes to the bottom edge at full width,
        // on a white background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }


    /**
     * Same layout id that onCreateView inflates.
     */
    public int inflateLayoutId() {
        return R.layout.dialog_addresslist;
    }
}
