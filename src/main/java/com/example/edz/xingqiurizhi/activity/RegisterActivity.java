/*
 * Registers a phone number in two server steps. The code button checks the phone (11 characters
 * starting with "1"), asks sendCheckCode for an SMS code and, on "00", locks itself for 60 seconds
 * through startCountDown. The confirm button checks that all fields are filled, that the code has
 * 6 characters and the password 6 to 16, then register sends the phone, the password's MD5 and the
 * code. Both replies go through resultCode and showError; on success the phone and plain password
 * are stored, RESULT_OK is set and the page closes.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.aplication.MyApplication;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CheckOutMessage;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册: phone, SMS code and login password. On success the phone and password are stored where
 * LoginActivity reads them, and LoginActivity (which started this for a result) logs in with them.
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    ImageView a_register_IBack;
    EditText phone;
    EditText check_code;
    EditText pwd;
    Button bt_get_check_code;
    Button register_confirm;
    /**
     * Kept so that onDestroy can cancel a countdown that is still running; it stays null until a
     * code has been sent.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_register);
        systemBarBlack();
        a_register_IBack = findViewById(R.id.a_register_IBack);
        phone = findViewById(R.id.phone);
        check_code = findViewById(R.id.check_code);
        pwd = findViewById(R.id.pwd);
        bt_get_check_code = findViewById(R.id.bt_get_check_code);
        register_confirm = findViewById(R.id.register_confirm);
        a_register_IBack.setOnClickListener(this);
        bt_get_check_code.setOnClickListener(this);
        register_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This runs before the switch, so a quick second tap on any button, the back arrow
        // included, is dropped.
        if (CommonUtils.isFastDoubleClick2()) {
            return;
        }
        switch (v.getId()) {
            case R.id.a_register_IBack:
                removeCurrentActivity();
                break;
            case R.id.bt_get_check_code:
                String phoneNum = phone.getText().toString();
                // Only length and first character are checked: "13800000000" passes, while
                // "1380000000" (10 chars) and "23800000000" fail. Length is tested first, so
                // substring(0, 1) never runs on an empty string.
                if (phoneNum.length() != 11 || !phoneNum.substring(0, 1).equals("1")) {
                    ViewUtils.makeToast(this, "请输入正确的手机号", 1000);
                    return;
                }
                sendCheckCode(phoneNum);
                break;
            case R.id.register_confirm:
                String phoneNum1 = phone.getText().toString();
                String checkCode = check_code.getText().toString();
                String password = pwd.getText().toString();
                // Stops at the first empty field, in the order phone, code, password; the phone
                // format is not checked again here, only that it is filled.
                if (CheckOutMessage.isEmpty(this, "手机号", phoneNum1)) return;
                if (CheckOutMessage.isEmpty(this, "验证码", checkCode)) return;
                if (CheckOutMessage.isEmpty(this, "密码", password)) return;
                // The code must have exactly 6 characters; checking its content is left to the
                // server.
                if (checkCode.length() != 6) {
                    ViewUtils.makeToast(this, "验证码错误", 1000);
                    return;
                }
                // Same rule as for the new password on the change page: 5 characters are refused,
                // 6 and 16 pass, 17 is refused.
                if (password.length() < 6 || password.length() > 16) {
                    ViewUtils.makeToast(this, "密码格式输入有误", 1000);
                    return;
                }
                register(phoneNum1, checkCode, password);
                break;
        }
    }

    //发送验证码
    private void sendCheckCode(String phoneNum) {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "0700");
        // Field 1 carries the phone number. No dialog is shown while this request runs, since its
        // loading callback is empty.
        map.put(1, phoneNum);
        map.put(3, "190919");
        map.put(59, Constant.VERSION);
        map.put(64, Constant.getMacData(map));
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
            }

            @Override
            public void isLoadedContent(String content) {
                LogUtil.syso("content==" + content);
                String code = resultCode(content);
                if ("00".equals(code)) {
                    ViewUtils.makeToast(RegisterActivity.this, "验证码已发送，30分钟内有效，请注意查收", 1500);
                    // The countdown starts only after a "00" reply, so after a failed request the
                    // button can be used again at once.
                    startCountDown();
                } else if (code != null) {
                    showError(code);
                }
            }
        }).execute(Constant.getUrl(map));
    }

    //注册
    private void register(final String phoneNum, String checkCode, final String password) {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "0700");
        map.put(1, phoneNum);
        map.put(3, "190901");
        // The password goes out as its MD5 hash, and field 52 carries the SMS code.
        map.put(8, CommonUtils.Md5(password));
        map.put(52, checkCode);
        map.put(59, Constant.VERSION);
        // As in sendCheckCode, field 64 is computed last, from the map as it stands at this point.
        map.put(64, Constant.getMacData(map));
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                loadingDialog.show();
            }

            @Override
            public void isLoadedContent(String content) {
                loadingDialog.dismiss();
                LogUtil.syso("content==" + content);
                String code = resultCode(content);
                if ("00".equals(code)) {
                    showToast("注册成功");
                    // LoginActivity reads both back in onActivityResult and logs in with them.
                    StorageAppInfoUtil.putInfo(RegisterActivity.this, "phoneNum", phoneNum);
                    // The plain password is stored here, not the hash that was sent to the server.
                    StorageAppInfoUtil.putInfo(RegisterActivity.this, "passwd", password);
                    // setResult only takes effect if it is called before the activity finishes, so
                    // it comes before removeCurrentActivity.
                    setResult(RESULT_OK);
                    removeCurrentActivity();
                } else if (code != null) {
                    showError(code);
                }
            }
        }).execute(Constant.getUrl(map));
    }

    /**
     * Field 39 of the reply, or null (after a server-error toast) when the reply is empty or not
     * readable.
     */
    private String resultCode(String content) {
        // Empty content skips the parse. Both that case and a JSONException fall through to the
        // toast and return null.
        if (!StringUtil.isEmpty(content)) {
            try {
                // getString throws JSONException when key 39 is absent, so a reply without it is
                // handled like one that cannot be read.
                return new JSONObject(content).getString("39");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ViewUtils.makeToast(this, getString(R.string.server_error), 1500);
        return null;
    }

    private void showError(String code) {
        String hint = MyApplication.getErrorHint(code);
        // When there is no hint for the code, the raw code is shown, so every failure still gives
        // the user some text.
        ViewUtils.makeToast(this, StringUtil.isEmpty(hint) ? code : hint, 1500);
    }

    //60秒后可重新发送
    private void startCountDown() {
        // Turning clickability off blocks new requests until onFinish turns it back on; the
        // background swap shows the locked state.
        bt_get_check_code.setClickable(false);
        bt_get_check_code.setBackgroundResource(R.drawable.button_press_false20);
        // 60000 ms in 1000 ms steps. onTick divides the remaining ms by 1000 with integer
        // division, so 59999 ms left shows as 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bt_get_check_code.setText(millisUntilFinished / 1000 + "秒后可重新发送");
            }

            @Override
            public void onFinish() {
                bt_get_check_code.setText("获取验证码");
                bt_get_check_code.setBackgroundResource(R.drawable.button_corners20);
                bt_get_check_code.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops both onTick and onFinish from running on this page's button after the
        // page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
