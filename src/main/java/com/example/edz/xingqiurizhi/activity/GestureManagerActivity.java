/*
 * Shows the gesture lock settings screen: a checkbox that turns the lock on or off, and a row that
 * opens SetGestureLockActivity to set or reset the gesture password. onCreate binds the views,
 * then initData reads the stored flag and password and only afterwards attaches the checkbox
 * listener. Each user toggle sends a request through MyAsyncTask. A "00" reply stores the new flag
 * and closes the screen. Any other outcome puts the checkbox back, using the revertingGestureLock
 * field so that the listener does not send a second request.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手势管理
 */
public class GestureManagerActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.a_GestureManager_IBack)
    ImageView a_GestureManager_IBack;
    @BindView(R.id.cbOpenGesturePassword)
    CheckBox cbOpenGesturePassword;
    @BindView(R.id.llResetGesturePassword)
    LinearLayout llResetGesturePassword;
    @BindView(R.id.tvGestureLock)
    TextView tvGestureLock;
    /**
     * True only while revertGestureLockCheckBox changes the checkbox from code, so
     * onCheckedChanged returns early instead of treating that change as a user toggle.
     */
    private boolean revertingGestureLock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Lets the layout extend under the status bar. On Lollipop and later the bar is also drawn
        // transparent, so the layout's own background shows through.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_gesture_manager);
        systemBarBlack();
        // Must come after setContentView so the bound views exist; initData and initListener both
        // use these fields.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        a_GestureManager_IBack.setOnClickListener(this);
        llResetGesturePassword.setOnClickListener(this);
    }

    private void initData() {
        String isGestureLockOpen = StorageCustomerInfo02Util.getInfo("isGestureLockOpen", this);
        String gesturePassword= StorageCustomerInfo02Util.getInfo("gesturePassword", this);
        // With no stored password the label changes to a prompt for setting one; otherwise the
        // layout's own text stays.
        if (TextUtils.isEmpty(gesturePassword)) {
            tvGestureLock.setText("设置手势密码");
        }
        // A stored "1" means the lock is on; any other value leaves the box unchecked. The checked
        // state is set before the listener is attached below, so this initial setChecked sends no
        // request.
        if (isGestureLockOpen.equals("1")) {
            cbOpenGesturePassword.setChecked(true);
        }else {
            cbOpenGesturePassword.setChecked(false);
        }
        cbOpenGesturePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (revertingGestureLock) {
                    return;
                }
                // Converts the new box state into the flag format that is stored, "1" for on and
                // "0" for off.
                String gestureLockState= isChecked?"1":"0";
                GestureManagerActivity.this.updateGestureLockState(gestureLockState);
            }
        });
    }

    /**
     * Builds a request map keyed by numeric field positions, with field 4 carrying the requested
     * state and field 42 the stored customer number. Field 64 is computed from the map as it is at
     * that call, so any field put after it would not be covered by that value.
     */
    void updateGestureLockState(final String gestureLockState) {
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(0, "0700");
        hashMap.put(3,"520004");
        hashMap.put(4,gestureLockState);
        hashMap.put(5,"1");
        hashMap.put(42, StorageCustomerInfoUtil.getInfo("customerNum",this));
        LogUtil.d("customerNum","customerNum"+StorageCustomerInfoUtil.getInfo("customerNum",this));
        hashMap.put(59,  Constant.VERSION);
        hashMap.put(64, Constant.getMacData(hashMap));
        MyAsyncTask myAsyncTask = new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {

            }

            @Override
            public void isLoadedContent(String string) {
                // An empty reply counts as failure: the user sees a toast and the checkbox returns
                // to its old position.
                if(TextUtils.isEmpty(string)) {
                    ViewUtils.makeToast(GestureManagerActivity.this, "手势密码设置失败", 1000);
                    revertGestureLockCheckBox(gestureLockState);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Field "39" holds the result code. If it is missing, getString throws and the
                    // catch below shows a failure toast and restores the checkbox.
                    String code =jsonObject.getString("39");
                    String str=gestureLockState.equals("1")?"开启":"关闭";
                    if (code.equals("00")) {
                        ViewUtils.makeToast(GestureManagerActivity.this, str+"手势锁成功", 1000);
                        // The stored flag changes only on "00". On any other result the checkbox
                        // goes back to its previous position.
                        StorageCustomerInfo02Util.putInfo(GestureManagerActivity.this, "isGestureLockOpen", gestureLockState);
                        // On success the screen closes right after the flag is saved.
                        removeCurrentActivity();
                    } else {
                        ViewUtils.makeToast(GestureManagerActivity.this,str+ "手势锁失败", 1000);
                        revertGestureLockCheckBox(gestureLockState);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.makeToast(GestureManagerActivity.this, "手势密码设置失败", 1000);
                    revertGestureLockCheckBox(gestureLockState);
                }
            }
        });
        myAsyncTask.execute(Constant.getUrl(hashMap));
    }

    /**
     * Sets the box to the opposite of the requested state, which is its position before the
     * toggle. For example, a failed request for "1" calls setChecked(false). The flag is set
     * around the call so the listener ignores this change.
     */
    private void revertGestureLockCheckBox(String gestureLockState) {
        revertingGestureLock = true;
        cbOpenGesturePassword.setChecked(!gestureLockState.equals("1"));
        revertingGestureLock = false;
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen, and the reset row opens the gesture setup screen on top
        // of this one.
        switch (v.getId()) {
            case R.id.a_GestureManager_IBack:
                removeCurrentActivity();
                break;
            case R.id.llResetGesturePassword:
                startActivity(new Intent(GestureManagerActivity.this, SetGestureLockActivity.class));
                break;
        }
    }
}
