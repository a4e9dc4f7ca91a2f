/*
 * Shows a QR code for a registration URL that carries the stored phone number, and shares a
 * screenshot of the page to QQ, QZone, WeChat or WeChat Moments. onCreate reads the phone, wires
 * the back and share buttons, then builds the QR code and the share dialog. Every button click
 * first captures the view with id rl into a PNG on external storage and decodes it back into
 * bitmapShare. The QQ and QZone share methods send that file's path, the two WeChat methods send
 * the decoded bitmap, and each one closes the dialog after handing the request to the platform.
 * The platform result callbacks do nothing.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.controlview.dialog.ShareDialog2;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.utils.EncodingUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShareActivity2 extends BaseActivity implements View.OnClickListener, PlatformActionListener{

    @BindView(R.id.a_Share2_IBack)
    ImageView a_Share2_IBack;
    @BindView(R.id.qr_code_iv)
    ImageView qr_code_iv;
    /**
     * Created once in initView; the share methods dismiss it after starting a share.
     */
    ShareDialog2 shareDialog;
    /**
     * Holds the generated QR code; saveQRCodeImage reads its size and pixels from here.
     */
    Bitmap bitmap;
    /**
     * Background image, read in initView only to size the QR code.
     */
    Bitmap bg;
    @BindView(R.id.rl)
    AutoRelativeLayout rl;
    @BindView(R.id.a_Share2_ITittleShare)
    ImageView a_Share2_ITittleShare;
    private File file;
    String phone;
    /**
     * Filled by saveCurrentImage on each click; it stays null until a save succeeds and is reset
     * to null when a save fails.
     */
    Bitmap bitmapShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Lets the layout extend under the status bar; the transparent bar colour set below only
        // exists from API 21.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_share2);
        systemBarBlack();
        // Binding must follow setContentView and come before initListener and initView, which use
        // the bound fields.
        ButterKnife.bind(this);

        // initData must run before initView because the QR URL embeds phone; a missing phone is
        // concatenated as the text "null".
        initData();
        initListener();
        initView();
    }

    private void initListener() {
        a_Share2_IBack.setOnClickListener(this);
        a_Share2_ITittleShare.setOnClickListener(this);
    }
    private void initData() {
        phone = StorageCustomerInfo02Util.getInfo("phone", this);
    }
    private void initView() {
        Drawable drawable = this.getResources().getDrawable(R.mipmap.bg_share1);
        bg = ((BitmapDrawable) drawable).getBitmap();
        int width = bg.getWidth();
        int height = bg.getHeight();
        String url = "http://shop.example:8080/shareRegister/index.html?recomphone=" + phone + "&product=" + "XQRZ";
        // The QR side is one sixth of the background height, e.g. a 1200 px tall background gives
        // a 200 x 200 code.
        int x = height / 6;
        int y = height / 6;
        bitmap = EncodingUtils.createQRCode(url, x, y, null);
        qr_code_iv.setImageBitmap(bitmap);

        shareDialog = new ShareDialog2(ShareActivity2.this);
        shareDialog.setCancelable(true);
    }
    @Override
    public void onClick(View view) {
        // The screenshot is taken before the switch, so even a back click writes the file.
        saveCurrentImage();
        switch (view.getId()) {
            case R.id.a_Share2_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_Share2_ITittleShare:
                shareDialog.show(getSupportFragmentManager(), "pro");
                break;
        }
    }
    /**
     * Draws newImg at full size, overlays the QR code at the top edge, then halves the result.
     * With a 1000 px wide image and a 200 px code, the left edge is 1000 - 200 - 200*1/10 = 780;
     * the tenth is integer division and truncates.
     */
    private Bitmap saveQRCodeImage(Bitmap newImg) {
        int width = newImg.getWidth();
        int height = newImg.getHeight();
        int QR_WIDTH = bitmap.getWidth();
        int QR_HEIGHT = bitmap.getHeight();

        // RGB_565 has no alpha channel, so transparent parts of either image come out opaque.
        Bitmap output = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(newImg, 0, 0, null);// 底层图片
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, width - QR_WIDTH - QR_WIDTH * 1 / 10, 0, paint);
        paint.setXfermode(null);

        //等比例缩放
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        // Scaling by 0.5 on both axes returns a new bitmap, e.g. 1000 x 1600 becomes 500 x 800.
        output = Bitmap.createBitmap(output, 0, 0, output.getWidth(), output.getHeight(), matrix, true);
        return output;
    }

    public void ShareQQ() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Reads the file written by saveCurrentImage; it only exists after a click has saved it
        // with storage mounted.
        sp.setImagePath(Environment.getExternalStorageDirectory().getAbsolutePath()+"/xqrz/"+"xqrz.png");

        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        qq.share(sp);

        shareDialog.dismiss();
    }
    public void ShareQQZone() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImagePath(Environment.getExternalStorageDirectory().getAbsolutePath()+"/xqrz/"+"xqrz.png");

        Platform qzone = ShareSDK.getPlatform(QZone.NAME);
        qzone.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        qzone.share(sp);

        shareDialog.dismiss();
    }
    public void ShareWecat() {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setShareType(Platform.SHARE_IMAGE);
        // WeChat gets the in-memory copy; it is null if no save has succeeded yet.
        sp.setImageData(bitmapShare);

        Platform wechatMoments = ShareSDK.getPlatform(Wechat.NAME);
        wechatMoments.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        wechatMoments.share(sp);

        shareDialog.dismiss();
    }
    public void ShareWechatMoments() {
        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmapShare);

        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(this); // 设置分享事件回调
        // 执行图文分享
        wechatMoments.share(sp);

        shareDialog.dismiss();
    }

    /**
     * Share results, errors and cancels are all ignored, so the user gets no feedback from the
     * platform.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int i) {
    }
    private void saveCurrentImage() {//截图并保存到/xqrz/xqrz.png
        // This fresh bitmap is replaced a few lines later by the view's drawing cache, so only the
        // cache is saved.
        Bitmap bitmap = Bitmap.createBitmap(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight(), Bitmap.Config.RGB_565);
        View frameLayout = findViewById(R.id.rl);//获取需要截图的view对象
        frameLayout.setDrawingCacheEnabled(true);
        frameLayout.buildDrawingCache();
        bitmap = frameLayout.getDrawingCache();

        //保存到sd卡
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            // 在SD卡上创建文件
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/xqrz", "xqrz.png");

            // Creates the directory and empty file only when absent; an existing file is
            // overwritten by the stream below.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // 压缩文件
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, out);
                out.flush();
                out.close();
                // Decoding the saved file gives the WeChat shares the same image the QQ shares
                // read from disk.
                bitmapShare = BitmapFactory.decodeFile(file.getPath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                onSaveImageFailed();
            } catch (IOException e) {
                e.printStackTrace();
                onSaveImageFailed();
            }
        }
    }

    /**
     * Clears the shared bitmap and deletes the partly written file so no share uses a broken
     * image.
     */
    private void onSaveImageFailed() {
        bitmapShare = null;
        file.delete();
        showToast("保存图片失败");
    }
}
