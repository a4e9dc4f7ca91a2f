/*
 * Checkout screen for one cart entry: it shows the item, lets the quantity move between 1 and 99,
 * keeps the total price and count up to date, and starts ordering on pay. Pay requests the user's
 * addresses; on success either the first address is used at once, when TagIntent holds the
 * add-address marker, or a dialog lists them. choseAddress then sends the region codes and the
 * selected items as JSON to the confirm-order presenter, and a successful reply opens
 * CreatOrderActivity with the result. TagIntent is set before opening the add-address screen, and
 * onResume uses it to run the address query again on return.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ShopCarList2Adapter;
import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.bean.QueryResultCopyBean;
import com.example.edz.xingqiurizhi.bean.ShopCarCopyBean;
import com.example.edz.xingqiurizhi.controlview.dialog.AddressList2Dialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.presenter.ConfimOrderPresenter;
import com.example.edz.xingqiurizhi.view.CheckAddressView;
import com.example.edz.xingqiurizhi.view.ConfimOrderView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCar2Activity extends BaseActivity implements View.OnClickListener, ShopCarList2Adapter.ItemClickListener, CheckAddressView, ConfimOrderView {
    List<ShopCarCopyBean> list_ShopCarCopyBean;
    List<QueryBean.QueryResultBean> list_addressList;
    ShopCarList2Adapter shopCarList2Adapter;
    @BindView(R.id.a_ShopCar2_TMoney)
    TextView a_ShopCar2_TMoney;
    @BindView(R.id.a_ShopCar2_TTxt2)
    TextView a_ShopCar2_TTxt2;
    @BindView(R.id.a_ShopCar2_IPay)
    AutoRelativeLayout a_ShopCar2_IPay;
    @BindView(R.id.a_ShopCar2_RRecycler)
    RecyclerView a_ShopCar2_RRecycler;
    /**
     * Both totals are recomputed from scratch by priceContro; nothing else writes them.
     */
    private double totalPrice = 0.00;
    private int totalCount = 0;
    /**
     * Holds the marker "AddAdrressActivity" while the add-address screen is open, and is empty
     * otherwise.
     */
    String TagIntent = "";
    @BindView(R.id.a_ShopCar2_IBack)
    ImageView a_ShopCar2_IBack;

    AddressList2Dialog addressList2Dialog;
    ConfimOrderPresenter confimOrderPresenter;
    AddressListPresenter addressListPresenter;
    /**
     * Stored "merchantId" value, sent to the address query under the key "userid".
     */
    String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_shop_car2);
        ButterKnife.bind(this);

        // Order matters: initData builds the list that initAdapter hands to the adapter, and
        // priceContro needs both the list and the bound text views.
        initView();
        userID = StorageCustomerInfo02Util.getInfo("merchantId", this);
        initListener();
        initData();
        initAdapter();
        priceContro();
    }
    public void initView(){
        systemBarBlack();
    }
    private void initAdapter() {
        shopCarList2Adapter = new ShopCarList2Adapter(this,this);
        shopCarList2Adapter.setOnItemClickListener(this);
        a_ShopCar2_RRecycler.setAdapter(shopCarList2Adapter);
        a_ShopCar2_RRecycler.setLayoutManager(new LinearLayoutManager(this));
        shopCarList2Adapter.setList_items(list_ShopCarCopyBean);
        shopCarList2Adapter.notifyDataSetChanged();
    }
    public void initData(){
        // The item returned by getIntentJsonObject becomes the only list entry, so the list always
        // holds one item.
        ShopCarCopyBean shopCarCopyBean = getIntentJsonObject(ShopCarCopyBean.class);

        list_ShopCarCopyBean = new ArrayList<>();
        list_addressList = new ArrayList<>();
        list_ShopCarCopyBean.add(shopCarCopyBean);
        addressListPresenter =new AddressListPresenter(this);
        confimOrderPresenter =new ConfimOrderPresenter(this);
    }
    public void initListener(){
        a_ShopCar2_IPay.setOnClickListener(this);
        a_ShopCar2_IBack.setOnClickListener(this);
    }
    @Override
    public void ItemAddClickListener(View view, int i) {
        ShopCarCopyBean shopCarCopyBean = list_ShopCarCopyBean.get(i);
        // A quantity of 99 gives 100 and is rejected with a toast, leaving the number unchanged.
        int c = Integer.valueOf(shopCarCopyBean.getNumber())+1;
        if (c > 99){
            Toast.makeText(ShopCar2Activity.this,"亲，已达库存上限~",Toast.LENGTH_SHORT).show();
        }else {
            shopCarCopyBean.setNumber(c);
            list_ShopCarCopyBean.set(i, shopCarCopyBean);
        }
        // Refreshes the list and totals even when the change was rejected.
        AllTheSelected(false);
    }
    @Override
    public void ItemReduceClickListener(View view, int i) {
        ShopCarCopyBean shopCarCopyBean = list_ShopCarCopyBean.get(i);
        // The floor is 1: reducing from 1 gives 0, which is rejected.
        int c = Integer.valueOf(shopCarCopyBean.getNumber())-1;
        if (c < 1){
            Toast.makeText(ShopCar2Activity.this,"受不了了，宝贝不能再减少了哦~",Toast.LENGTH_SHORT).show();
        }else {
            shopCarCopyBean.setNumber(c);
            list_ShopCarCopyBean.set(i,shopCarCopyBean);
        }
        AllTheSelected(false);
    }

    private void priceContro(){
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0;i<list_ShopCarCopyBean.size();i++){
            // Only entries whose isClick equals "1" count toward the totals and the order.
            if (list_ShopCarCopyBean.get(i).getIsClick().equals("1")) {
                totalCount = totalCount + Integer.valueOf(list_ShopCarCopyBean.get(i).getNumber());
                // Price times quantity in BigDecimal, e.g. price 12.5 and quantity 3 give 37.5,
                // added to the running total and turned back into a double.
                BigDecimal proPrice = BigDecimal.valueOf(Double.valueOf(list_ShopCarCopyBean.get(i).getPrice())).multiply(BigDecimal.valueOf(Integer.valueOf(list_ShopCarCopyBean.get(i).getNumber())));
                totalPrice = BigDecimal.valueOf(totalPrice).add(proPrice).doubleValue();
            }
        }
        a_ShopCar2_TMoney.setText(totalPrice+"");
        // The count is shown followed by a closing parenthesis, e.g. "3)".
        a_ShopCar2_TTxt2.setText(totalCount+")");
    }
    /**
     * Ends by redrawing the adapter and recomputing the totals; the loop above changes no state.
     */
    private void AllTheSelected(Boolean b){
        for (int i = 0; i <list_ShopCarCopyBean.size(); i++){
            if (list_ShopCarCopyBean.get(i).getIsClick().equals("1")){
            }
        }

        shopCarList2Adapter.notifyDataSetChanged();
        priceContro();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.a_ShopCar2_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_ShopCar2_IPay:
                getQuery();
                break;

        }
    }
    /**
     * The reply arrives in showMsgAddressList, or in showErrowAddressList on failure.
     */
    public void getQuery(){
        Map<String, String> map = new HashMap();
        map.put("userid", userID);
        addressListPresenter.getQuery("ShopCarActivity===========query====", map);
    }
    @Override
    public void showMsgAddressList(QueryBean queryBean) {
        // Any status other than 1 is ignored without a message.
        if (queryBean.getStatus() == 1){
            // Marker branch: copies the first returned address, marked as checked, and orders with
            // it directly; an empty data list would throw at get(0).
            if (TagIntent.equals("AddAdrressActivity")) {
                TagIntent = "";
                QueryResultCopyBean queryResultCopyBean = new QueryResultCopyBean();
                queryResultCopyBean.setIsCheck(1);
                queryResultCopyBean.setId(queryBean.getData().get(0).getId());
                queryResultCopyBean.setUserId(queryBean.getData().get(0).getUserId());
                queryResultCopyBean.setProvince(queryBean.getData().get(0).getProvince());
                queryResultCopyBean.setProvinceCode(queryBean.getData().get(0).getProvinceCode());
                queryResultCopyBean.setCity(queryBean.getData().get(0).getCity());
                queryResultCopyBean.setCityCode(queryBean.getData().get(0).getCityCode());
                queryResultCopyBean.setArea(queryBean.getData().get(0).getArea());
                queryResultCopyBean.setAreaCode(queryBean.getData().get(0).getAreaCode());
                queryResultCopyBean.setTown(queryBean.getData().get(0).getTown());
                queryResultCopyBean.setAddressInfo(queryBean.getData().get(0).getAddressInfo());
                queryResultCopyBean.setMobile(queryBean.getData().get(0).getMobile());
                queryResultCopyBean.setTelephone(queryBean.getData().get(0).getTelephone());
                queryResultCopyBean.setTruename(queryBean.getData().get(0).getTruename());
                queryResultCopyBean.setZip(queryBean.getData().get(0).getZip());
                queryResultCopyBean.setCreateTime(queryBean.getData().get(0).getCreateTime());
                queryResultCopyBean.setDelStatus(queryBean.getData().get(0).getDelStatus());
                queryResultCopyBean.setIsAcquire(queryBean.getData().get(0).getIsAcquire());
                choseAddress(queryResultCopyBean);
            }else {
                // removeAll on itself empties the list; the same list instance is refilled and
                // handed to a new dialog each time.
                list_addressList.removeAll(list_addressList);
                list_addressList.addAll(queryBean.getData());
                addressList2Dialog = new AddressList2Dialog(this, list_addressList);
                addressList2Dialog.setCancelable(true);
                addressList2Dialog.show(getSupportFragmentManager(), "pro");
            }
        }
    }
    @Override
    public void showErrowAddressList(Throwable e) {
        showToast("网络不好");
    }
    public void intentAddAddress(){
        // Assumes the address dialog is showing, since this is reached from it.
        addressList2Dialog.dismiss();
        TagIntent = "AddAdrressActivity";
        Intent intent = new Intent(this,AddAdrressActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // On return from the add-address screen the marker is cleared, then the addresses are
        // fetched again.
        if (TagIntent.equals("AddAdrressActivity")) {
            TagIntent = "";
            getQuery();
        }
    }
    public void choseAddress(QueryResultCopyBean queryResultBean){
        // addressList2Dialog must already exist, so an address list has to have been shown
        // earlier.
        addressList2Dialog.dismiss();
        Map<String, String> map2 = new HashMap();
        map2.put("areaCode",queryResultBean.getAreaCode());
        map2.put("cityCode",queryResultBean.getCityCode());
        map2.put("provinceCode",queryResultBean.getProvinceCode());
        JSONArray jsonArray = new JSONArray();
        // Each selected item becomes one JSON object; if any put throws, that item is left out of
        // the array.
        for (int i = 0;i<list_ShopCarCopyBean.size();i++){
            if(list_ShopCarCopyBean.get(i).getIsClick().equals("1")) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("userId", list_ShopCarCopyBean.get(i).getUserId());
                    jsonObject.put("createTime", list_ShopCarCopyBean.get(i).getCreateTime());
                    jsonObject.put("delStatus", list_ShopCarCopyBean.get(i).getDelStatus());
                    jsonObject.put("describution", list_ShopCarCopyBean.get(i).getDescribution());
                    jsonObject.put("goodsName", list_ShopCarCopyBean.get(i).getGoodsName());
                    jsonObject.put("id", list_ShopCarCopyBean.get(i).getId());
                    jsonObject.put("isValid", list_ShopCarCopyBean.get(i).getIsValid());
                    jsonObject.put("number", list_ShopCarCopyBean.get(i).getNumber());
                    jsonObject.put("photoPath", list_ShopCarCopyBean.get(i).getPhotoPath());
                    jsonObject.put("price", list_ShopCarCopyBean.get(i).getPrice());
                    jsonObject.put("sku", list_ShopCarCopyBean.get(i).getSku());
                    jsonObject.put("xqCoin", list_ShopCarCopyBean.get(i).getXqCoin());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The item array travels as a JSON string inside the string map, next to the three region
        // codes.
        map2.put("shoppingCartList",jsonArray.toString());
        confimOrderPresenter.confimOrder("ShopCarActivity===========ConfimOrder====",map2);
    }
    @Override
    public void showMsgConfimOrder(ConfirmOrderBean confirmOrderBean) {
        // Status 1 opens the order screen; any other status shows the server's message.
        if (confirmOrderBean.getStatus() == 1){
            intentCreatOrderActivity(confirmOrderBean);
        }else {
            showToast(confirmOrderBean.getMsg());
        }
    }

    @Override
    public void showErrowConfimOrder(Throwable e) {
        showToast("网络不好");
    }
    public void intentCreatOrderActivity(ConfirmOrderBean confirmOrderBean){
        Intent intent = new Intent(this,CreatOrderActivity.class);
        // The confirmation result is passed to the next screen through the intent.
        putJsonDataToIntent(confirmOrderBean,intent);
        startActivity(intent);
    }
}
