/*
 * Address management screen. It lists the merchant's saved addresses and reloads them every time
 * the screen comes to the foreground. The add button opens the add screen only while fewer than
 * five addresses are loaded. The public intentUpDateAddress opens the update screen with one
 * address attached. Requests go through AddressListPresenter, and results return through the
 * CheckAddressView callbacks into list_old and AAddressListAdapter.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.AAddressListAdapter;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.controlview.ProgressDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.view.CheckAddressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseActivity implements CheckAddressView,View.OnClickListener {
    @BindView(R.id.a_addressList_RRecycler)
    RecyclerView a_addressList_RRecycler;
    @BindView(R.id.a_addressList_TAdd)
    TextView a_addressList_TAdd;
    @BindView(R.id.a_addressList_IBack)
    ImageView a_addressList_IBack;

    AAddressListAdapter addressListAdapter;
    /**
     * Holds the addresses from the latest load; the add button's five-address limit is counted
     * from it.
     */
    List<QueryBean.QueryResultBean> list_old;
    List<QueryBean.QueryResultBean> list_new;
    public ProgressDialog progressDialog;
    String UserId;
  AddressListPresenter addressListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_address_list);
        systemBarBlack();
        ButterKnife.bind(this);
        initData();
        initAdapter();
        initListener();
    }
    public void initView() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        list_old.clear();
        addressListAdapter.clear();
        getQuery();
    }
    public void initData() {
        UserId = StorageCustomerInfo02Util.getInfo("merchantId",this);
        progressDialog = new ProgressDialog();
        list_old = new ArrayList<>();
        list_new = new ArrayList<>();
      addressListPresenter = new AddressListPresenter(this);
    }
    private void initAdapter(){
        addressListAdapter = new AAddressListAdapter(this,this);
        a_addressList_RRecycler.setAdapter(addressListAdapter);
        a_addressList_RRecycler.setLayoutManager(new LinearLayoutManager(this));
    }
    public void initListener() {
        a_addressList_TAdd.setOnClickListener(this);
        a_addressList_IBack.setOnClickListener(this);
    }
    public void getQuery(){
        // The dialog is shown before each request and dismissed in both the success and error
        // callbacks.
        progressDialog.show(getSupportFragmentManager(), "AddressListActivity");
        Map<String ,String>map = new HashMap<>();
        map.put("userid",UserId);
        addressListPresenter.getQuery("AddressListActivity===========query====",map);

    }
    @Override
    public void showMsgAddressList(QueryBean queryBean) {
        progressDialog.dismiss();
        // Only status 1 fills the list. Other statuses leave it empty after the clear in onResume.
        if (queryBean.getStatus()==1){
            for (int i =0;i<queryBean.getData().size();i++){
                list_old.add(queryBean.getData().get(i));
            }
            Log.e("querySize",list_old.size()+"....");
            Log.e("queryBean",queryBean.getData().size()+"....");
            addressListAdapter.setList_items(list_old);
            addressListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrowAddressList(Throwable e) {
      progressDialog.dismiss();
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_addressList_IBack:
                removeCurrentActivity();
                break;
          case R.id.a_addressList_TAdd:
              // For example, 4 loaded addresses opens the add screen and 5 shows a toast instead.
              // If the last load failed, list_old is empty, so this check passes.
              if (list_old.size()<5){
                  startActivity(new Intent(AddressListActivity.this,AddAdrressActivity.class));
              }else {
                  Toast.makeText(AddressListActivity .this, "最多只能添加5条收货地址", Toast.LENGTH_SHORT).show();

              }
                break;
        }
        
    }

   /**
    * Public and not called inside this class. The address object is attached through
    * BaseActivity.putJsonDataToIntent, and the intent that method returns is the one started.
    */
   public void  intentUpDateAddress(QueryBean.QueryResultBean queryResultBean){
       Intent intent = new Intent(this, UpdateAddressActivity.class);
       intent = BaseActivity.putJsonDataToIntent(queryResultBean, intent);
       startActivity(intent);
    }
}
