/*
 * Lets the user set, or replace, a gesture password. The stored value only chooses the title and
 * prompt texts; the drawing flow is the same in both cases. The user draws a pattern, draws it
 * again to confirm, and a matching pair is sent as an uppercase MD5 hash in an integer-keyed
 * request run by MyAsyncTask. When the response's "39" field is "00", the same hash and an open
 * flag are saved locally and the screen closes. A too-short drawing, a mismatch or a failed
 * request each clear the pattern view so the user can draw again.
 */
package com.example.edz.xingqiurizhi.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.altenor.oden.gesturelock.view.GestureLockViewGroup;
import com.altenor.oden.gesturelock.view.listener.GestureEventListener;
import com.altenor.oden.gesturelock.view.listener.GesturePasswordSettingListener;
import com.altenor.oden.gesturelock.view.listener.GestureUnmatchedExceedListener;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SetGestureLockActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.a_SetGesTureLock_IBack)
    ImageView a_SetGesTureLock_IBack;
    @BindView(R.id.a_SetGesTureLock_TTittle)
    TextView a_SetGesTureLock_TTittle;
    @BindView(R.id.gesturelock)
    GestureLockViewGroup mGestureLockViewGroup;
    @BindView(R.id.tv_state)
    TextView tv_state;
    private boolean isReset = false;
    /**
     * inputGesture holds the first drawing until it is confirmed; when it is empty, the next
     * accepted drawing counts as the first.
     */
    private String inputGesture;
    private String gesturePassword;
    boolean logindata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏，内容延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_set_gesture_lock);
        systemBarBlack();
        ButterKnife.bind(this);
        initData();
        initListener();

    }

    private void initListener() {
        a_SetGesTureLock_IBack.setOnClickListener(this);
    }

    private void initData() {
        // An empty stored value means no password exists yet, so the set texts are shown;
        // otherwise the reset texts are shown.
        gesturePassword = StorageCustomerInfo02Util.getInfo("gesturePassword", this);
        logindata = getIntent().getBooleanExtra("data", false);
        String tip1 = "", tip2 = "";
        if (TextUtils.isEmpty(gesturePassword)) {
            tip1 = "设置手势密码";
            tip2 = "请绘制手势密码";
        } else {
            tip1 = "重置手势密码";
            tip2 = "请绘制新手势密码";
        }
        a_SetGesTureLock_TTittle.setText(tip1);
        tv_state.setText(tip2);
        // Listeners are attached only after the texts are set, because the callbacks overwrite
        // tv_state.
        initGesture();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_SetGesTureLock_IBack:
                removeCurrentActivity();
                break;

        }
    }


    void initGesture() {
        mGestureLockViewGroup = (GestureLockViewGroup) findViewById(R.id.gesturelock);
        //手势密码验证监听
        gestureEventListener();

        //手势密码设置监听
        gesturePasswordSettingListener();

        //手势密码输入错误次数监听
        gestureRetryLimitListener();
    }

    /**
     * 手势密码验证监听
     */
    void gestureEventListener() {
        mGestureLockViewGroup.setGestureEventListener(new GestureEventListener() {
            @Override
            public void onGestureEvent(boolean matched) {
                // A drawing that does not match turns the state text red and reports an error.
                if (!matched) {
                    tv_state.setTextColor(getResources().getColor(R.color.colorDA0101));
                    tv_state.setText("手势密码错误");
                } else if (isReset) {
                    isReset = false;
                    Toast.makeText(SetGestureLockActivity.this, "清除成功!", Toast.LENGTH_SHORT).show();
                    resetGesturePattern();
                } else {
                    tv_state.setTextColor(getResources().getColor(R.color.colorDA0101));
                    tv_state.setText("手势密码正确");
                }
            }
        });
    }

    /**
     * 手势密码设置监听
     */
    void gesturePasswordSettingListener() {
        mGestureLockViewGroup.setGesturePasswordSettingListener(new GesturePasswordSettingListener() {
            @Override
            public void onSuccess(String pwd) {
                // Drawings shorter than 4 are rejected and inputGesture is kept, so a correct
                // confirmation can still follow. An empty pwd does not trip this check.
                if (!TextUtils.isEmpty(pwd) && pwd.length() < 4) {
                    ViewUtils.makeToast(SetGestureLockActivity.this, "请输入4位以上的手势密码", 1000);
                    return;
                }
                // First stage: the drawing is stored and the view cleared, ready for the
                // confirmation.
                if (TextUtils.isEmpty(inputGesture)) {
                    inputGesture = pwd;
                    tv_state.setText("请确认手势密码");
                    resetGesturePattern();
                    return;
                }
                // Second stage: on a match the pattern is submitted. On a mismatch inputGesture is
                // cleared, so the next drawing starts over as a new first entry.
                if (pwd.equals(inputGesture)) {
                    tv_state.setText("");
                    submitGestureLock(pwd);
                } else {
                    inputGesture = null;
                    tv_state.setText("请重新设置手势密码");
                    ViewUtils.makeToast(SetGestureLockActivity.this, "两次密码设置不一致", 1000);
                    resetGesturePattern();
                }

            }
        });
    }

    /**
     * 手势密码输入错误次数监听
     */
    void gestureRetryLimitListener() {
        // 失败次数到了上限(3次)
        mGestureLockViewGroup.setGestureUnmatchedExceedListener(3, new GestureUnmatchedExceedListener() {
            // Called once the group reports 3 unmatched attempts; it only shows a message and does
            // not block drawing.
            @Override
            public void onUnmatchedExceedBoundary() {
                tv_state.setTextColor(getResources().getColor(R.color.colorDA0101));
                tv_state.setText("错误次数过多，请稍后再试!");
            }
        });
    }

    /**
     * 提交手势密码到后台
     */
    void submitGestureLock(final String gestrueOne) {
        // The request is a map keyed by integers. getMacData is called after the other five
        // entries are put, so it receives them; any entry added after it would be missing from
        // that map.
        HashMap<Integer, String> stringStringMap = new HashMap<>();
        stringStringMap.put(0, "0700");
        stringStringMap.put(3, "520003");
        stringStringMap.put(42, StorageCustomerInfoUtil.getInfo("customerNum", this));
        // Only the hash leaves the device, and it is computed the same way as the value saved
        // locally on success.
        stringStringMap.put(43, CommonUtils.Md5(gestrueOne).toUpperCase());
        stringStringMap.put(59, Constant.VERSION);
        stringStringMap.put(64, Constant.getMacData(stringStringMap));
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadedContent(String content) {
                // An empty response, such as when nothing came back, is treated as a failure.
                if (TextUtils.isEmpty(content)) {
                    ViewUtils.makeToast(SetGestureLockActivity.this, "手势密码设置失败", 1000);
                    resetGesturePattern();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // getString throws JSONException when "39" is absent, and the catch below
                    // handles that as a failure.
                    if (jsonObject.getString("39").equals("00")) {
                        ViewUtils.makeToast(SetGestureLockActivity.this, "手势密码设置成功", 1000);
                        // The stored value is the uppercase MD5 hash, never the raw pattern;
                        // "isGestureLockOpen" is set to "1" alongside it.
                        StorageCustomerInfo02Util.putInfo(SetGestureLockActivity.this, "gesturePassword", CommonUtils.Md5(gestrueOne).toUpperCase());
                        StorageCustomerInfo02Util.putInfo(SetGestureLockActivity.this, "isGestureLockOpen", "1");
                        removeCurrentActivity();
                    } else {
                        ViewUtils.makeToast(SetGestureLockActivity.this, "手势密码设置失败", 1000);
                        resetGesturePattern();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.makeToast(SetGestureLockActivity.this, "手势密码设置失败", 1000);
                    resetGesturePattern();
                }
            }

            // No progress is shown while the request runs.
            @Override
            public void isLoadingContent() {

            }
        }).execute(Constant.getUrl(stringStringMap));

    }


    /**
     * 重置手势密码
     */
    void resetGesturePattern() {
        // 重新设置之前需要对状态进行清空
        mGestureLockViewGroup.removePassword();
        // 将GestureLockView的状态重置
        mGestureLockViewGroup.resetView();
    }


}
