/*
 * Shows the user's orders in four tabbed pages (all, awaiting payment, awaiting shipment, awaiting
 * receipt) and takes payment for an order through Alipay or WeChat. Tab clicks pick the page in a
 * non-swiping pager and light that tab's indicator. The first click on a tab other than the first
 * also asks its fragment to load. A fragment starts payment through PayDialog, which records the
 * caller's tag in Tag_From. After a successful Alipay result, or when onResume finds a stored
 * WeChat code of "0", the fragment named by that tag is asked to reload.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ViewPageOrderListAdapter;
import com.example.edz.xingqiurizhi.asyntask.HttpAsyncTask2;
import com.example.edz.xingqiurizhi.bean.GetAlipayOrderBean;
import com.example.edz.xingqiurizhi.bean.GetWeCatOrderBean;
import com.example.edz.xingqiurizhi.commond.AlipayOrderAllCommond;
import com.example.edz.xingqiurizhi.controlview.ViewPageNoScroll;
import com.example.edz.xingqiurizhi.controlview.dialog.OrderAllPayDialog;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.fragment.OrderAllFragment;
import com.example.edz.xingqiurizhi.fragment.OrderWaitPaymentFragment;
import com.example.edz.xingqiurizhi.fragment.OrderWaitRecipientFragment;
import com.example.edz.xingqiurizhi.fragment.OrderWaitSendFragment;
import com.example.edz.xingqiurizhi.presenter.GetAlipayOrderPresenter;
import com.example.edz.xingqiurizhi.presenter.GetWeChatPresenter;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the two payment view callbacks so that the presenters created in initData report
 * their server replies back to this activity.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, GetAlipayOrderView, GetWeChatView {
    @BindView(R.id.a_Order_IBack)
    ImageView a_Order_IBack;
    @BindView(R.id.a_Order_RTabAll)
    AutoRelativeLayout a_Order_RTabAll;
    @BindView(R.id.a_Order_ITabAllSelect)
    ImageView a_Order_ITabAllSelect;
    @BindView(R.id.a_Order_RTabWaitPayment)
    AutoRelativeLayout a_Order_RTabWaitPayment;
    @BindView(R.id.a_Order_ITabWaitPaymentSelect)
    ImageView a_Order_ITabWaitPaymentSelect;
    @BindView(R.id.a_Order_RTabWaitSend)
    AutoRelativeLayout a_Order_RTabWaitSend;
    @BindView(R.id.a_Order_ITabWaitSendSelect)
    ImageView a_Order_ITabWaitSendSelect;
    @BindView(R.id.a_Order_RTabWaitRecipient)
    AutoRelativeLayout a_Order_RTabWaitRecipient;
    @BindView(R.id.a_Order_ITabWaitRecipientSelect)
    ImageView a_Order_ITabWaitRecipientSelect;
    @BindView(R.id.a_Order_VPage)
    ViewPageNoScroll a_Order_VPage;

    /**
     * Tab order in list_fragment is the page index used by setCurrentItem: 0 all, 1 awaiting
     * payment, 2 awaiting shipment, 3 awaiting receipt.
     */
    ViewPageOrderListAdapter viewPageOrderListAdapter;
    List<Fragment> list_fragment = new ArrayList<>();
    OrderAllFragment orderAllFragment = new OrderAllFragment();              //所有订单
    OrderWaitPaymentFragment orderWaitPaymentFragment = new OrderWaitPaymentFragment();   //待付款
    OrderWaitSendFragment orderWaitSendFragment = new OrderWaitSendFragment();        //代发货
    OrderWaitRecipientFragment orderWaitRecipientFragment = new OrderWaitRecipientFragment();  //待收货
    /**
     * One flag per tab, set once that tab's fragment has been told it was selected, so that later
     * clicks on the same tab only switch pages and do not reload.
     */
    boolean tag_OrderAllFrist;
    boolean tag_orderWaitPaymentFrist;
    boolean tag_orderWaitSendFrist;
    boolean tag_orderWaitRecipientFrist;
    OrderAllPayDialog orderAllPayDialog;
    GetAlipayOrderPresenter getAlipayOrderPresenter;   //支付宝支付
    GetWeChatPresenter getWeChatPresenter;  //微信
    /**
     * WeChat API handle created in onCreate; WeChat uses it to send payment requests, so it must
     * exist before any WeChat order reply arrives.
     */
    IWXAPI msgApi;
    /**
     * Holds the TagFragment passed to the latest PayDialog call; the payment result handlers
     * compare it against "OrderAllFragment" and "OrderWaitPaymentFragment" to choose which list to
     * reload.
     */
    String Tag_From;   //判断是那个界面跳转过来的

    /**
     * Implemented by each tab fragment; onClick and the payment result paths call fragmentSelected
     * to make that page load its data.
     */
    public interface FragmentSelectedListener {
        public void fragmentSelected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Lets the layout extend under the status bar, and on API 21 and later makes the bar
        // itself transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, and binding must come before
        // initListener; otherwise the tab views would still be null.
        setContentView(R.layout.activity_order);
        systemBarBlack();
        ButterKnife.bind(this);
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // initData fills list_fragment before initViewPage hands that list to the adapter;
        // reversing these calls would give the pager an empty list.
        initData();
        initViewPage();
        initListener();
    }
    /**
     * Resets all four first-selection flags and creates both payment presenters with this activity
     * as their view.
     */
    private void initData(){
        list_fragment.add(orderAllFragment);             //所有订单
        list_fragment.add(orderWaitPaymentFragment);     //待付款
        list_fragment.add(orderWaitSendFragment);        //待发货
        list_fragment.add(orderWaitRecipientFragment);   //待收货
        tag_OrderAllFrist = false;                      //所有订单
        tag_orderWaitPaymentFrist = false;             //代付款
        tag_orderWaitSendFrist = false;               //代发货
        tag_orderWaitRecipientFrist = false;         //待收货
        getAlipayOrderPresenter = new GetAlipayOrderPresenter(this);
        getWeChatPresenter =new GetWeChatPresenter(this);
    }
    private void initListener(){
        a_Order_RTabAll.setOnClickListener(this);
        a_Order_RTabWaitPayment.setOnClickListener(this);
        a_Order_RTabWaitSend.setOnClickListener(this);
        a_Order_RTabWaitRecipient.setOnClickListener(this);
        a_Order_IBack.setOnClickListener(this);
    }

    private void initViewPage(){
        // The adapter gets the same list instance that initData filled, so page i shows
        // list_fragment.get(i).
        viewPageOrderListAdapter = new ViewPageOrderListAdapter(getSupportFragmentManager(),list_fragment);
        a_Order_VPage.setAdapter(viewPageOrderListAdapter);
        // With four pages, a limit of 4 places every page within the retained range of whichever
        // page is current.
        a_Order_VPage.setOffscreenPageLimit(4);
        // The first tab is shown at startup and is marked as already selected, so the first click
        // on it only switches pages and does not call fragmentSelected.
        tag_OrderAllFrist = true;
        a_Order_VPage.setCurrentItem(0);  //设置显示那个Fragment
    }

    @Override
    public void onClick(View view) {
        // Each tab case shows its own indicator, hides the other three, then moves the pager to
        // its index. Only the first click on a tab calls fragmentSelected; for example, clicking
        // "awaiting payment" twice loads page 1 once.
        switch (view.getId()){
            case R.id.a_Order_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_Order_RTabAll:
                a_Order_ITabAllSelect.setVisibility(View.VISIBLE);
                a_Order_ITabWaitPaymentSelect.setVisibility(View.GONE);
                a_Order_ITabWaitSendSelect.setVisibility(View.GONE);
                a_Order_ITabWaitRecipientSelect.setVisibility(View.GONE);
                if(!tag_OrderAllFrist){
                    tag_OrderAllFrist = true;
                    a_Order_VPage.setCurrentItem(0);  //设置显示那个Fragment
                    orderAllFragment.fragmentSelected();
                }else {
                    a_Order_VPage.setCurrentItem(0);
                }

                break;
            case R.id.a_Order_RTabWaitPayment:
                a_Order_ITabAllSelect.setVisibility(View.GONE);
                a_Order_ITabWaitPaymentSelect.setVisibility(View.VISIBLE);
                a_Order_ITabWaitSendSelect.setVisibility(View.GONE);
                a_Order_ITabWaitRecipientSelect.setVisibility(View.GONE);
                if(!tag_orderWaitPaymentFrist){
                    tag_orderWaitPaymentFrist = true;
                    a_Order_VPage.setCurrentItem(1);  //设置显示那个Fragment
                    orderWaitPaymentFragment.fragmentSelected();
                }else {
                    a_Order_VPage.setCurrentItem(1);
                }
                break;
            case R.id.a_Order_RTabWaitSend:
                a_Order_ITabAllSelect.setVisibility(View.GONE);
                a_Order_ITabWaitPaymentSelect.setVisibility(View.GONE);
                a_Order_ITabWaitSendSelect.setVisibility(View.VISIBLE);
                a_Order_ITabWaitRecipientSelect.setVisibility(View.GONE);
                if(!tag_orderWaitSendFrist){
                    tag_orderWaitSendFrist = true;
                    a_Order_VPage.setCurrentItem(2);  //设置显示那个Fragment
                    orderWaitSendFragment.fragmentSelected();
                } else {
                    a_Order_VPage.setCurrentItem(2);
                }

                break;
            case R.id.a_Order_RTabWaitRecipient:
                a_Order_ITabAllSelect.setVisibility(View.GONE);
                a_Order_ITabWaitPaymentSelect.setVisibility(View.GONE);
                a_Order_ITabWaitSendSelect.setVisibility(View.GONE);
                a_Order_ITabWaitRecipientSelect.setVisibility(View.VISIBLE);
                if(!tag_orderWaitRecipientFrist){
                    tag_orderWaitRecipientFrist = true;
                    a_Order_VPage.setCurrentItem(3);  //设置显示那个Fragment
                    orderWaitRecipientFragment.fragmentSelected();
                }else {
                    a_Order_VPage.setCurrentItem(3);
                }
                break;
        }
    }

    /**
     *微信支付和支付宝支付选择界面
     */
    public void PayDialog(Double Price,String orderId,String TagFragment){
        // Keeps the dialog in a field and stores TagFragment so that a later payment result can
        // reload the list that opened the dialog.
        orderAllPayDialog = new OrderAllPayDialog(this,Price,orderId,TagFragment);
        this.Tag_From = TagFragment;
        orderAllPayDialog.setCancelable(true);
        orderAllPayDialog.show(getSupportFragmentManager(), "pro");
    }

    /**
     * 支付宝
     * @param OrderId
     */
    public void GetAlipayOrder(String OrderId){
        // Sends the order id with onlyParam "false" to the Alipay presenter. The reply arrives in
        // showMsgGetAlipayOrder or showErrowGetAlipayOrder.
        Map < String, String > map = new HashMap<>();
        map.put("orderId" , OrderId );
        map.put("onlyParam" , "false");
        getAlipayOrderPresenter.getAlipayOrder("CreatOrderActivity===========GetAlipayOrder====",map);
    }

    @Override
    public void showMsgGetAlipayOrder(GetAlipayOrderBean getAlipayOrderBean) {
        // Only status 1 goes on to payment; any other status ends silently, with no message to the
        // user.
        if(getAlipayOrderBean.getStatus() == 1){
            openAlipay(getAlipayOrderBean.getData().getResult());
        }
    }

    @Override
    public void showErrowGetAlipayOrder(Throwable throwable) {
        showToast("网络不好");
    }

    /**
     * 打开支付宝支付
     * @param orderInfo
     */
    public void openAlipay(String orderInfo){
        // Hands the order string from the server to HttpAsyncTask2 along with a command object
        // that is bound to this activity.
        AlipayOrderAllCommond command = new AlipayOrderAllCommond(this);
        new HttpAsyncTask2(orderInfo,command,this).execute();
    }

    /**
     * 支付宝支付finish
     * @param resultStatus
     */
    public void alipayResult(String resultStatus){
        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(resultStatus, "9000")) {
            Log.e("支付成功","..........");
            showToast("支付成功");

            // Only the two tags checked here trigger a reload. A payment started with any other
            // tag shows the success toast but refreshes no list.
            if (Tag_From.equals("OrderAllFragment")){
                orderAllFragment.fragmentSelected();
            }else if (Tag_From.equals("OrderWaitPaymentFragment")){
                orderWaitPaymentFragment.fragmentSelected();
            }

        } else {
            Log.e("支付失败","....."+resultStatus);
            showToast("支付失败");
        }
    }

    /**
     * 微信支付
     * @param OrderId
     */
    public void GetWechatOrder(String OrderId){
        Map < String, String > map = new HashMap<>();
        map.put("orderId" , OrderId);
        map.put("onlyParam" , "false");
        getWeChatPresenter.GetWeChat("CreatOrderActivity===========GetWechatOrder====",map);
    }

    @Override
    public void showMsgGetWeChat(GetWeCatOrderBean getWeCatOrderBean) {
        // The server result is a JSON string. Its seven fields are copied into the WeChat PayReq,
        // and status values other than 1 are ignored.
        if (getWeCatOrderBean.getStatus() == 1){
            String result = getWeCatOrderBean.getData().getResult();
            try {
                JSONObject jsonObject =new JSONObject(result);
                // JSONObject.get throws JSONException when a key is absent. In that case the catch
                // below only prints the trace, and no payment request is sent.
                String timeStamp = jsonObject.get("timeStamp").toString();
                String packageValue = jsonObject.get("packageValue").toString();
                String appId = jsonObject.get("appId").toString();
                String sign = jsonObject.get("sign").toString();
                String prepayId = jsonObject.get("prepayId").toString();
                String partnerId = jsonObject.get("partnerId").toString();
                String nonceStr = jsonObject.get("nonceStr").toString();
                WeChat(appId,partnerId,prepayId,packageValue,timeStamp,sign,nonceStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public void showErrowGetWeChat(Throwable throwable) {
        showToast("网络不好");
    }

    /**
     * Builds the PayReq from the server-signed values without changing them and sends it through
     * msgApi. The result is not returned here; onResume reads it later from storage.
     */
    public void WeChat(String appID, String partnerId, String prepayId, String packageValue, String timeStamp, String sign, String nonceStr){
        //创建一个PayReq对象
        //封装好PayReq对象
        PayReq payReq = new PayReq();
        payReq.appId = appID;           //应用ID
        payReq.partnerId = partnerId;   //客户号
        payReq.prepayId = prepayId;    //预支付交易会话ID
        payReq.packageValue = packageValue;
        payReq.nonceStr = nonceStr;     //随机字符串
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;
        msgApi.sendReq(payReq);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stores an empty value under the "shareFriend" key in the activity state store each time
        // the screen resumes.
        StorageAppInfoUtil.putActivityState(this,"shareFriend","");
        // Reads the stored WeChat code on every resume. An empty value means no pending result, so
        // nothing happens.
        String werrCode = StorageAppInfoUtil.GetWechat("werrCode", this);
        Log.e("xxxxxx","xxxxxx");
        Log.e("xeee",".."+werrCode);
        if (!werrCode.equals("")){
            // Only "0" counts as a completed purchase. Other non-empty codes are left in storage
            // unchanged.
            if (werrCode.equals("0")){
                Log.e("sssssssssssssss","ssssssssssss");
                showToast("购买成功");
                // Clears the code before reloading, so the success message and reload happen once
                // and not again on the next resume.
                StorageAppInfoUtil.putWechat(this,"werrCode","");
                if (Tag_From.equals("OrderAllFragment")){
                    orderAllFragment.fragmentSelected();
                }else if (Tag_From.equals("OrderWaitPaymentFragment")){
                    orderWaitPaymentFragment.fragmentSelected();
                }
            }
        }
    }
}
