package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ACreatOrderAdapter;
import com.example.edz.xingqiurizhi.asyntask.HttpAsyncTask;
import com.example.edz.xingqiurizhi.bean.ConfirmOrderBean;
import com.example.edz.xingqiurizhi.bean.ConfirmOrderShopCarBean;
import com.example.edz.xingqiurizhi.bean.CreatOrderBean;
import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;
import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.commond.AlipayCommond;
import com.example.edz.xingqiurizhi.controlview.ProgressDialog;
import com.example.edz.xingqiurizhi.controlview.dialog.PayCreatOrderDialog;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.presenter.CreatOrderPresenter;
import com.example.edz.xingqiurizhi.presenter.GetAlipayOrderPresenter;
import com.example.edz.xingqiurizhi.presenter.GetWeChatPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.CheckAddressView;
import com.example.edz.xingqiurizhi.view.CreatOrderView;
import com.example.edz.xingqiurizhi.view.GetAlipayOrderView;
import com.example.edz.xingqiurizhi.view.GetWeChatView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four view interfaces are where the address, order, Alipay and WeChat presenters deliver
 * their replies and errors.
 */
public class CreatOrderActivity extends BaseActivity implements CheckAddressView, View.OnClickListener, CreatOrderView,GetAlipayOrderView,GetWeChatView {

    @BindView(R.id.a_CreatOrder_IBack)
    ImageView a_CreatOrder_IBack;
    @BindView(R.id.a_CreatOrder_TPrice)
    TextView a_CreatOrder_TPrice;
    @BindView(R.id.a_CreatOrder_RAddAddress)
    AutoRelativeLayout a_CreatOrder_RAddAddress;
    @BindView(R.id.a_CreatOrder_RAddressList)
    AutoRelativeLayout a_CreatOrder_RAddressList;
    @BindView(R.id.a_CreatOrder_TAddressName)
    TextView a_CreatOrder_TAddressName;
    @BindView(R.id.a_CreatOrder_TAddress)
    TextView a_CreatOrder_TAddress;
    @BindView(R.id.a_CreatOrder_IPay)
    ImageView a_CreatOrder_IPay;
    @BindView(R.id.a_CreatOrder_RRecyclerView)
    RecyclerView a_CreatOrder_RRecyclerView;

    /**
     * Shared by every request: it is shown before each presenter call and dismissed in each
     * success and error callback.
     */
    public ProgressDialog progressDialog;
    String UserId;
    /**
     * Counts how many addresses in the latest query do not have isAcquire "1". It is reset at the
     * start of every successful reply.
     */
    int MoRenNO = 0;
    AddressListPresenter addressListPresenter;
    CreatOrderPresenter creatOrderPresenter;
    /**
     * Holds the addresses from the most recent successful query. onActivityResult searches it by
     * id.
     */
    List<QueryBean.QueryResultBean> list_old;
    /**
     * The same list object is given to the adapter, so it must exist (initData) before
     * getIntentJson fills it and initAdapter binds it.
     */
    List<ConfirmOrderShopCarBean> listShop;
    ACreatOrderAdapter aCreatOrderAdapter;
    /**
     * TagIntent records that the add-address screen was opened, so onResume refetches the address
     * list. orderStr holds the order id returned by the create-order call and is sent with the
     * payment-parameter request.
     */
    String TagIntent = "",orderStr;
    /**
     * The selected shipping address. It is null until a query reply or picker result sets it, and
     * CreatOrder will not proceed while it is null.
     */
    QueryBean.QueryResultBean queryResultBean;
    ConfirmOrderBean confirmOrderBean;
    /**
     * Set by CreatOrder and read in showMsgCreatOrder to choose the payment request. Values other
     * than 1 and 2 request no payment.
     */
    int paymodel = 1;//1支付宝支付，2微信支付
    PayCreatOrderDialog payCreatOrderDialog;
    GetAlipayOrderPresenter getAlipayOrderPresenter;
    GetWeChatPresenter getWeChatPresenter;
    /**
     * WeChat API handle, created and registered in onCreate and later used by WeChat to send the
     * PayReq.
     */
    IWXAPI msgApi;
    String str = "alipay_sdk=alipay-sdk-java-3.7.4.ALL&app_id=ALIPAY_APP_ID&biz_content=%7B%22body%22%3A%22%E5%95%86%E5%9F%8E%E8%AE%A2%E5%8D%95%3A3426105027972096%5Cn%22%2C%22out_trade_no%22%3A%223426105027972096%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22%E5%95%86%E5%9F%8E%E8%AE%A2%E5%8D%95%3A3426105027972096%2C+%22%2C%22timeout_express%22%3A%2215m%22%2C%22total_amount%22%3A%220.01%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2Fpay.example%2Fapi%2Fpay%2Falipay&sign=SIGN_PLACEHOLDER&sign_type=RSA2&timestamp=2019-10-12+15%3A51%3A49&version=1.0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar. On API 21 and later the bar is also drawn
        // transparent over it.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        systemBarBlack();
        setContentView(R.layout.activity_creat_order);
        ButterKnife.bind(this);
        // Registration happens before any payment request can reach WeChat.
        msgApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        msgApi.registerApp("WECHAT_APP_ID");
        // Order matters here: initData creates the lists and presenters the later steps use,
        // getIntentJson must fill confirmOrderBean before initView reads it, and getQuery needs
        // progressDialog from initData.
        initBarColor();
        initData();
        getIntentJson();
        initListener();
        initAdapter();
        getQuery();
        initView();
    }

    private void initBarColor() {
        systemBarBlack();

    }

    private void initView() {
        // Concatenating with an empty string turns the total into text whatever its numeric type.
        a_CreatOrder_TPrice.setText(""+confirmOrderBean.getData().getTotalPrice());

    }
    public void getIntentJson() {
        confirmOrderBean = getIntentJsonObject(ConfirmOrderBean.class);
        // The cart items are appended to listShop, which initAdapter hands to the adapter on the
        // next steps of onCreate.
        listShop.addAll(confirmOrderBean.getData().getShoppingCartList());

    }

    private void initListener() {
        a_CreatOrder_RAddAddress.setOnClickListener(this);
        a_CreatOrder_RAddressList.setOnClickListener(this);
        a_CreatOrder_IPay.setOnClickListener(this);
        a_CreatOrder_IBack.setOnClickListener(this);
    }

    private void initData() {
        UserId = StorageCustomerInfo02Util.getInfo("merchantId",this);
        progressDialog = new ProgressDialog();
        addressListPresenter = new AddressListPresenter(this);
        creatOrderPresenter = new CreatOrderPresenter(this);
        getAlipayOrderPresenter = new GetAlipayOrderPresenter(this);
        getWeChatPresenter = new GetWeChatPresenter(this);
        list_old = new ArrayList<>();
        listShop = new ArrayList<>();
    }

    private void initAdapter() {

        aCreatOrderAdapter = new ACreatOrderAdapter(this);
        a_CreatOrder_RRecyclerView.setAdapter(aCreatOrderAdapter);
        a_CreatOrder_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, Integer> mapMargin = new HashMap<>();
        // Adds 20 units of left and right spacing around each cart row.
        mapMargin.put("left_decoration", 20);
        mapMargin.put("right_decoration", 20);
        a_CreatOrder_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(mapMargin));
        aCreatOrderAdapter.setList_items(listShop);
        aCreatOrderAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        // Back closes the screen, the two address areas open the add or pick screens, and pay
        // opens the payment-method dialog with the order total.
        switch (view.getId()){
            case R.id.a_CreatOrder_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_CreatOrder_RAddAddress:
                intentAddAddress();
                break;
            case R.id.a_CreatOrder_RAddressList:
                intentAddressList();
                break;
            case R.id.a_CreatOrder_IPay:
                // A new dialog is built on each tap and kept in the field so CreatOrder can
                // dismiss it.
                payCreatOrderDialog = new PayCreatOrderDialog(this,confirmOrderBean.getData().getTotalPrice());
                payCreatOrderDialog.setCancelable(true);
                payCreatOrderDialog.show(getSupportFragmentManager(),"pro");
                break;
        }
    }

    public void getQuery(){
        // The reply arrives in showMsgAddressList or showErrowAddressList, and both dismiss this
        // dialog.
        progressDialog.show(getSupportFragmentManager(), "CreatOrderActivity");
        Map<String, String> map = new HashMap<>();
        map.put("userid", UserId);
        addressListPresenter.getQuery("CreatOrderActivity===========query====", map);
    }

    @Override
    public void showMsgAddressList(QueryBean queryBean) {
        progressDialog.dismiss();
        // A status other than 1 leaves the address area unchanged.
        if (queryBean.getStatus() == 1) {
            list_old.clear();
            MoRenNO = 0;
            list_old.addAll(queryBean.getData());
            if (list_old.size() != 0) {
                // Every address with isAcquire "1" is selected in turn without breaking, so if
                // several are flagged the last one wins. Each unflagged address increments
                // MoRenNO. For example, flags "0","1","0" select the second address and leave
                // MoRenNO at 2, which is below the size of 3, so there is no fallback.
                for (int i = 0; i < list_old.size(); i++) {
                    if (list_old.get(i).getIsAcquire().equals("1")) {
                        a_CreatOrder_RAddAddress.setVisibility(View.GONE);
                        a_CreatOrder_RAddressList.setVisibility(View.VISIBLE);
                        queryResultBean = list_old.get(i);
                        a_CreatOrder_TAddressName.setText(queryResultBean.getTruename());
                        a_CreatOrder_TAddress.setText(queryResultBean.getProvince()+queryResultBean.getCity()+queryResultBean.getAddressInfo());
                    } else {
                        MoRenNO = MoRenNO + 1;
                    }
                }

                // no default address: fall back to the first one
                if (MoRenNO == list_old.size()) {
                    a_CreatOrder_RAddAddress.setVisibility(View.GONE);
                    a_CreatOrder_RAddressList.setVisibility(View.VISIBLE);
                    queryResultBean = list_old.get(0);
                    a_CreatOrder_TAddressName.setText(queryResultBean.getTruename());
                    a_CreatOrder_TAddress.setText(queryResultBean.getProvince()+queryResultBean.getCity()+queryResultBean.getAddressInfo());
                }

            } else {
                // With no addresses, the add-address entry is shown instead of the address area.
                // queryResultBean keeps whatever it held before.
                a_CreatOrder_RAddAddress.setVisibility(View.VISIBLE);
                a_CreatOrder_RAddressList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrowAddressList(Throwable throwable) {
        progressDialog.dismiss();
    }

    public void intentAddAddress() {
        // Set so that onResume, on return from the add screen, reloads the address list.
        TagIntent = "AddAdrressActivity";
        startActivity(new Intent(this, AddAdrressActivity.class));
    }

    public void intentAddressList() {
        Intent intent = new Intent(this, AddressList2Activity.class);
        // The picker is told which screen called it. Request code 1 is what onActivityResult
        // checks.
        intent.putExtra("ActivityTag", "CreatOrderActivity");

        startActivityForResult(intent, 1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (TagIntent.equals("AddAdrressActivity")) {
            // Cleared before refetching so later resumes do not query again.
            TagIntent = "";
            getQuery();
        }
        // The WeChat payment outcome is read from stored app info under "werrCode". Only "0"
        // counts as success, and it is reset to "" so the success screen opens once per payment.
        // Other non-empty values stay stored.
        String werrCode = StorageAppInfoUtil.GetWechat("werrCode",CreatOrderActivity.this);
        Log.e("xxxxxx","xxxxxx");
        Log.e("xeee",".."+werrCode);
        if(!werrCode.equals("")){
            if(werrCode.equals("0")){
                Log.e("sssssssssssssss","ssssssssssss");
                showToast("购买成功");
                StorageAppInfoUtil.putWechat(CreatOrderActivity.this,"werrCode","");
                Intent intent = new Intent(CreatOrderActivity.this,PaySuccessActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result of 2 from request 1 is handled. The returned id is matched against
        // list_old, and if none matches, the previous selection is shown again.
        if (requestCode == 1 && resultCode == 2) {
            String AddressID = data.getStringExtra("AddressID");
            for (int i = 0;i<list_old.size();i++){
                if (AddressID.equals(list_old.get(i).getId())){
                    queryResultBean = list_old.get(i);
                }
            }
            a_CreatOrder_TAddressName.setText(queryResultBean.getTruename());
            a_CreatOrder_TAddress.setText(queryResultBean.getProvince()+queryResultBean.getCity()+queryResultBean.getAddressInfo());
        }
    }


    /**
     * Needs queryResultBean, an address loaded or picked earlier; without one the user is asked
     * to add an address. paymodel is stored so that showMsgCreatOrder knows which payment order to
     * request.
     */
    public void CreatOrder(int paymodel){
        // Dismissing first requires the pay dialog to have been created by the pay button, because
        // the field is null until then.
        payCreatOrderDialog.dismiss();
        if (queryResultBean == null) {
            showToast("请先添加收货地址");
            return;
        }
        this.paymodel = paymodel;
        progressDialog.show(getSupportFragmentManager(), "CreatOrderActivity");
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", queryResultBean.getMobile());
        // The order total is sent as both payMoney and totalPrice.
        map.put("payMoney", confirmOrderBean.getData().getTotalPrice()+"");
        map.put("receiveName", queryResultBean.getTruename()+"");
        map.put("remark","");
        if(paymodel == 1){
            map.put("source","");
        }else if(paymodel == 2){
            map.put("source","");
        }else {
            map.put("source","");
        }

        map.put("totalPrice", confirmOrderBean.getData().getTotalPrice()+"");
        map.put("userId", UserId);
        JSONArray arrayProductList = new JSONArray();
        // Each cart item becomes one JSON object, with its getNumber value sent as quantity. A
        // JSONException only skips appending that one item.
        for (int i = 0;i<confirmOrderBean.getData().getShoppingCartList().size();i++){
            JSONObject object = new JSONObject();
            try {
                object.put("brandName",confirmOrderBean.getData().getShoppingCartList().get(i).getBrandName());
                object.put("commodityPoolId",confirmOrderBean.getData().getShoppingCartList().get(i).getCommodityPoolId());
                object.put("createTime",confirmOrderBean.getData().getShoppingCartList().get(i).getCreateTime());
                object.put("delStatus",confirmOrderBean.getData().getShoppingCartList().get(i).getDelStatus());
                object.put("goodsName",confirmOrderBean.getData().getShoppingCartList().get(i).getGoodsName());
                object.put("originPrice",confirmOrderBean.getData().getShoppingCartList().get(i).getOriginPrice());
                object.put("price",confirmOrderBean.getData().getShoppingCartList().get(i).getPrice());
                object.put("quantity",confirmOrderBean.getData().getShoppingCartList().get(i).getNumber());
                object.put("sku",confirmOrderBean.getData().getShoppingCartList().get(i).getSku());
                object.put("xqCoin",confirmOrderBean.getData().getShoppingCartList().get(i).getXqCoin());
                arrayProductList.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // The item list and the address are sent as JSON strings inside the flat string map.
        map.put("productList", arrayProductList.toString());
        JSONObject objectAddress = new JSONObject();
        try {
            objectAddress.put("addressInfo",queryResultBean.getAddressInfo());
            objectAddress.put("area",queryResultBean.getArea());
            objectAddress.put("areaCode",queryResultBean.getAreaCode());
            objectAddress.put("city",queryResultBean.getCity());
            objectAddress.put("cityCode",queryResultBean.getCityCode());
            objectAddress.put("province",queryResultBean.getProvince());
            objectAddress.put("provinceCode",queryResultBean.getProvinceCode());
            objectAddress.put("town",queryResultBean.getTown());
            objectAddress.put("townCode",queryResultBean.getTownCode());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("addressQuery", objectAddress.toString());
        // The reply continues in showMsgCreatOrder or showErrowCreatOrder.
        creatOrderPresenter.creatOrder("CreatOrderActivity===========CreatOrder====", map);
    }

    @Override
    public void showMsgCreatOrder(CreatOrderBean creatOrderBean) {
        // A status other than 1 or missing data ends the flow with a failure toast, and no payment
        // request is made.
        if (creatOrderBean.getStatus() != 1 || creatOrderBean.getData() == null) {
            progressDialog.dismiss();
            showToast("下单失败");
            return;
        }
        orderStr = creatOrderBean.getData().getOrderId();
        // The dialog is dismissed here because the payment request that follows shows it again.
        progressDialog.dismiss();
        if(paymodel == 1){
            GetAlipayOrder();
        }else if(paymodel == 2){
            GetWechatOrder();
        }else {

        }
    }

    @Override
    public void showErrowCreatOrder(Throwable throwable) {
        progressDialog.dismiss();
        showToast("网络不稳定");
    }

    public void GetAlipayOrder(){
        progressDialog.show(getSupportFragmentManager(), "CreatOrderActivity");
        Map<String, String> map = new HashMap<String, String>();
        // Asks the server for Alipay parameters for the order just created. The reply arrives in
        // showMsgGetAlipayOrder.
        map.put("orderId", orderStr);
        map.put("onlyParam", "false");
        getAlipayOrderPresenter.getAlipayOrder("CreatOrderActivity===========GetAlipayOrder====", map);
    }

    @Override
    public void showMsgGetAlipayOrder(GetAlipayOrderBean getAlipayOrderBean) {
        progressDialog.dismiss();
        // A status other than 1 ends the flow silently, with no toast.
        if(getAlipayOrderBean.getStatus() == 1){
            String payParams = getAlipayOrderBean.getData().getResult();
            openAlipay(payParams);
        }

    }

    @Override
    public void showErrowGetAlipayOrder(Throwable throwable) {
        progressDialog.dismiss();
        showToast("网络不好");
    }

    public void openAlipay(String params) {

        // The server's payment string is handed to HttpAsyncTask together with an AlipayCommond
        // bound to this activity.
        AlipayCommond alipayCommond = new AlipayCommond(this);
        HttpAsyncTask httpAsyncTask = new HttpAsyncTask(params,alipayCommond,this);
        httpAsyncTask.execute();

    }


    public void alipayResult(String resultStr){
        // "9000" is the result status the Alipay SDK reports for success. Any other string,
        // including null (TextUtils.equals accepts null), is treated as failure.
        if (TextUtils.equals(resultStr,"9000")){
            //支付成功
            Log.e("支付成功","..........");
            showToast("支付成功");
            Intent intent = new Intent(this,PaySuccessActivity.class);
            startActivity(intent);
        }else {
            //支付失败
            Log.e("支付失败","....."+resultStr);
            showToast("支付失败");
        }
    }

    public void GetWechatOrder(){
        progressDialog.show(getSupportFragmentManager(), "CreatOrderActivity");
        Map<String, String> map = new HashMap<String, String>();
        // Asks the server for WeChat payment parameters for orderStr. The reply arrives in
        // showMsgGetWeChat.
        map.put("orderId", orderStr);
        map.put("onlyParam", "false");
        getWeChatPresenter.GetWeChat("CreatOrderActivity===========GetWechatOrder====", map);
    }

    @Override
    public void showMsgGetWeChat(GetWeCatOrderBean getWeCatOrderBean) {
        progressDialog.dismiss();
        if(getWeCatOrderBean.getStatus() == 1){
            // The result is a JSON string whose seven fields are copied into the PayReq. If a key
            // is missing, JSONException is caught and no request is sent. A status other than 1
            // also sends nothing.
            String PayParams = getWeCatOrderBean.getData().getResult();
            try {
                JSONObject object = new JSONObject(PayParams);
                String timeStampWechat = object.get("timeStamp").toString();
                String packageWachat = object.get("packageValue").toString();
                String appIdWechat = object.get("appId").toString();
                String signWeChat = object.get("sign").toString();
                String prepayIdWeChat = object.get("prepayId").toString();
                String partnerIdWachat = object.get("partnerId").toString();
                String nonceStrWeChat = object.get("nonceStr").toString();
                WeChat(appIdWechat,partnerIdWachat,prepayIdWeChat,packageWachat,timeStampWechat,signWeChat,nonceStrWeChat);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showErrowGetWeChat(Throwable throwable) {
        progressDialog.dismiss();
        showToast("网络不好");
    }

    public void WeChat(String appId,String partnerId,String prepayId,String packageValue,String timeStamp,String sign,String nonceStr){
        // sendReq does not return the payment outcome. This screen checks for it in onResume
        // through the stored werrCode.
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId= prepayId;
        request.packageValue = packageValue;
        request.nonceStr= nonceStr;
        request.timeStamp= timeStamp;
        request.sign= sign;
        msgApi.sendReq(request);
    }

}
