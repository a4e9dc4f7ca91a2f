/*
 * Shows a payment QR code for WeChat ("w") or another pay type, and lets the user save a
 * screenshot of it. onCreate binds the views and calls initView. initView reads the intent extras
 * and the stored merchant data, then does one of three things. For an "isUp" request it asks the
 * server for the code. For a pay type whose two-character status code ends in "0" it also asks the
 * server. Otherwise it builds a link locally from the stored merchantId. Server calls go through
 * MyAsyncTask, which shows loadingDialog while waiting and dismisses it when the result arrives.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.EncodingUtils;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.a_Pay_IBack)
    ImageView a_Pay_IBack;
    @BindView(R.id.iv_qr_code)
    ImageView scan_iv;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.toast_tv)
    TextView text;
    @BindView(R.id.ll_saveBitmap)
    LinearLayout save_bitmap;
    /**
     * Filled in initView from the launching intent (isUp, payType, money) and from storage
     * (customerNum). sendSubmit(int) reads them from these fields rather than from parameters, so
     * they must be assigned before it runs.
     */
    private String isUp;
    private String payType;
    private String flag="yes";
    private String customerNum;
    private String money;
    /**
     * Holds the last screenshot file written by saveCurrentImage; the save listener checks it
     * before broadcasting.
     */
    private File file;
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if(flag.equals("yes")){

            }
            super.handleMessage(msg);
        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Applies a raw system UI flag value to the decor view. From API 21 it also adds a window
        // flag and sets the status bar colour to 0, an ARGB value with zero alpha, so the bar is
        // transparent.
        window.getDecorView().setSystemUiVisibility(1280);
        if(Build.VERSION.SDK_INT >= 21) {
            window.addFlags(-2147483648);
            window.setStatusBarColor(0);
        }
        setContentView(R.layout.activity_pay);
        systemBarBlack();
        // Must come after setContentView and before initView, because initView uses the bound
        // views at once and would otherwise find them null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        a_Pay_IBack.setOnClickListener(this);
        //保存二维码到本地
        save_bitmap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before the broadcast, because it assigns file. When the image cannot be
                // saved, file is left null.
                saveCurrentImage();
                if (file == null) {
                    ViewUtils.makeToast(PayActivity.this,"保存图片失败",1000);
                    return;
                }
                // Asks the media scanner to index the new PNG so it shows up in media apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(file));
                PayActivity.this.getApplicationContext().sendBroadcast(intent);
                ViewUtils.makeToast(PayActivity.this,"保存图片成功",1000);
            }
        });


        //获取传递过来的数据
        int level = this.getIntent().getIntExtra("level",2);

        isUp = this.getIntent().getStringExtra("isUp");
        payType = this.getIntent().getStringExtra("payType");
        money = this.getIntent().getStringExtra("money");
        //获取商户号
        customerNum = StorageCustomerInfoUtil.getInfo("customerNum", this);
        //获取支付状态
       String payTypeStr = StorageCustomerInfo02Util.getInfo("zhifutype", this);
        // The stored string must be at least 8 characters long and is split into four
        // two-character codes. For example "w0z1" followed by four more characters gives wx "w0"
        // and zfb "z1": WeChat then asks the server, while the other type shows the local merchant
        // link.
        String wx =payTypeStr.substring(0,2 );
        String zfb = payTypeStr.substring(2, 4);
        String yl = payTypeStr.substring(4, 6);
        String other = payTypeStr.substring(6, 8);

        //判断是否为向上
        if (isUp.equals("yes")){
            sendSubmit(level);
        }else{
        //根据支付的类型调用不同的显示图片
            if (payType.equals("w")){
                //如果传递过来是微信
                iv1.setVisibility(View.VISIBLE);
                iv1.setBackgroundResource(R.mipmap.pay_weixin);
                // "w0" fetches the code from the server. Any other code encodes a link built from
                // the stored merchantId, with no network call.
                if (wx.equals("w0")){
                    sendSubmit(customerNum,payType,money);
                }else{
                    String url = "http://qr-a.example:6442/posp-proxy/payView.app?m="+StorageCustomerInfo02Util.getInfo("merchantId", this);
                    ViewUtils.makeToast(PayActivity.this,"请扫描二维码",1000);
                    String s = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                    if(url.equals("")){
                        scan_iv.setVisibility(View.GONE);
                    }else{
                        text.setText("");
                        // Encodes the link as a 500 by 500 pixel QR bitmap. The amount label is
                        // cleared on this path, so no price is shown.
                        Bitmap bitmap = EncodingUtils.createQRCode(url, 500, 500, null);
                        scan_iv.setImageBitmap(bitmap);
                    }


                }

            }else{
                //如果传递过来是支付宝
                iv1.setVisibility(View.VISIBLE);
                iv1.setBackgroundResource(R.mipmap.pay_zhifubao);
                // Same flow as the WeChat branch, keyed on "z0" and using the second host.
                if (zfb.equals("z0")){
                    sendSubmit(customerNum,payType,money);
                }else{
                    String url = "http://qr-b.example:6442/posp-proxy/payView.app?m="+StorageCustomerInfo02Util.getInfo("merchantId", this);
                    ViewUtils.makeToast(PayActivity.this,"请扫描二维码",1000);
                    String s = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                    if(url.equals("")){
                        scan_iv.setVisibility(View.GONE);
                    }else{
                        text.setText("");
                        Bitmap bitmap = EncodingUtils.createQRCode(url, 500, 500, null);
                        scan_iv.setImageBitmap(bitmap);
                    }
                }

            }
        }



    }

    //截取当前屏幕保存到本地
    private void saveCurrentImage() {
        //获取当前屏幕的大小
        int width = getWindow().getDecorView().getRootView().getWidth();
        int height = getWindow().getDecorView().getRootView().getHeight();
        //生成相同大小的图片
        Bitmap temBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //找到当前页面的根布局
        View view = getWindow().getDecorView().getRootView();
        //设置缓存
        view.setDrawingCacheEnabled(true);
        // The drawing cache has to be enabled and built before getDrawingCache returns the
        // rendered screen.
        view.buildDrawingCache();
        //从缓存中获取当前屏幕的图片
        temBitmap = view.getDrawingCache();
        //用当前时间生成文件名
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = df.format(new Date());
        // Cleared first, so a path from an earlier successful save is never broadcast for a failed
        // one.
        file = null;
        //创建文件
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {   //获取存储设备的状态 -- 判断是否挂载
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/yqb", date + ".png"); //文件存放的目录
            if (file.exists()) {
            } else {
                // Creates the "yqb" folder under the storage root on first use. A createNewFile
                // failure is only logged; opening the stream below then decides success or
                // failure.
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                //创建文件输出流
                FileOutputStream out = new FileOutputStream(file);
                //将bitmap对象写进去
                temBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                //flush刷新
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

    //对应微信和支付宝的处理
    private void sendSubmit(String customerNum, final String payType,String money) {
        // Builds a request keyed by field number. Fields 0 and 3 are fixed values; the others
        // carry the caller's amount, pay type, merchant number and the app version.
        final HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "0700");
        map.put(3, "190960");
        map.put(5, money);
        map.put(8, payType);
        map.put(42, customerNum);
        map.put(59,Constant.VERSION);
        // The MAC is computed over the map before field 64 is added, so any field put after this
        // call would not be covered by it.
        String macData = Constant.getMacData(map);
        map.put(64, macData);
        String url = Constant.getUrl(map);
        // isLoadingContent shows the loading dialog before the request; isLoadedContent receives
        // the response text and dismisses it.
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadedContent(String result) {
                try {
                    loadingDialog.dismiss();
                    JSONObject json = new JSONObject(result);
                    // Only "00" in field 39 counts as success. A missing key or a non-string value
                    // throws and lands in the catch block.
                    String responseCode = (String) json.get("39");
                    if("00".equals(responseCode)){
                        String imgurl = (String) json.get("40");
                        String money = (String) json.get("5");
                        if (payType.equals("w")){
                            iv1.setImageDrawable(getResources().getDrawable(R.mipmap.pay_weixin));
                        }else{
                            iv1.setImageDrawable(getResources().getDrawable(R.mipmap.pay_zhifubao));
                        }
                        ViewUtils.makeToast(PayActivity.this,"请扫描二维码",1000);
                        // The server amount is divided by 100 for display: "1250" becomes "12.5",
                        // shown as ￥12.5.
                        String s = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                        // An empty field 40 hides the QR view instead of encoding nothing.
                        if(imgurl.equals("")){
                            scan_iv.setVisibility(View.GONE);
                        }else{
                            text.setText("￥"+s);
                            Bitmap bitmap = EncodingUtils.createQRCode(imgurl, 500, 500, null);
                            scan_iv.setImageBitmap(bitmap);
                        }

                    }else{
                        ViewUtils.makeToast(PayActivity.this,"获取二维码失败",1000);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    ViewUtils.makeToast(PayActivity.this , "系统异常" , 1000) ;
                }

            }
            @Override
            public void isLoadingContent() {
                loadingDialog.show();
            }
        }).execute(url);
    }

    //向上意思的处理
    private void sendSubmit(int level) {
        final HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "0700");
        if (isUp.equals("yes")){
            // When the "zhia" extra is true, field 9 holds a code chosen by payType ("z" gives
            // "CZZFB", anything else "CZWX") and field 41 holds "C". Otherwise field 9 holds the
            // level as decimal text and field 41 holds "M".
            if (this.getIntent().getBooleanExtra("zhia",false)){
                map.put(3, "190111");
                map.put(9, payType.equals("z")?"CZZFB":"CZWX");
                map.put(41,"C");
            }else{
                //向上商家时传递等级
                map.put(3, "190111");
                map.put(9, level+"");
                map.put(41,"M");
            }
        }else{
            map.put(3, "190960");
        }
        map.put(5,money);
        map.put(8, payType);
        map.put(42, customerNum);
        map.put(59,Constant.VERSION);
        String macData = Constant.getMacData(map);
        map.put(64, macData);
        String url = Constant.getUrl(map);
        // Shows the intent amount right away; on success it is replaced with the server's field 5.
        String s = new BigDecimal(money).divide(new BigDecimal(100)).toString();
        text.setText("￥"+s);
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadedContent(String result) {
                try {
                    loadingDialog.dismiss();
                    JSONObject json = new JSONObject(result);
                    String responseCode = (String) json.get("39");
                    if("00".equals(responseCode)){
                        // The QR link is a fixed prefix followed by field 57 from the response.
                        String qrcode57 = "http://qr-a.example:6442/posp-proxy/payView.app?m="+json.getString("57");
                        String money = (String) json.get("5");
                        ViewUtils.makeToast(PayActivity.this,"请扫描二维码",1000);
                        String s = new BigDecimal(money).divide(new BigDecimal(100)).toString();
                        if(qrcode57.equals("")){
                            scan_iv.setVisibility(View.GONE);
                        }else{
                            text.setText("￥"+s);
                            Bitmap bitmap1 = EncodingUtils.createQRCode(qrcode57,500, 500, null);
                            scan_iv.setImageBitmap(bitmap1);
                        }
                    }else{
                        ViewUtils.makeToast(PayActivity.this,"获取二维码失败",1000);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    Log.e("aa",e.toString());
                    ViewUtils.makeToast(PayActivity.this , "系统异常" , 1000) ;
                }

            }
            @Override
            public void isLoadingContent() {
                loadingDialog.show();
            }
        }).execute(url);
    }


    //点击事件
    @Override
    public void onClick(View v) {
        // A click that isCommonUtils reports as a fast double click is ignored.
        if (CommonUtils.isFastDoubleClick()) {
        }else {
            switch (v.getId()) {
                case R.id.a_Pay_IBack:
                    removeCurrentActivity();
                    break;

            }
        }

    }
}
