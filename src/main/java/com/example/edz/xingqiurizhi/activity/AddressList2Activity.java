/*
 * Address picker that other screens open for a result. It loads the merchant's saved addresses
 * once on creation through AddressListPresenter and shows them in a RecyclerView via
 * AAddressList2Adapter. When choseAddress is called, it hands the chosen id back to the caller.
 * The ActivityTag extra names the caller and decides which result code is set before the screen
 * closes.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.AAddressList2Adapter;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.controlview.ProgressDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.view.CheckAddressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressList2Activity extends BaseActivity implements CheckAddressView ,View.OnClickListener{

    @BindView(R.id.a_addressList2_IBack)
    ImageView a_addressList2_IBack;
    @BindView(R.id.a_addressList2_RRecycler)
    RecyclerView a_addressList2_RRecycler;
    AAddressList2Adapter addressList2Adapter;
    /**
     * Collects every address from a successful response and is handed whole to the adapter.
     */
    List<QueryBean.QueryResultBean> list_old;
    List<QueryBean.QueryResultBean> list_new;
    public ProgressDialog progressDialog;
    String UserId;
    AddressListPresenter addressListPresenter;
    String activityTag;//用于判断从哪个界面跳转过来的
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_address_list2);
        systemBarBlack();
        ButterKnife.bind(this);
        initData();
        // initData must run first because initAdapter and getQuery use the presenter, lists and
        // dialog it creates.
        initAdapter();
        initListener();
        // The list is fetched only here, once per creation. There is no reload when the screen
        // returns to the foreground.
        getQuery();
    }
    public void initView() {

    }
    public void initData() {
        UserId = StorageCustomerInfo02Util.getInfo("merchantId",this);
       activityTag = getIntent().getStringExtra("ActivityTag");
        progressDialog = new ProgressDialog();
        list_old = new ArrayList<>();
        list_new = new ArrayList<>();
        addressListPresenter = new AddressListPresenter(this);
    }
    private void initAdapter(){
        addressList2Adapter = new AAddressList2Adapter(this,this);
        a_addressList2_RRecycler.setAdapter(addressList2Adapter);
        a_addressList2_RRecycler.setLayoutManager(new LinearLayoutManager(this));
    }
    public void initListener() {
      a_addressList2_IBack.setOnClickListener(this);
    }
    public void getQuery(){
        // The dialog opens before the request, and both presenter callbacks dismiss it, so each
        // response path closes it.
        progressDialog.show(getSupportFragmentManager(), "AddressList2Activity");
        Map<String ,String>map = new HashMap<>();
        map.put("userid",UserId);
        addressListPresenter.getQuery("AddressList2Activity===========query====",map);
    }
    @Override
    public void showMsgAddressList(QueryBean queryBean) {
        progressDialog.dismiss();
        // Only status 1 adds rows. Any other status leaves the list as it was and shows no
        // message.
        if (queryBean.getStatus()==1){
            for (int i =0;i<queryBean.getData().size();i++){
                list_old.add(queryBean.getData().get(i));
            }
            addressList2Adapter.setList_items(list_old);
            addressList2Adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void showErrowAddressList(Throwable e) {
        progressDialog.dismiss();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_addressList2_IBack:
                removeCurrentActivity();
                break;
        }


    }

    /**
     * Public and not called inside this class. The parameter holds the chosen address id, which
     * goes out under AddressID. Tag to result code: CreatOrderActivity is 2, CreatOrderVipActivity
     * is 4, ShopCarActivity is 6, CreatOrderIntegralActivity is 8. For example, a ShopCarActivity
     * caller receives code 6. Any other tag sets no result, so the caller gets the activity's
     * default canceled result.
     */
    public void choseAddress(String userId){
        Intent intent = new Intent();
        intent.putExtra("AddressID",userId);
        if (activityTag.equals("CreatOrderActivity")){
            setResult(2, intent);
        }else if(activityTag.equals("CreatOrderVipActivity")){
            setResult(4, intent);
        }else if(activityTag.equals("ShopCarActivity")){
            setResult(6, intent);
        }else if(activityTag.equals("CreatOrderIntegralActivity")){
            setResult(8, intent);
        }
        removeCurrentActivity();
    };
}
