/*
 * Shows a launch image for two seconds, then routes the user to one of three screens. The scale
 * animation runs from 1.0 to 1.0, so nothing changes on screen; it acts only as a timer, and its
 * end callback picks the next screen. With no stored guide tag, or a stored version code older
 * than the app's, the user goes to the guide. Otherwise a saved gesture lock leads to gesture
 * login, and anything else leads to the password login. Each branch closes the splash.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.utils.ApkInfoUtil;
import com.example.edz.xingqiurizhi.utils.CacheUtil;

import java.util.List;

public class SplashActivity extends BaseActivity implements Animation.AnimationListener {

    String TAG = "SplashActivity";
    private ImageView iv_launch;
    Bitmap bitmap;
    /**
     * Message 0 puts the bitmap field into the launch image; the callback returns false for every
     * message.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0: {
                    iv_launch.setImageBitmap(bitmap);
                    break;
                }
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_splash);
        systemBarBlack();
        ButterKnife.bind(this);
         // The image is looked up by id here; its field has no binding annotation.
         iv_launch = (ImageView) findViewById(R.id.iv_launch);
        try {
            // Both scale pairs are 1.0, so the image stays as it is; the 2000 ms duration is the
            // splash delay.
            ScaleAnimation anim = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(2000);
            iv_launch.setAnimation(anim);
            anim.startNow();
            anim.setAnimationListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (checkNeedShowNewGuide()) {
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
            removeCurrentActivity();
        } else {
            String userId = StorageCustomerInfo02Util.getInfo("isGestureLockOpen", this);
            String state = StorageCustomerInfo02Util.getInfo("gesturePassword", this);
            // The local userId holds the isGestureLockOpen flag. Gesture login needs that flag to
            // be exactly "1" and a stored gesturePassword that is not empty.
            if ("1".equals(userId)&&!TextUtils.isEmpty(state)) {
                startActivity(new Intent(SplashActivity.this, GestureLoginActivity.class));
                removeCurrentActivity();
            } else {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                removeCurrentActivity();
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    public boolean checkNeedShowNewGuide() {

        // A null or empty tag means the guide was never marked as seen. Otherwise the value is
        // parsed as an integer version code: stored 3 with app version 5 gives true. A value that
        // is not a number makes parseInt throw NumberFormatException.
        String ttt = CacheUtil.getInstance(this).getAsString("tag_guide");
        if (null == ttt || ttt.equals("")) {
            return true;
        } else {
            int newVersion = ApkInfoUtil.getAppVersionCode(this);
            return Integer.parseInt(ttt) < newVersion;
        }
    }
    /**
     * Reads the launching intent's data URI, if there is one, and logs its parts and its goodsId
     * query parameter. getPort gives -1 when the URI has no port. Nothing is returned or stored.
     */
    public void getScheme() {
        Log.e(TAG, "goodsId: ............");
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String url = data.toString();
            Log.e(TAG, "url: " + url);

            String scheme = data.getScheme();
            Log.e(TAG, "scheme: " + scheme);

            String host = data.getHost();
            Log.e(TAG, "host: " + host);

            int port = data.getPort();
            Log.e(TAG, "host: " + port);

            String path = data.getPath();
            Log.e(TAG, "path: " + path);

            List<String> pathSegments = data.getPathSegments();

            String query = data.getQuery();
            Log.e(TAG, "query: " + query);

            String goodsId = data.getQueryParameter("goodsId");
            Log.e(TAG, "goodsId: " + goodsId);


        }
    }
}
