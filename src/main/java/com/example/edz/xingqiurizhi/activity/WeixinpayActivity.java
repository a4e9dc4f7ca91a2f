/*
 * Shows a payment QR code for an amount passed in the launching intent, and lets the user save a
 * screenshot of the screen. initData reads the intent extras and a stored pay-method string, then
 * either asks the server for a QR link through sendSubmit or builds one from the stored merchant
 * id. sendSubmit fills a map keyed by field number, adds a MAC in field 64, and runs MyAsyncTask;
 * its callback toggles loadingDialog and draws the returned QR code and amount. saveCurrentImage
 * stores its result in the shared file field, and onClick reads that field to report success.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.EncodingUtils;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class WeixinpayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.a_WeiXinPay_IBack)
    ImageView a_WeiXinPay_IBack;

    @BindView(R.id.qr_code_iv)
    ImageView scan_iv;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.toast_tv)
    TextView text;
    @BindView(R.id.save_bitmap)
    AutoLinearLayout save_bitmap;
    /**
     * Set by saveCurrentImage and left null when saving fails or storage is not mounted; onClick
     * reads it right after the save call.
     */
    private File file;
    private String flag="yes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw under the status bar. On API 21 and above the bar is also made
        // transparent.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // The content view must be set before ButterKnife.bind, because binding looks views up in
        // the window's decor view. initData comes last because it writes to the bound views.
        setContentView(R.layout.activity_weixinpay);
        systemBarBlack();
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {

    }

    private void initListener() {
        a_WeiXinPay_IBack.setOnClickListener(this);
        save_bitmap.setOnClickListener(this);

    }


    //初始化数据
    private void initData() {
        // The paytype and isup extras must be present: calling equals on a missing (null) extra
        // throws before anything is shown.
        String customerNum = StorageCustomerInfoUtil.getInfo("customerNum", this);
        String paytype = getIntent().getStringExtra("paytype");   //   w  微信  z  支付宝
        String money = getIntent().getStringExtra("money");
        String isup = getIntent().getStringExtra("isup");             //yes   no
        String shouyintai = StorageCustomerInfo02Util.getInfo("zhifutype", this);
        // The stored value must be at least 8 characters long, or substring throws. It is read as
        // four 2-character codes at positions 0-1, 2-3, 4-5 and 6-7. Only the first two codes
        // decide the route below.
        String w = shouyintai.substring(0, 2);
        String alipay = shouyintai.substring(2, 4);
        String jd = shouyintai.substring(4, 6);
        String zhonghang = shouyintai.substring(6, 8);

        // Any paytype other than "w" is treated as the second method and gets the pay_zhifubao
        // icon.
        if (paytype.equals("w")) {
            iv1.setImageDrawable(getResources().getDrawable(R.mipmap.pay_weixin));
        } else {
            iv1.setImageDrawable(getResources().getDrawable(R.mipmap.pay_zhifubao));
        }
        // "yes" always goes to the server. Otherwise the server is used only when the matching
        // code is exactly "w0" or "z0". Any other code builds a local link from the stored
        // merchantId, with an empty amount label.
        if (isup.equals("yes")){
            sendSubmit(customerNum, paytype, money,isup);
        }else{
            if (paytype.equals("w")) {                 //w0       判断二维码是哪个
                if (w.equals("w0")) {
                    sendSubmit(customerNum, paytype, money,isup);
                } else {
                    String urlurl = "http://payserver.example:6442/posp-proxy/payView.app?m=" + StorageCustomerInfo02Util.getInfo("merchantId", this);
                    showToast("请扫描二维码");
                    LogUtil.syso("urlurl==" + urlurl);
                    // Amounts are in cents: "1250" divided by 100 gives "12.5", and "100" gives
                    // "1". Division by 100 always ends exactly, so no rounding mode is needed.
                    String moneys = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                    if (urlurl.equals("")) {
                        scan_iv.setVisibility(View.GONE);
                    } else {
                        text.setText("");
                        Bitmap bitmap = EncodingUtils.createQRCode(urlurl, 500, 500, null);
                        scan_iv.setImageBitmap(bitmap);
                    }
                }


            } else {
                if (alipay.equals("z0")) {
                    sendSubmit(customerNum, paytype, money,isup);
                } else {
                    String urlurl = "http://payserver.example:6442/posp-proxy/payView.app?m=" + StorageCustomerInfo02Util.getInfo("merchantId", this);
                    showToast("请扫描二维码");
                    LogUtil.syso("urlurl==" + urlurl);
                    String moneys = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                    if (urlurl.equals("")) {
                        scan_iv.setVisibility(View.GONE);
                    } else {

                        text.setText("");
                        Bitmap bitmap = EncodingUtils.createQRCode(urlurl, 500, 500, null);
                        scan_iv.setImageBitmap(bitmap);
                    }
                }
            }
        }



    }


    //保存图片
    private void saveCurrentImage() {
        // Captures the window's root view through its drawing cache and writes it as a PNG under
        // the external storage directory, in a folder named by Constant.PRODUCT_SHORT.
        Bitmap bmp = Bitmap.createBitmap(getWindow().getDecorView().getRootView()
                .getWidth(), getWindow().getDecorView().getRootView()
                .getHeight(), Bitmap.Config.ARGB_8888);

        View view1 = getWindow().getDecorView().getRootView(); // 获取窗口的视图

        view1.setDrawingCacheEnabled(true);
        view1.buildDrawingCache();
        Bitmap screenshot = view1.getDrawingCache();
        // The file name is the current time to the second, so two saves within the same second use
        // the same name, and the second overwrites the first.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String filename = format.format(date);
        String state = Environment.getExternalStorageState();
        // Reset first, so that a save that fails or never runs leaves null rather than the
        // previous file.
        file = null;
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/" + Constant.PRODUCT_SHORT, filename + ".png");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try {
                    // A failure here is only logged. If the file still cannot be written, the
                    // FileOutputStream below throws and file becomes null.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                file = null;
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
        }

    }
    //请求二维码联网
    private void sendSubmit(String customerNum, final String paytype, String senMoney, final String isup) {
        // The value of isup picks the processing code sent in field 3, and whether fields 41 and
        // 43 are added.
        String code_s;
        if (isup.equals("yes")){
            code_s = "190111";
        }else{
            code_s = "190960";
        }

        HashMap<Integer, String> params1 = new HashMap<Integer, String>();
        params1.put(0, "0700");
        params1.put(3, code_s );
        params1.put(5, senMoney);       //  交易金额
        params1.put(8, paytype);         // z 支付宝 w 微信
        if(isup.equals("yes")){
            // The isjihuo extra maps 1→T, 0→M, 2→J and 3→C. Any other value leaves field 41 unset,
            // and a missing extra throws.
            String djtype =  getIntent().getStringExtra("isjihuo");
            if (djtype.equals("1")){
                params1.put(41,"T");
            }else if (djtype.equals("0")){
                params1.put(41,"M");
            }else if (djtype.equals("2")){
                params1.put(41,"J");
            }else if (djtype.equals("3")){
                params1.put(41,"C");
            }
            params1.put(43,getIntent().getStringExtra("toLev"));
        }

        params1.put(42, customerNum);
        params1.put(59, Constant.VERSION);
        // The MAC is computed from the map as filled so far, so every other field must be put
        // before this line.
        String values = Constant.getMacData(params1);
        params1.put(64, values);
        String url = Constant.getUrl(params1);

        MyAsyncTask myAsyncTask = new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadedContent(String content) {
                try {
                    // The dialog is dismissed before parsing, so it also closes on error replies.
                    // A missing key, a non-string value or bad JSON all fall through to the catch
                    // block.
                    loadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(content);
                    String retcode = (String) jsonObject.get("39");
                    // "00" in field 39 means success. Any other code is shown to the user as the
                    // raw value.
                    if ("00".equals(retcode)) {
                        String   url ;
                        // For "yes" the reply's field 57 is appended to the pay-view link as the
                        // merchant parameter. Otherwise field 40 already holds the full link.
                        if (isup.equals("yes")){
                            url = "http://payserver.example:6442/posp-proxy/payView.app?m="+jsonObject.getString("57");
                        }else{
                            url = (String) jsonObject.get("40");
                        }
                        String money = (String) jsonObject.get("5");
                        if (paytype.equals("w")) {
                            iv1.setImageDrawable(getResources().getDrawable(R.mipmap.pay_weixin));
                        } else {
                            iv1.setImageDrawable(getResources().getDrawable(R.mipmap.pay_zhifubao));
                        }
                        showToast("请扫描二维码");
                        LogUtil.syso("urlurl==" + url);

                        String moneys = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                        if (url.equals("")) {
                            scan_iv.setVisibility(View.GONE);
                        } else {
                            // Field 5 holds the amount in cents, shown with a ¥ sign, for example
                            // "500" as ¥5.
                            text.setText("￥" + moneys);
                            Bitmap bitmap = EncodingUtils.createQRCode(url, 500, 500, null);
                            scan_iv.setImageBitmap(bitmap);
                        }


                    } else {
                        showToast(retcode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("系统异常");
                }
            }

            @Override
            public void isLoadingContent() {
                // Called by MyAsyncTask to show the loading dialog, which isLoadedContent later
                // dismisses.
                loadingDialog.show();
            }
        });
        myAsyncTask.execute(url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_WeiXinPay_IBack:
                // Result code 1112 tells the calling activity that the user backed out of this
                // screen.
                setResult(1112);
                removeCurrentActivity();
                break;
            case R.id.save_bitmap:
                saveCurrentImage();
                if (file == null) {
                    showToast("保存图片失败");
                    break;
                }
                // Asks the media scanner to index the new PNG so that gallery apps can list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                getApplicationContext().sendBroadcast(intent);
                showToast("保存图片成功");
                break;
        }
    }
}
