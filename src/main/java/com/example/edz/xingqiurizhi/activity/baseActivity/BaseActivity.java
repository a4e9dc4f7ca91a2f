/*
 * Base class for the app's activities. onCreate registers each instance with the ActivityManager
 * singleton, builds two loading dialogs, and creates a Volley request queue that onDestroy stops
 * again. Screens are closed through ActivityManager rather than finish(), and this includes the
 * back key. An object can be passed between screens as a JSON string extra, written by
 * putJsonDataToIntent and read by getIntentJsonObject. Permission results are split into granted
 * and denied lists and routed to three empty hooks that subclasses override. The status-bar
 * helpers replace all system UI flags, so they overwrite any flags a subclass set before calling
 * them.
 */
package com.example.edz.xingqiurizhi.activity.baseActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.utils.ActivityManager;
import com.example.edz.xingqiurizhi.utils.Logger;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 基本activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Shared extra key. putJsonDataToIntent writes under this name and getIntentJsonObject reads
     * it, so both sides must go through these helpers.
     */
    private static final String baseObject = "baseObject";
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * One queue per activity instance, created in onCreate and stopped in onDestroy.
     */
    public RequestQueue newRequestQueue;

    /**
     * 等待框
     *
     */
    public Dialog loadingDialog;
    /**
     * Built by the same call as loadingDialog, but with the last argument true instead of false.
     */
    public Dialog loadingDialogCanCancel;

    protected View mView;


    /**
     * 生命周期
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any subclass code runs. Subclasses must call super.onCreate
        // for the removal helpers below to act on them.
        ActivityManager.getInstance().add(this);
        ActivityManager.getInstance().checkActivityNum();
        // Both dialogs are built on every create, whether or not the subclass ever shows them.
        loadingDialog = ViewUtils.createLoadingDialog(this,getString(R.string.loading_wait),false);
        loadingDialogCanCancel = ViewUtils.createLoadingDialog(this,getString(R.string.loading_wait),true);
        //网络请求队列
        newRequestQueue = Volley.newRequestQueue(this);
    }

    /**
     * 获取用户商户编号
     *
     * @return
     */
    public String getMerNo(){
        // Reads the stored value under key customerNum from one storage helper. getMerId reads
        // merchantId from a different helper.
        return StorageCustomerInfoUtil.getInfo("customerNum",this);
    }

    /**
     * 获取用户商户id
     *
     * @return
     */
    public String getMerId(){
        return StorageCustomerInfo02Util.getInfo("merchantId",this);
    }

    /**
     * 移除当前activity
     */
    public void removeCurrentActivity() {
        if (ActivityManager.getInstance() != null) {
            ActivityManager.getInstance().finishActivity(this);
        }
    }

    /**
     * 完全退出，直接设置退出所有
     */
    public void removeAllActivity() {
        if (ActivityManager.getInstance() != null) {
            ActivityManager.getInstance().finishAllActivity();
            // Ends the whole process right after the activities are finished. removeAllActivity2
            // does the same finishing without exiting.
            System.exit(0);
        }
    }
    /**
     * 退出所有activity，不结束进程
     */
    public void removeAllActivity2() {
        if (ActivityManager.getInstance() != null) {
            ActivityManager.getInstance().finishAllActivity();

        }
    }

    /**
     * 退出到登录
     */
    public void returnLoginActivity(){
        if (ActivityManager.getInstance() != null) {
            ActivityManager.getInstance().ReturnLoginActivity();
        }
    }

    /**
     * 结束首页Activity
     */
    public void removeAHomeActivity(){
        if (ActivityManager.getInstance() != null) {
            ActivityManager.getInstance().finishHomeActivity();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle hook logs the concrete subclass name, which shows which screen passed
        // through which state.
        Logger.i(this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(this.getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.i(this.getClass().getSimpleName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.i(this.getClass().getSimpleName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.i(this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        Logger.i(this.getClass().getSimpleName());
        // Stops this activity's queue before super.onDestroy, so its dispatchers stop handling
        // requests once the screen goes away.
        if (newRequestQueue != null) {
            newRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //授权请求回调
        List<String> granteds = new ArrayList<>();
        List<String> denieds = new ArrayList<>();
        // grantResults is read at the same index as permissions, which assumes both arrays have
        // the same length.
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//同意
                granteds.add(permissions[i]);
            } else {//拒绝
                denieds.add(permissions[i]);
            }
        }
        if (granteds.size() > 0) {
            onPermissionGranted(requestCode, granteds);
        }
        if (denieds.size() > 0) {
            onPermissionsDenied(requestCode, denieds);
        }
        // Fires only when at least one permission was granted and none was denied. For example,
        // results of granted then denied call onPermissionGranted and onPermissionsDenied with one
        // entry each, but not this hook. An empty permissions array calls none of the hooks.
        if (granteds.size() > 0 && denieds.size() == 0) {
            onAllPermissionsGranted(requestCode);
        }
    }

    /**
     * The three hooks are empty; subclasses override only the ones they need.
     */
    protected void onAllPermissionsGranted(int requestCode) {

    }

    protected void onPermissionGranted(int requestCode, List<String> permissions) {

    }

    protected void onPermissionsDenied(int requestCode, List<String> permissions) {

    }


    /**
     * intent传递操作
     */
    public <T> T getIntentJsonObject(Class<T> cls) {
        T result = null;
        try {
            // Any parse exception is only logged and leaves result null, so callers must handle a
            // null return.
            result = JSON.parseObject(getIntent().getStringExtra(baseObject), cls);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * 存取
     */
    public static Intent putJsonDataToIntent(Object object, Intent intent) {
        // Serialises the object with fastjson and stores it under the shared key. It returns the
        // same intent so the call can be chained.
        intent.putExtra(baseObject, JSON.toJSONString(object));
        return intent;
    }

    /**
     * toast提示
     * @param message
     */
    public void showToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * 让layout直接填充到状态栏
     *
     * @param topView 顶部view，设置状态栏高度的上内边距
     */
    protected void setImmerseLayout(View topView) {
        // Only on API 19 and up: the status bar turns translucent, and topView gets a top padding
        // equal to the status bar height. Its left, right and bottom padding are set to 0.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            topView.setPadding(0, ViewUtils.getStatusBarHeight(getBaseContext()), 0, 0);
        }

    }

    /**
     * 返回键销毁当前activity
     */
    @Override
    public void onBackPressed() {
        // Replaces the default back handling with removal through ActivityManager.
        // super.onBackPressed is never called.
        removeCurrentActivity();
    }

    /**
     * 顶部单色黑色
     */
    public void systemBarBlack() {
        // On API 23 and up, replaces all flags with fullscreen layout plus light status bar, which
        // gives dark status bar icons. Below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 顶部单色白色
     */
    public void systemBarWith() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Sets fullscreen and stable layout without the light-status-bar flag, which returns
            // to light icons. This has no effect below API 23.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
