/*
 * A bottom-anchored dialog listing saved shipping addresses for ShopCar2Activity. The constructor
 * copies the rows. If there are no rows, initView shows only the add-address panel. Otherwise it
 * builds listXin, a field-by-field copy of every row plus an isCheck flag set to 1 only on the
 * first row, and hands that list and this dialog to DAddressListAdapter. check(position) passes
 * the matching listXin entry to the activity's choseAddress. The add panel calls the activity's
 * intentAddAddress.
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
import com.example.edz.xingqiurizhi.activity.ShopCar2Activity;
import com.example.edz.xingqiurizhi.adapter.DAddressListAdapter;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.bean.QueryResultCopyBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表弹窗
 */
@SuppressLint("ValidFragment")
public class AddressList2Dialog extends DialogFragment {
    /**
     * Host screen. It receives the chosen address, handles the add-address request, and is passed
     * to the adapter.
     */
    ShopCar2Activity shopCar2Activity;
    /**
     * Rows copied at construction. Their count decides which panel initView shows.
     */
    List<QueryBean.QueryResultBean> list;
    ListView d_addressList_LListView;
    AutoRelativeLayout d_addressList_RListView;
    AutoRelativeLayout d_addressList_RAddAddress;
    DAddressListAdapter dAddressListAdapter;
    /**
     * Entries in the same order as list, created only in initView's non-empty branch. Until then
     * it is empty.
     */
    List<QueryResultCopyBean> listXin;

    /**
     * Copies the caller's rows into a new list and creates an empty listXin, which is filled once
     * the view is built.
     */
    public AddressList2Dialog(ShopCar2Activity shopCar2Activity, List<QueryBean.QueryResultBean> list) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.shopCar2Activity = shopCar2Activity;
        this.list = new ArrayList<>();
        this.list.addAll(list);
        listXin = new ArrayList<>();
    }

    /**
     * The framework uses this no-argument constructor when it re-creates the fragment. onCreate
     * then dismisses the dialog.
     */
    public AddressList2Dialog() {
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
        // initView must come before initListener, because the click listener is attached to
        // d_addressList_RAddAddress, which initView assigns.
        View view = inflater.inflate(R.layout.dialog_addresslist, container, false);
        initView(view);
        initListener();
        return view;
    }

    /**
     * position indexes listXin and must be in 0..size-1. For example, 2 sends the third address.
     * The activity receives the copy carrying isCheck, not the original row.
     */
    public void check(int position) {
        shopCar2Activity.choseAddress(listXin.get(position));
    }

    /**
     * The add panel is visible only when there are no saved addresses, so this click is reachable
     * only in that case.
     */
    private void initListener() {
        d_addressList_RAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shopCar2Activity.intentAddAddress();
            }
        });
    }

    private void initView(View view) {
        d_addressList_RListView = (AutoRelativeLayout) view.findViewById(R.id.d_addressList_RListView);
        d_addressList_RAddAddress = (AutoRelativeLayout) view.findViewById(R.id.d_addressList_RAddAddress);
        d_addressList_LListView = (ListView) view.findViewById(R.id.d_addressList_LListView);
        // No addresses: only the add panel shows, and no adapter is set on the list view.
        if (list.size() == 0) {
            d_addressList_RAddAddress.setVisibility(View.VISIBLE);
            d_addressList_RListView.setVisibility(View.GONE);
        } else {
            d_addressList_RAddAddress.setVisibility(View.GONE);
            d_addressList_RListView.setVisibility(View.VISIBLE);
            // Every source field is copied. The index decides only isCheck, so the first address
            // starts selected. For three addresses, the flags are 1, 0, 0.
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
            // The adapter gets the flagged copies and this dialog.
            dAddressListAdapter = new DAddressListAdapter(listXin, shopCar2Activity, AddressList2Dialog.this);
            d_addressList_LListView.setAdapter(dAddressListAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists, so getDialog() is non-null here. It pins the window to the
        // bottom at full width with a white background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }


    /**
     * Returns the same layout id that onCreateView inflates.
     */
    public int inflateLayoutId() {
        return R.layout.dialog_addresslist;
    }
}
