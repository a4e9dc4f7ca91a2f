/*
 * Sells a VIP or SVIP upgrade, optionally bundled with a free gift package, and takes payment
 * through WeChat or Alipay. The intent extras GifState and VipState set the gift, price and target
 * level in initData. When a gift is chosen, getQuery loads the user's addresses through
 * AddressListPresenter, and showMsgAddressList picks one as queryResultBean. The pay button first
 * checks the stored "zhifutype" flags. WeChat then opens WeixinpayActivity and sends the gift
 * order at once. Alipay goes through sendSubmit2, a background PayTask and mHandler, which sends
 * the gift order and opens PaySuccessActivity only when Alipay reports success.
 */
package com.example.edz.xingqiurizhi.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.GiftupgradeBean;
import com.example.edz.xingqiurizhi.bean.PayResult;
import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.controlview.ProgressDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.presenter.AddressListPresenter;
import com.example.edz.xingqiurizhi.presenter.GiftUpGradePresenter;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.view.CheckAddressView;
import com.example.edz.xingqiurizhi.view.GiftUpGradeView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatOrderVipActivity extends BaseActivity implements CheckAddressView, View.OnClickListener, GiftUpGradeView {

    String Tag = "";


    /**
     * Price in yuan as a string, "198" or "365", set by initData from VipState and turned into the
     * payment amount when the pay button is pressed.
     */
    String upCost;

    @BindView(R.id.a_CreatOrderVip_IBack)
    ImageView a_CreatOrderVip_IBack;

    @BindView(R.id.a_CreatOrderVip_TAddressName)
    TextView a_CreatOrderVip_TAddressName;

    @BindView(R.id.a_CreatOrderVip_TAddress)
    TextView a_CreatOrderVip_TAddress;

    @BindView(R.id.a_CreatOrderVip_RAddAddress)
    AutoRelativeLayout a_CreatOrderVip_RAddAddress;

    @BindView(R.id.a_CreatOrderVip_RAddressList)
    AutoRelativeLayout a_CreatOrderVip_RAddressList;

    @BindView(R.id.a_CreatOrderVip_TGoodsName)
    TextView a_CreatOrderVip_TGoodsName;

    @BindView(R.id.a_CreatOrderVip_TGoodsMoney)
    TextView a_CreatOrderVip_TGoodsMoney;

    @BindView(R.id.a_CreatOrderVip_IAlipayCheck)
    ImageView a_CreatOrderVip_IAlipayCheck;

    @BindView(R.id.a_CreatOrderVip_IWecatCheck)
    ImageView a_CreatOrderVip_IWecatCheck;

    @BindView(R.id.a_CreatOrderVip_RWecat)
    AutoRelativeLayout a_CreatOrderVip_RWecat;

    @BindView(R.id.a_CreatOrderVip_RAlipay)
    AutoRelativeLayout a_CreatOrderVip_RAlipay;

    @BindView(R.id.a_CreatOrderVip_RPayMent)
    AutoRelativeLayout a_CreatOrderVip_RPayMent;


    @BindView(R.id.a_CreatOrderVip_RGoods)
    AutoRelativeLayout a_CreatOrderVip_RGoods;

    @BindView(R.id.a_CreatOrderVip_RAddress)
    AutoRelativeLayout a_CreatOrderVip_RAddress;

    AddressListPresenter addressListPresenter;
    String UserId;

    public ProgressDialog progressDialog;

    GiftUpGradePresenter giftUpGradePresenter;


    /**
     * Exactly one of these two flags is true after initData or any channel tap, and initView draws
     * the check marks from them; WeChat starts selected.
     */
    boolean pay_WeChat;
    boolean pay_Alipay;

    Resources resource;
    Drawable drawable_Yes;
    Drawable drawable_No;

    Drawable drawable_GifTea;
    Drawable drawable_GifFacialmask;
    Drawable drawable_GifFacewater;

    /**
     * Addresses from the last successful query; onActivityResult looks up the chosen address ID
     * here, so it must have been filled by getQuery first.
     */
    List<QueryBean.QueryResultBean> list_old;


    @BindView(R.id.i_a_creatorderVip_IImg)
    ImageView i_a_creatorderVip_IImg;

    @BindView(R.id.i_a_creatorderVip_TTittle)
    TextView i_a_creatorderVip_TTittle;

    @BindView(R.id.i_a_creatorderVip_TPrice)
    TextView i_a_creatorderVip_TPrice;

    String GifState, VipState;

    /**
     * Address the gift ships to; stays null until an address query or the address list picks one,
     * and GiftUpGrade refuses to send an order while it is null.
     */
    QueryBean.QueryResultBean queryResultBean;

    /**
     * Gift name sent as goodsName in the gift order; "无" when no gift was chosen.
     */
    String goodsName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under a transparent status bar; the flag and status bar colour need
        // API 21, so they are guarded.
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // The order matters: ButterKnife.bind needs the inflated layout, initData writes to the
        // bound views and reads GifState and VipState, so initGetInetnt must run before it.
        setContentView(R.layout.activity_creat_order_vip);
        systemBarBlack();
        ButterKnife.bind(this);
        initGetInetnt();
        initData();
        initListener();


        // "0" means no gift, and initData hides the goods and address rows in that case, so
        // addresses are only fetched when a gift will be shipped.
        if (!GifState.equals("0")) {
            getQuery();
        }

    }

    public void initGetInetnt() {
        Intent intent = getIntent();
        GifState = intent.getStringExtra("GifState");
        VipState = intent.getStringExtra("VipState");
    }

    private void initListener() {
        a_CreatOrderVip_IBack.setOnClickListener(this);
        a_CreatOrderVip_RAddAddress.setOnClickListener(this);
        a_CreatOrderVip_RAddressList.setOnClickListener(this);
        a_CreatOrderVip_RWecat.setOnClickListener(this);
        a_CreatOrderVip_RAlipay.setOnClickListener(this);
        a_CreatOrderVip_RPayMent.setOnClickListener(this);


    }

    /**
     * Redraws both channel check marks from pay_WeChat and pay_Alipay; if both were false, the
     * icons would keep their layout defaults.
     */
    public void initView() {

        if (pay_WeChat) {
            a_CreatOrderVip_IWecatCheck.setImageDrawable(drawable_Yes);
            a_CreatOrderVip_IAlipayCheck.setImageDrawable(drawable_No);
        }
        if (pay_Alipay) {
            a_CreatOrderVip_IWecatCheck.setImageDrawable(drawable_No);
            a_CreatOrderVip_IAlipayCheck.setImageDrawable(drawable_Yes);
        }
    }

    /**
     * Channel code sent to the server and WeixinpayActivity: "w" for WeChat (the default, matching
     * pay_WeChat) and "z" for Alipay.
     */
    String type = "w";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_CreatOrderVip_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_CreatOrderVip_RAddAddress:
                intentAddAddress();
                break;
            case R.id.a_CreatOrderVip_RAddressList:
                intentAddressList();
                break;
            case R.id.a_CreatOrderVip_RWecat:
                pay_WeChat = true;
                pay_Alipay = false;
                type = "w";
                initView();
                break;
            case R.id.a_CreatOrderVip_RAlipay:
                pay_WeChat = false;
                pay_Alipay = true;
                type = "z";
                initView();
                break;
            case R.id.a_CreatOrderVip_RPayMent:
//去付款
                // Only a gift needs an address; the address section is hidden without one.
                if (queryResultBean != null || GifState.equals("0")) {
                    // The stored payment-switch string must have at least 16 characters, or the
                    // substring calls throw. Characters 10–12 hold the WeChat state and 13–15 the
                    // Alipay state, and "sw2" or "sz2" closes that channel with a "not yet open"
                    // toast.
                    String otherPayState = StorageCustomerInfo02Util.getInfo("zhifutype", this);
                    String weichatState = otherPayState.substring(10, 13);
                    String alipayState = otherPayState.substring(13, 16);

                    if (type.equals("w") && weichatState.equals("sw2")) {
                        showToast("暂未开放");
                        return;
                    }
                    if (type.equals("z") && alipayState.equals("sz2")) {
                        showToast("暂未开放");
                        return;
                    }

                    // The amount goes through CommonUtils.format and formatMoneyToFen. Its string
                    // form becomes field 5 of the Alipay request or the "money" extra for
                    // WeixinpayActivity.
                    String format = CommonUtils.format(upCost);
                    BigDecimal bigDecimal = CommonUtils.formatMoneyToFen(format);
                    String money = bigDecimal.toString();
                    if (type.equals("z")) {
                        // Alipay continues asynchronously; the gift order waits until mHandler
                        // sees a success status.
                        sendSubmit2(type, money, "1", String.valueOf(toLev));
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(this, WeixinpayActivity.class);
                        intent.putExtra("money", money);
                        intent.putExtra("paytype", type);
                        intent.putExtra("isup", "yes");
                        intent.putExtra("isjihuo", "0");
                        intent.putExtra("toLev", String.valueOf(toLev));
                        startActivity(intent);
                        // WeChat is paid by QR code outside the app, which learns no result, so
                        // its gift order is sent when the code is asked for. Alipay's is sent
                        // once Alipay answers paid.
                        if (!GifState.equals("0")) {
                            GiftUpGrade();
                        }
                    }
                } else {
                    showToast("请选择收货地址");
                }
                break;
            default:
                break;

        }
    }


    private void initData() {

        // Reads the stored merchantId as the user ID for both the address query and the gift
        // order.
        UserId = StorageCustomerInfo02Util.getInfo("merchantId", this);

        progressDialog = new ProgressDialog();
        addressListPresenter = new AddressListPresenter(this);
        giftUpGradePresenter = new GiftUpGradePresenter(this);

        list_old = new ArrayList<>();

        resource = getResources();
        drawable_GifTea = resource.getDrawable(R.mipmap.icon_a_vipup_gift_tea);
        drawable_GifFacialmask = resource.getDrawable(R.mipmap.icon_a_vipup_gift_facialmask);
        drawable_GifFacewater = resource.getDrawable(R.mipmap.icon_a_vipup_gift_facewater);
        drawable_Yes = resource.getDrawable(R.mipmap.icon_a_shopcar_check_yes);
        drawable_No = resource.getDrawable(R.mipmap.icon_a_shopcar_check_no);

        pay_WeChat = true;
        pay_Alipay = false;

        // Each GifState value from "1" to "3" picks a gift image, title and goodsName. Any other
        // value leaves the goods row as laid out and goodsName null.
        if (GifState.equals("0")) {
            a_CreatOrderVip_RGoods.setVisibility(View.GONE);
            a_CreatOrderVip_RAddress.setVisibility(View.GONE);
            goodsName="无";
        }
        if (GifState.equals("1")) {
            i_a_creatorderVip_IImg.setImageDrawable(drawable_GifTea);
            i_a_creatorderVip_TTittle.setText("百优特八月瓜果茶礼包");
            goodsName="百优特八月瓜果茶礼包";
        }
        if (GifState.equals("2")) {
            i_a_creatorderVip_IImg.setImageDrawable(drawable_GifFacialmask);
            i_a_creatorderVip_TTittle.setText("原素24K奢宠黄金面膜礼包");
            goodsName="原素24K奢宠黄金面膜礼包";
        }
        if (GifState.equals("3")) {
            i_a_creatorderVip_IImg.setImageDrawable(drawable_GifFacewater);
            i_a_creatorderVip_TTittle.setText("原素活颜焕肤精华露礼包");
            goodsName="原素活颜焕肤精华露礼包";
        }

        // VipState "1" sets SVIP price 198 for VIP and toLev 2, and "2" sets 365 for SVIP and
        // toLev 3. Any other value leaves upCost null and toLev at its default of 2.
        if(VipState.equals("1")){
            a_CreatOrderVip_TGoodsName.setText("VIP");
            a_CreatOrderVip_TGoodsMoney.setText("￥198");
            upCost="198";
            toLev=2;
        }
        if(VipState.equals("2")){
            a_CreatOrderVip_TGoodsName.setText("SVIP");
            a_CreatOrderVip_TGoodsMoney.setText("￥365");
            upCost="365";
            toLev=3;
        }

    }

    /**
     * Shows the progress dialog, which both presenter callbacks dismiss, and requests the address
     * list for UserId.
     */
    public void getQuery() {
        progressDialog.show(getSupportFragmentManager(), "CreatOrderVipActivity");
        Map<String, String> map = new HashMap<>();
        map.put("userid", UserId);

        addressListPresenter.getQuery("CreatOrderVipActivity===========query====", map);
    }

    @Override
    public void showErrowAddressList(Throwable e) {
        progressDialog.dismiss();
    }

    /**
     * Counts addresses whose isAcquire is not "1"; if it equals the list size, none is marked and
     * the first address is used instead.
     */
    int MoRenNO = 0;

    @Override
    public void showMsgAddressList(QueryBean addressList) {
        progressDialog.dismiss();
        // A status other than 1 changes nothing, so the previously shown address and
        // queryResultBean stay.
        if (addressList.getStatus() == 1) {
            list_old.clear();
            MoRenNO = 0;
            list_old.addAll(addressList.getData());
            if (list_old.size() != 0) {
                // Every address marked "1" overwrites queryResultBean, so with several marked the
                // last one wins. Example: three addresses, none marked, give MoRenNO 3, which
                // equals the size, so index 0 is chosen.
                for (int i = 0; i < list_old.size(); i++) {
                    if (list_old.get(i).getIsAcquire().equals("1")) {
                        a_CreatOrderVip_RAddAddress.setVisibility(View.GONE);
                        a_CreatOrderVip_RAddressList.setVisibility(View.VISIBLE);
                        queryResultBean = list_old.get(i);
                        a_CreatOrderVip_TAddressName.setText(queryResultBean.getTruename());
                        a_CreatOrderVip_TAddress.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getAddressInfo());
                    } else {
                        MoRenNO++;
                    }
                }
                if (MoRenNO == list_old.size()) {
                    a_CreatOrderVip_RAddAddress.setVisibility(View.GONE);
                    a_CreatOrderVip_RAddressList.setVisibility(View.VISIBLE);
                    queryResultBean = list_old.get(0);
                    a_CreatOrderVip_TAddressName.setText(queryResultBean.getTruename());
                    a_CreatOrderVip_TAddress.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getAddressInfo());
                }
            } else {
                // An empty list shows the add-address row and hides the address display.
                // queryResultBean is not cleared here, so a choice from an earlier query survives.
                a_CreatOrderVip_RAddAddress.setVisibility(View.VISIBLE);
                a_CreatOrderVip_RAddressList.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Set when the add-address screen opens so onResume refetches addresses once on return; it is
     * cleared there so later resumes do not refetch.
     */
    String TagIntent = "";

    public void intentAddAddress() {
        TagIntent = "AddAdrressActivity";
        Intent intent = new Intent(this, AddAdrressActivity.class);
        startActivity(intent);
    }

    /**
     * Request code 3 pairs with the check in onActivityResult; the "ActivityTag" extra tells the
     * list screen who opened it.
     */
    public void intentAddressList() {
        Intent intent = new Intent(this, AddressList2Activity.class);
        intent.putExtra("ActivityTag", "CreatOrderVipActivity");
        startActivityForResult(intent, 3);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (TagIntent.equals("AddAdrressActivity")) {
            TagIntent = "";
            getQuery();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 3 answered with result code 4 is handled. If the returned ID matches no
        // entry in list_old, queryResultBean keeps its earlier value and that address is redrawn.
        if (requestCode == 3 && resultCode == 4) {
            String addressID = data.getStringExtra("AddressID");
            for (int i = 0; i < list_old.size(); i++) {
                if (addressID.equals(list_old.get(i).getId())) {
                    queryResultBean = list_old.get(i);
                }
            }
            a_CreatOrderVip_TAddressName.setText(queryResultBean.getTruename());
            a_CreatOrderVip_TAddress.setText(queryResultBean.getProvince() + queryResultBean.getCity() + queryResultBean.getAddressInfo());
        }

    }

    /**
     * Both gift-order callbacks are empty, so the outcome of the gift order is neither shown nor
     * retried.
     */
    @Override
    public void showErrowGiftupgrade(Throwable e) {

    }

    @Override
    public void showMsgGiftupgrade(GiftupgradeBean addressList) {

    }

    /**
     * Builds the gift order. All price fields are "0", the quantity is 1, and the address goes as
     * a JSON string under addressQuery. Without a selected address it only shows a toast and sends
     * nothing.
     */
    public void GiftUpGrade() {
        Tag = "";

        Map<String, String> map = new HashMap<>();

        map.put("goodsName", goodsName);
        if (queryResultBean != null) {
            map.put("mobile", queryResultBean.getMobile());
            map.put("payMoney", "0");
            map.put("price", "0");
            map.put("quantity", "1");
            map.put("receiveName", "" + queryResultBean.getTruename());
            map.put("remark", "");
            map.put("source", "");
            map.put("totalPrice", "0");
            map.put("userId", UserId);

            // A JSONException from a put is only printed; the order is still sent with whatever
            // fields were added before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("addressInfo", queryResultBean.getAddressInfo());
                jsonObject.put("area", queryResultBean.getArea());
                jsonObject.put("areaCode", queryResultBean.getAreaCode());
                jsonObject.put("city", queryResultBean.getCity());
                jsonObject.put("cityCode", queryResultBean.getCityCode());
                jsonObject.put("province", queryResultBean.getProvince());
                jsonObject.put("provinceCode", queryResultBean.getProvinceCode());
                jsonObject.put("town", queryResultBean.getTown());
                jsonObject.put("townCode", queryResultBean.getTownCode());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            map.put("addressQuery", jsonObject.toString());
            giftUpGradePresenter.GiftGrade("CreatOrderVipActivity============GiftUpGrade", map);
        } else {
            showToast("请添加地址");
        }


    }


    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    /**
     * Asks for both phone-state and storage permissions together when either one is missing, under
     * request code 1002.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(CreatOrderVipActivity.this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(CreatOrderVipActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CreatOrderVipActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }


    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built while the activity is constructed on the main thread, so this Handler delivers the
     * Alipay result there, where views and toasts may be used.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // A gift order is sent only after confirmed payment. Then the success
                        // screen opens, setResult(-1) (RESULT_OK) reports success to the caller,
                        // and this screen is removed.
                        if (!GifState.equals("0")) {
                            GiftUpGrade();
                        }
                        activityForUrl();
                        setResult(-1);
                        removeCurrentActivity();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // resultStatus 为8000表示支付结果确认中
                        showToast("支付结果确认中");
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void activityForUrl() {
        Intent intent = new Intent(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    /**
     * Target membership level sent as field 43 and as the "toLev" extra; initData overwrites this
     * default of 2.
     */
    int toLev = 2;

    /**
     * Builds the Alipay order request as a map keyed by field number. Field 64 gets the MAC that
     * Constant.getMacData computes over the fields already in the map, so it must be added last.
     * Any field added after it would not be covered.
     */
    private void sendSubmit2(String tag, String cost, String balance, String toLev) {

        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(0, "0700");
        hashMap.put(3, "190111");
        hashMap.put(5, cost);
        hashMap.put(8, tag);
        hashMap.put(41, "M");
        hashMap.put(43, toLev);
        hashMap.put(42, StorageCustomerInfoUtil.getInfo("customerNum", CreatOrderVipActivity.this));
        hashMap.put(59, Constant.VERSION);
        String macDta = Constant.getMacData(hashMap);
        hashMap.put(64, macDta);
        String result = Constant.getUrl(hashMap);
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                loadingDialog.show();
            }

            @Override
            public void isLoadedContent(String content) {
                try {
                    loadingDialog.dismiss();
                    // The reply is JSON keyed by field number: "39" is the result code, "00" lets
                    // payment go on, and "42" carries the order string for Alipay. Any other code
                    // is shown as-is in a toast.
                    JSONObject jsonObject = new JSONObject(content);
                    // A missing field, malformed JSON or a non-string value throws, which the
                    // catch below turns into a generic system-error toast.
                    String code = (String) jsonObject.get("39");
                    if ("00".equals(code)) {
                        final String orderInfo = (String) jsonObject.get("42");   // 订单信息
                        if (checkAliPayInstalled(CreatOrderVipActivity.this)) {
                            // payV2 blocks until the user finishes in Alipay, so it runs on its
                            // own thread. It passes the result map to mHandler as SDK_PAY_FLAG,
                            // and mHandler parses it with PayResult.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(CreatOrderVipActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            showToast("没有安装支付宝");
                        }
                    } else {
                        showToast(code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("系统异常");
                }
            }
        }).execute(result);
    }

    /**
     * 检测支付宝是否安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Asks the package manager whether any app handles the alipays scheme; a null component
        // means no such app, so sendSubmit2 shows a toast instead of starting PayTask.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

}
