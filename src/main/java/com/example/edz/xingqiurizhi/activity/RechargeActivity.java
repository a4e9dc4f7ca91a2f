/*
 * Lets a user top up a coin balance: it shows the usable coin count fetched at startup, checks an
 * amount typed by the user, asks the server to create a recharge order, and then pays that order
 * with either an Alipay order string or a WeChat payment request. Presenters call back into the
 * showMsg and showErrow methods. The order id from the recharge response is kept in a field, and
 * the later payment calls read it from there, so they depend on a successful recharge. The WeChat
 * outcome is not returned here; it is read from a stored code in onResume.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.HttpAsyncTaskRecharge;
import com.example.edz.xingqiurizhi.bean.CoinMallCoinRechargeBean;
import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;
import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;
import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.commond.AlipayXingRechargeCommond;
import com.example.edz.xingqiurizhi.controlview.dialog.PayRechargeXingDialog;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.CoinMallCoinRechargePresenter;
import com.example.edz.xingqiurizhi.presenter.GetAlipayOrderPresenter;
import com.example.edz.xingqiurizhi.presenter.GetWeChatPresenter;
import com.example.edz.xingqiurizhi.presenter.QueryAllCountPresenter;
import com.example.edz.xingqiurizhi.view.CoinMallCoinRechargeView;
import com.example.edz.xingqiurizhi.view.GetAlipayOrderView;
import com.example.edz.xingqiurizhi.view.GetWeChatView;
import com.example.edz.xingqiurizhi.view.QueryAllCountView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements View.OnClickListener,
        CoinMallCoinRechargeView, GetAlipayOrderView, GetWeChatView, QueryAllCountView {


    @BindView(R.id.a_recharge_TXingQiuMoney)
    TextView a_recharge_TXingQiuMoney;
    @BindView(R.id.a_recharge_IBack)
    ImageView a_recharge_IBack;
    @BindView(R.id.a_recharge_EMoneyInput)
    EditText a_recharge_EMoneyInput;
    @BindView(R.id.a_recharge_RWithdrawal)
    AutoRelativeLayout a_recharge_RWithdrawal;


    /**
     * Set from the input field on each click of the recharge button, before checking. It is sent
     * unchanged as the payMoney parameter and is also passed to the payment dialog.
     */
    String payMoney = "";

    /**
     * Read from stored customer info under the merchantId key in initData. It is empty until then
     * and is sent as userId in both requests.
     */
    String userid = "";

    /**
     * Null until a recharge order succeeds. GetAlipayOrder and GetWechatOrder send it as the
     * orderId parameter.
     */
    String orderId;


    CoinMallCoinRechargePresenter coinMallCoinRechargePresenter;

    /**
     * Created on the first successful recharge and reused after that. The payment methods and
     * their callbacks dismiss it, so they need it to be non-null.
     */
    PayRechargeXingDialog payRechargeXingDialog;

    GetAlipayOrderPresenter getAlipayOrderPresenter;
    GetWeChatPresenter getWeChatPresenter;

    /**
     * Created and registered in onCreate; WeChat sends its PayReq through this handle.
     */
    IWXAPI msgApi;

    QueryAllCountPresenter queryAllCountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Lets content draw under a transparent status bar. The status bar colour call needs API
        // 21, hence the version check.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_recharge);

        systemBarBlack();


        // Must follow setContentView so the annotated views exist. initListener and the balance
        // callback use those fields.
        ButterKnife.bind(this);

        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");

        // initData must run before QueryAllCount, which reads userid and the presenter that
        // initData creates.
        initData();
        initListener();

        QueryAllCount();

    }

    private void initListener() {

        a_recharge_IBack.setOnClickListener(this);
        a_recharge_RWithdrawal.setOnClickListener(this);

    }

    private void initData() {

        userid = StorageCustomerInfo02Util.getInfo("merchantId",this);

          coinMallCoinRechargePresenter = new CoinMallCoinRechargePresenter(this);
          getAlipayOrderPresenter = new GetAlipayOrderPresenter(this);
          getWeChatPresenter = new GetWeChatPresenter(this);
          queryAllCountPresenter = new QueryAllCountPresenter(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.a_recharge_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_recharge_RWithdrawal:
                // Input with a dot must parse as a double, have one or two decimals and be at
                // least 0.5. Input without a dot must parse as an int of at least 1. Each failure
                // shows a toast and sends nothing.
                payMoney = a_recharge_EMoneyInput.getText().toString();
                if (!payMoney.equals("")){
                    if (payMoney.contains(".")){
                        double x;
                        try {
                            x = Double.valueOf(payMoney);
                        } catch (NumberFormatException e) {
                            showToast("请输入正确的金额");
                            // break leaves the whole switch, so no request is made.
                            break;
                        }

                        // number of digits after the decimal point
                        int cos = (x+"").length()-(x+"").indexOf(".");
                        cos = cos - 1;
                        if (cos>0 && cos <= 2){
                            // Parses the raw text again; this gives the same value as x.
                            if (Double.valueOf(payMoney) >= 0.5){
                                CoinMallCoinRecharge();
                            }else {
                                showToast("充值金额0.5元起充");
                            }
                        }else {
                            Log.e("....",""+payMoney);
                            Log.e("....",""+payMoney.split(".").length);

                            showToast("请输入正确的金额");
                        }

                    }else {

                        int x;
                        try {
                            // Integer.valueOf throws on non-digits and on values outside int
                            // range. Both cases show the same toast.
                            x = Integer.valueOf(payMoney);
                        } catch (NumberFormatException e) {
                            showToast("请输入正确的金额");
                            break;
                        }

                        if (x >= 1){
                            CoinMallCoinRecharge();
                        }else {
                            showToast("充值金额0.5元起充");
                        }
                    }
                }else {
                    showToast("请输入金额");
                }

                break;

        }
    }


    /**
     * Sends the amount and user id. The reply arrives in showMsgCoinMallCoinRecharge, or in
     * showErrowCoinMallCoinRecharge on error.
     */
    public void CoinMallCoinRecharge(){

        Map<String,String> map = new HashMap<>();

        map.put("userId",userid);
        map.put("payMoney",payMoney);

        coinMallCoinRechargePresenter.CoinMallCoinRecharge("RechargeActivity==========CoinMallCoinRecharge",map);


    }

    @Override
    public void showMsgCoinMallCoinRecharge(CoinMallCoinRechargeBean coinMallCoinRechargeBean) {

        // Status 1 counts as success. Any other status shows the server message after the failure
        // text.
        if (coinMallCoinRechargeBean.getStatus() == 1){

            // Concatenation turns the id into a string whatever its type. The stored value is what
            // GetAlipayOrder and GetWechatOrder send.
            orderId = ""+coinMallCoinRechargeBean.getData().getOrderId();

            if (payRechargeXingDialog!=null){

                payRechargeXingDialog.show(getSupportFragmentManager(),"RechargeActivity");

            }else {
                payRechargeXingDialog = new PayRechargeXingDialog(this,payMoney);

                payRechargeXingDialog.show(getSupportFragmentManager(),"RechargeActivity");

            }



        }else {
            showToast("充值失败"+coinMallCoinRechargeBean.getMsg());
        }

    }

    @Override
    public void showErrowCoinMallCoinRecharge(Throwable coinMallCoinRechargeBean) {
        showToast("充值失败");
    }


    /**
     * Dismisses the dialog first, so it relies on a successful recharge having created it.
     * onlyParam is sent as the string false.
     */
    public void GetAlipayOrder(){

        payRechargeXingDialog.dismiss();

        Map<String,String> map = new HashMap<>();

        map.put("orderId",orderId);
        map.put("onlyParam","false");

        getAlipayOrderPresenter.getAlipayOrder("RechargeActivity===========GetAlipayOrder====",map);

    }

    @Override
    public void showMsgGetAlipayOrder(GetAlipayOrderBean getAlipayOrderBean) {
        payRechargeXingDialog.dismiss();
        // A status other than 1 is dropped without any message.
        if (getAlipayOrderBean.getStatus() == 1){
            String orderInfo = getAlipayOrderBean.getData().getResult();

            openAlipay(orderInfo);

        }

    }

    @Override
    public void showErrowGetAlipayOrder(Throwable getAlipayOrderBean) {
        payRechargeXingDialog.dismiss();

        showToast("网络不好");

    }

    public void openAlipay(final String orderInfo){

        AlipayXingRechargeCommond commond = new AlipayXingRechargeCommond(RechargeActivity.this);

        // Hands the order string and a command object holding this activity to the task.
        new HttpAsyncTaskRecharge(orderInfo, commond,this).execute();

    }


    /**
     * 支付宝支付结果集合
     */
    public void alipayResult(String resultStatus){

        // Only the exact string 9000 counts as success and opens PaySuccessActivity. Anything
        // else, including null, shows failure.
        if (TextUtils.equals(resultStatus, "9000")) {
            Log.e("支付成功", "..........");
            showToast("支付成功");
            startActivity(new Intent(RechargeActivity.this,PaySuccessActivity.class));
        } else {
            Log.e("支付失败", "....." + resultStatus);
            showToast("支付失败");
        }
    }


    /**
     * Same request as GetAlipayOrder, sent to the WeChat order presenter. The reply arrives in
     * showMsgGetWeChat.
     */
    public void GetWechatOrder(){

        payRechargeXingDialog.dismiss();

        Map<String,String> map = new HashMap<>();

        map.put("orderId",orderId);
        map.put("onlyParam","false");

        getWeChatPresenter.GetWeChat("CreatOrderActivity===========GetAlipayOrder====",map);

    }


    @Override
    public void showMsgGetWeChat(GetWeCatOrderBean getWeCatOrderBean) {
        payRechargeXingDialog.dismiss();
        if (getWeCatOrderBean.getStatus() == 1){
            String orderInfo = getWeCatOrderBean.getData().getResult();

            try {
                // The result is a JSON string, and all seven keys must be present. JSONObject.get
                // throws JSONException on a missing key; that exception is only printed, and no
                // payment request is sent.
                JSONObject object = new JSONObject(orderInfo);

                String timestamp = object.get("timeStamp").toString();
                String packageValue = object.get("packageValue").toString();
                String appid = object.get("appId").toString();
                String sign = object.get("sign").toString();
                String prepayid = object.get("prepayId").toString();
                String partnerid = object.get("partnerId").toString();
                String nonceStr = object.get("nonceStr").toString();

                WeChat(appid, partnerid, prepayid, packageValue, timestamp, sign, nonceStr);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void showErrowGetWeChat(Throwable getWeCatOrderBean) {
        payRechargeXingDialog.dismiss();
        showToast("网络不好");
    }


    /**
     * 微信支付
     */
    public void WeChat(final String appid, final String partnerid, final String prepayid, final String packageValue,
                       final String timeStamp, final String Sign, final String nonceStr){

        // Copies the order fields into the request unchanged. Only the send happens here; onResume
        // checks the outcome through the stored werrCode value.
        PayReq request = new PayReq();

        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId= prepayid;
        request.packageValue = packageValue;
        request.nonceStr= nonceStr;
        request.timeStamp= timeStamp;
        request.sign= Sign;
        msgApi.sendReq(request);

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen. Only the code "0" counts as success, and it is then
        // cleared to an empty string so the toast and navigation do not repeat on the next resume.
        // Other non-empty codes stay stored.
        String wx = StorageAppInfoUtil.GetWechat("werrCode",this);

        Log.e("xxxxxx","xxxxxx");
        Log.e("xeee",".."+wx);
        if (!wx.equals("")){
            if (wx.equals("0")){

                Log.e("sssssssssssssss","ssssssssssss");
                showToast("购买成功");

                StorageAppInfoUtil.putWechat(this,"werrCode","");
                startActivity(new Intent(this,PaySuccessActivity.class));
            }


        }

    }



    /**
     * Requests the balance for userid. It is called once, from onCreate.
     */
    public void QueryAllCount(){

        Map<String,String> map = new HashMap<>();

        map.put("userId",userid);

        queryAllCountPresenter.QueryAllCount("RechargeActivity=============QueryAllCount",map);

    }

    @Override
    public void showMsgQueryAllCount(QueryAllCount queryAllCount) {

        if (queryAllCount.getStatus() == 1){
            // Shows the usable coin count followed by a unit character. On error or any other
            // status, the text keeps its layout value.
            a_recharge_TXingQiuMoney.setText(queryAllCount.getData().getUsableCoin()+"个");

        }
    }

    @Override
    public void showErrowQueryAllCount(Throwable throwable) {

    }
}
