/*
 * Lets a member pick a target level (2 or 3) and a payment channel, then pays the upgrade fee.
 * initData reads the stored costs, the current level and the requested level, picks the visible
 * rows and requests permissions. onClick keeps the chosen level and channel in toLev, upCost and
 * type. On submit, the Alipay path sends a signed request through sendSubmit2, runs the Alipay SDK
 * on a worker thread and hands the outcome to mHandler on the main thread. The WeChat path passes
 * the amount and level to WeixinpayActivity instead.
 */
package com.example.edz.xingqiurizhi.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.PayResult;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *  升级
 */
public class VipUpActivity extends BaseActivity implements View.OnClickListener {
    private static final int PERMISSIONS_REQUEST_CODE = 1002;

    WebView webview;
    @BindView(R.id.a_VipUp_IBack)
    ImageView a_VipUp_IBack;
    @BindView(R.id.zhifubao_ll)
    AutoRelativeLayout zhifubao_ll;
    @BindView(R.id.weixin_ll)
    AutoRelativeLayout weixin_ll;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.ll_lev2)
    AutoLinearLayout ll_lev2;
    @BindView(R.id.ll_lev3)
    AutoLinearLayout ll_lev3;
    @BindView(R.id.zhifubao_choose)
    ImageView zhifubao_choose;
    @BindView(R.id.weixin_choose)
    ImageView weixin_choose;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_select_lev2)
    ImageView iv_select_lev2;
    @BindView(R.id.iv_select_lev3)
    ImageView iv_select_lev3;
    @BindView(R.id.tv_lev2_money)
    TextView tv_lev2_money;
    @BindView(R.id.tv_lev3_money)
    TextView tv_lev3_money;
    /**
     * Selected payment channel: "z" for Alipay and "w" for WeChat. It starts as "z", and only the
     * two payment rows change it.
     */
    String type = "z";
    private int toLev = 0;//升级的等级
    /**
     * Cost of the currently selected target. selectUpTo2 or selectUpTo3 copies upCost2 or upCost3
     * into it, and submit converts it into the amount sent.
     */
    private String upCost = "0";
    private String upCost2;//升级到二级所要的费用
    private String upCost3;//升级到三级所要的费用
    /**
     * Current member level read from storage. Submit compares toLev against it and indexes
     * Constant.LEVELSTR with level - 1, so it must be at least 1 when toLev is not above it.
     */
    private int level;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_vip_up);
        systemBarBlack();
        // Binding must follow setContentView because views are looked up in the inflated layout;
        // initListener and initData then rely on the bound fields.
        ButterKnife.bind(this);
        initListener();
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        upCost2 = StorageCustomerInfo02Util.getInfo("upCostLev2", this);
        upCost3 = StorageCustomerInfo02Util.getInfo("upCostLev3", this);
        // The stored level must be an integer string; anything else makes parseInt throw during
        // onCreate.
        level = Integer.parseInt(StorageCustomerInfo02Util.getInfo("level", this));
        // The requested level picks the rows. With 2 only the level-2 row shows, and with 3 only
        // the level-3 row. Any other value, including the default 0, shows both rows with level 2
        // preselected.
        toLev = getIntent().getIntExtra("upLev", 0);
        if (toLev == 2) {
            ll_lev2.setVisibility(View.VISIBLE);
            ll_lev3.setVisibility(View.GONE);
            selectUpTo2();
        } else if (toLev == 3) {
            ll_lev2.setVisibility(View.GONE);
            ll_lev3.setVisibility(View.VISIBLE);
            selectUpTo3();
        } else {
            ll_lev2.setVisibility(View.VISIBLE);
            ll_lev3.setVisibility(View.VISIBLE);
            selectUpTo2();
        }
        tv_lev2_money.setText(upCost2 + "元");
        tv_lev3_money.setText(upCost3 + "元");

        // Asks for both permissions together if either is missing; initData does not wait for the
        // answer.
        requestPermission();
    }



    private void initListener() {
        a_VipUp_IBack.setOnClickListener(this);
        zhifubao_ll.setOnClickListener(this);
        weixin_ll.setOnClickListener(this);
        submit.setOnClickListener(this);
        ll_lev2.setOnClickListener(this);
        ll_lev3.setOnClickListener(this);

    }


    private void activityForUrl() {
        Intent intent = new Intent(this, GiftActivity.class);
        startActivity(intent);
    }

    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }


    /**
     * Sends the Alipay upgrade order. type goes in field 8, the amount in field 5, the target
     * level in field 43 and the stored customer number in field 42. When the reply's field 39 is
     * "00", its field 42 holds the order string that is passed to the Alipay SDK.
     */
    private void sendSubmit2(String type, String money, String pay, String upLevel) {
        HashMap<Integer, String> msg = new HashMap<>();
        msg.put(0, "0700");//报文类型
        msg.put(3, "190111");//交易处理码
        msg.put(5, money);
        msg.put(8, type);
        msg.put(41, "M");
        msg.put(43, upLevel);
        msg.put(42, StorageCustomerInfoUtil.getInfo("customerNum", this));
        msg.put(59, Constant.VERSION);//保留位
        // The MAC is computed from the map as filled so far, so every other field must be put
        // before this line. getUrl must come after it so that field 64 is included.
        msg.put(64, Constant.getMacData(msg));//MAC
        String getUrl = Constant.getUrl(msg);
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadedContent(String result) {
                final String errorCode = "39";
                final String errorString = "42";
                try {
                    // The dialog shown in isLoadingContent is closed before parsing, so it also
                    // closes when the reply cannot be parsed.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing key or a non-string value throws here and ends in the 系统异常 toast
                    // from the catch below.
                    String err = (String) jsonObject.get(errorCode);
                    if ("00".equals(err)) {
                        final String payInfo = (String) jsonObject.get(errorString);
                        // When no app handles the Alipay URI scheme, the user only sees a toast
                        // and no thread starts.
                        if (checkAliPayInstalled(VipUpActivity.this)) {
                            // payV2 blocks until the user finishes paying, so it runs on a new
                            // thread and posts its result map to mHandler rather than touching
                            // views here.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(VipUpActivity.this);
                                    Map<String, String> result = alipay.payV2(payInfo, true);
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
                        // Any other reply code is shown to the user as it is.
                        showToast(err);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("系统异常");
                }
            }

            @Override
            public void isLoadingContent() {
                loadingDialog.show();
            }
        }).execute(getUrl);
    }

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(VipUpActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // On success the gift screen opens and RESULT_OK is recorded for the
                        // caller before this screen is removed; 8000 and other codes only show a
                        // toast and keep the screen open.
                        activityForUrl();
                        setResult(RESULT_OK);
                        removeCurrentActivity();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(VipUpActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(VipUpActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Returns true when some installed activity can open a VIEW intent for the alipays scheme URI;
     * resolveActivity gives null when none can.
     */
    public static boolean checkAliPayInstalled(Context context) {

        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean componentNull = componentName != null;
        return componentNull;
    }

    /**
     * Marks level 2 as the target. toLev and upCost change together, and the checkbox icons swap
     * so exactly one level looks checked.
     */
    private void selectUpTo2() {
        toLev = 2;
        upCost=upCost2;
        iv_select_lev2.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_green_24dp));
        iv_select_lev3.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_outline_blank_green_24dp));
    }

    private void selectUpTo3() {
        toLev = 3;
        upCost=upCost3;
        iv_select_lev2.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_outline_blank_green_24dp));
        iv_select_lev3.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_green_24dp));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_VipUp_IBack:
                removeCurrentActivity();
                break;
            case R.id.ll_lev2:
                selectUpTo2();
                break;
            case R.id.ll_lev3:
                selectUpTo3();
                break;
            case R.id.submit:
                // Example: with level 2, choosing level 2 gives 2 <= 2, so the toast shows
                // Constant.LEVELSTR[1] and no payment starts; choosing 3 passes on.
                if (toLev <= level) {
                    showToast("当前已是" + Constant.LEVELSTR[level - 1]);
                    return;
                }
                // The stored payment-type string must be at least 16 characters long. Characters
                // 10–12 hold the WeChat flag and 13–15 the Alipay flag, and substring throws if
                // the string is shorter.
                String string = StorageCustomerInfo02Util.getInfo("zhifutype", this);
                String s3 = string.substring(10, 13);//微信1  2
                String zz= string.substring(13, 16);//支付宝1 2
                // A flag of sw2 or sz2 closes only that channel, so the chosen one stops with 暂未开放
                // while the other may still proceed.
                if (type.equals("w") && s3.equals("sw2")) {

                    showToast("暂未开放");
                    return;
                }

                if (type.equals("z") && zz.equals("sz2")) {
                    showToast("暂未开放");
                    return;
                }

                // upCost passes through CommonUtils.format and then formatMoneyToFen, and the
                // resulting string is the amount for either channel.
                String toFen = CommonUtils.formatMoneyToFen(CommonUtils.format(upCost)).toString();
                //支付宝
                if (type.equals("z")) {
                    sendSubmit2(type, toFen, "1", String.valueOf(toLev));
                }else {
                    //微信支付
                    Intent intent = new Intent();
                    intent.setClass(this, WeixinpayActivity.class);
                    intent.putExtra("money", toFen);
                    intent.putExtra("paytype", type);
                    intent.putExtra("isup", "yes");
                    intent.putExtra("isjihuo", "0");
                    intent.putExtra("toLev", String.valueOf(toLev));
                    startActivity(intent);
                }
                break;
            case R.id.weixin_ll:
                // Tapping a payment row stores its channel letter and swaps the two checkbox
                // icons; submit reads type later.
                type = "w";
                weixin_choose.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_green_24dp));
                zhifubao_choose.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_outline_blank_green_24dp));
                break;
            case R.id.zhifubao_ll:
                type = "z";
                zhifubao_choose.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_green_24dp));
                weixin_choose.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_box_outline_blank_green_24dp));
                break;
            default:
                break;

        }
    }
}
