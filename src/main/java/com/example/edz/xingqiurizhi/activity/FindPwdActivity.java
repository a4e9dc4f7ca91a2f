/*
 * Runs a password reset screen: the user requests an SMS code for a phone number, then submits
 * that code with a new password. Each request is a map of numbered fields, signed through
 * Constant.getMacData, turned into a URL by Constant.getUrl and fetched by MyAsyncTask. The reply
 * to a code request goes through toast(), where "00" starts a 60-second Timer. Each tick of that
 * timer comes back through handler as "01" and counts the code button down on the main thread. The
 * fields timer and time hold that countdown and are shared by time(), toast() and onDestroy(). A
 * successful reset stores the phone number the server returns under "phoneNum", the same key that
 * is read to prefill the phone field when the screen opens.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CheckOutMessage;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks: every listener set in onCreate points back to onClick, which switches on
 * the view id.
 */
public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_findPassword_IBack)
    ImageView a_findPassword_IBack;
    @BindView(R.id.find_confirm)
    Button find_confirm;
    @BindView(R.id.bt_get_check_code)
    Button bt_get_check_code;
    @BindView(R.id.pwd) EditText pwd;
    @BindView(R.id.confirm_pwd) EditText confirm_pwd;
    @BindView(R.id.phone) EditText phone;
    @BindView(R.id.check_code) EditText check_code;

    /**
     * Null until the first successful code send; time() replaces it on each new send, and it is
     * cancelled when the countdown reaches zero or the activity is destroyed.
     */
    Timer timer;
    /**
     * Seconds left on the resend countdown: time() resets it to 60 and toast() lowers it by one on
     * each "01" tick.
     */
    int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window =getWindow();
        View decorView = getWindow().getDecorView();
        // Lets the layout draw under the status bar; the transparent colour set below on API 21+
        // then shows the layout behind it.
        int option =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= 21){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_find_pwd);
        systemBarBlack();
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout, and the listener calls below use the bound fields.
        ButterKnife.bind(this);
        // Prefills the number saved by an earlier successful reset, which the reply handler below
        // writes under the same key.
        String phoneNum = StorageAppInfoUtil.getInfo("phoneNum", this);
        phone.setText(phoneNum);
        find_confirm.setOnClickListener(this);
        phone = (EditText) findViewById(R.id.phone);
        a_findPassword_IBack.setOnClickListener(this);
        findViewById(R.id.bt_get_check_code).setOnClickListener(this);
        // Show the soft keyboard when the screen opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    @Override
    public void onClick(View v) {
        // Drops a click that comes too soon after the previous one, so a double tap cannot start
        // two requests.
        if (CommonUtils.isFastDoubleClick2()) {
            return;
        }
        switch (v.getId()) {
            case R.id.a_findPassword_IBack:
                removeCurrentActivity();
                ViewUtils.overridePendingTransitionBack(this);
                break;
            case R.id.bt_get_check_code:
                String str = bt_get_check_code.getText().toString();
                // A request is allowed only while the button shows its idle label. During the
                // countdown the label shows the seconds left, so the click does nothing.
                if ("获取验证码".equals(str)) {
                    String phoneNum = phone.getText().toString();
                    // Accepts exactly 11 characters whose first character is 1. A 10-character
                    // entry, or one starting with 0, gets the toast. The other characters are not
                    // checked here.
                    if (phoneNum.length() != 11 || !phoneNum.substring(0, 1).equals("1")) {
                        ViewUtils.makeToast(this, "请输入正确的手机号", 1000);
                        return;
                    }
                    sendCheckCode(phoneNum);
                }
                break;
            case R.id.find_confirm:
                // Closes the soft keyboard, using the window token of the focused view, before any
                // of the checks below run.
                InputMethodManager manager1 = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                manager1.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                String password = pwd.getText().toString();
                String confirmPwd = confirm_pwd.getText().toString();
                String phoneNum1 = phone.getText().toString();
                String checkCode = check_code.getText().toString();
                // Each check stops at the first empty field, and CheckOutMessage reports it using
                // the label passed in.
                if (CheckOutMessage.isEmpty(this, "手机号", phoneNum1)) return;
                if (CheckOutMessage.isEmpty(this, "密码", password)) return;
                if (CheckOutMessage.isEmpty(this, "确认密码", confirmPwd)) return;
                if (CheckOutMessage.isEmpty(this, "验证码", checkCode)) return;

                // The code must be exactly 6 characters and the password 6 to 16 characters
                // inclusive, so a password of 5 or 17 characters fails.
                if(checkCode.length()!=6){
                    ViewUtils.makeToast(this,"验证码错误",1000);
                    return;
                }

                if (password.length()<6||password.length()>16){
                    ViewUtils.makeToast(this,"密码格式输入有误",1000);
                    return;
                }


                if (!password.equals(confirmPwd)) {
                    ViewUtils.makeToast(this, "两次新密码输入不一致", 1000);
                    return;
                }
                // Request fields are keyed by integer. The password goes in only as its MD5 hash.
                HashMap<Integer, String> map = new HashMap<>();

                String newPwd = CommonUtils.Md5(password);
                map.put(0, "0700");
                map.put(1, phoneNum1);
                map.put(3, "190930");
                map.put(9, newPwd);
                map.put(52, checkCode);
                map.put(59, Constant.VERSION);
                // The MAC is computed from the map as it stands at this call, so every other field
                // has to be put before this line.
                map.put(64, Constant.getMacData(map));
                String url = Constant.getUrl(map);

                // Stops with a no-network toast before sending anything when the connection type
                // comes back as -1.
                if (CommonUtils.getConnectedType(this) == -1) {
                    ViewUtils.makeToast(this, getString(R.string.nonetwork), 1500);
                    return;
                }

                new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
                    @Override
                    public void isLoadingContent() {
                        // The dialog stays up from request start until the first step of the reply
                        // callback dismisses it.
                        loadingDialog.show();
                    }

                    @Override
                    public void isLoadedContent(String content) {
                        loadingDialog.dismiss();
                        LogUtil.syso("content==" + content);
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                JSONObject jsonObject = new JSONObject(content);
                                String message;
                                String phone;
                                // Field "39" carries the result code. "00" means success; any
                                // other code is shown to the user, with "ZC" replaced by a
                                // code-error message. A reply without "39" gets the server-error
                                // toast.
                                if (jsonObject.has("39")) {
                                    message = (String) jsonObject.get("39");
                                    if ("00".equals(message)) {
                                        if (jsonObject.has("1")) {
                                            phone = (String) jsonObject.get("1");
                                            // Saves the number the server returns, so the next
                                            // visit prefills it in onCreate.
                                            StorageAppInfoUtil.putInfo(FindPwdActivity.this, "phoneNum", phone);
                                        }
                                        removeCurrentActivity();
                                    } else {
                                        String errorMessage;
                                        if (message.equals("ZC")){
                                            errorMessage="验证码错误";
                                        }else {
                                            errorMessage=message;
                                        }

                                        toast(errorMessage);}
                                } else {
                                    ViewUtils.makeToast(FindPwdActivity.this, getString(R.string.server_error), 1000);
                                }
                            } catch (JSONException e) {
                                // A reply that cannot be parsed as JSON also gets the server-error
                                // toast.
                                ViewUtils.makeToast(FindPwdActivity.this, getString(R.string.server_error), 1000);
                                e.printStackTrace();
                            }
                        } else {
                            ViewUtils.makeToast(FindPwdActivity.this, getString(R.string.server_error), 1000);
                        }
                    }
                }).execute(url);
                LogUtil.syso("url==" + url);
                break;
        }
    }

    /**
     * Requests an SMS code for phoneNum. The field map is built the same way as the reset request
     * but carries a different value under key 3 and has no password or code. No loading dialog is
     * shown.
     */
    private void sendCheckCode(String phoneNum) {
        HashMap<Integer, String> map1 = new HashMap<>();
        map1.put(0, "0700");
        map1.put(1, phoneNum);
        map1.put(3, "190919");
        map1.put(59, Constant.VERSION);
        map1.put(64, Constant.getMacData(map1));
        String url1 = Constant.getUrl(map1);
        MyAsyncTask myAsyncTask = new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
            }

            @Override
            public void isLoadedContent(String content) {
                LogUtil.syso("content==" + content);
                // An empty reply is reported as a timeout, not as a server error.
                if (StringUtil.isEmpty(content)) {
                    toast(getString(R.string.server_time_out));
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // get throws JSONException when "39" is missing, which sends control to the
                    // catch below.
                    String code = (String) jsonObject.get("39");
                    // Both branches pass the code to toast(). There "00" starts the countdown, and
                    // any other value is shown as text.
                    if ("00".equals(code)) {
                        toast("00");
                    } else {
                        toast(code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(getString(R.string.server_error));
                }
            }
        });
        LogUtil.syso("url===" + url1);
        myAsyncTask.execute(url1);
    }

    /**
     * Dispatches on content: "00" starts the countdown, "01" is one countdown tick, and anything
     * else is shown as a toast. Trace: time starts at 60. The first tick shows 60 and leaves 59,
     * the 60th shows 1 and leaves 0, and the 61st, about 61 s after the start, cancels the timer
     * and re-enables the button.
     */
    public void toast(String content) {
        if ("00".equals(content)) {
            time();
        } else if ("01".equals(content)) {
            if (time == 0) {
                timer.cancel();
                bt_get_check_code.setText("获取验证码");
                bt_get_check_code.setBackgroundResource(R.drawable.button_corners20);
                bt_get_check_code.setClickable(true);
            } else {
                bt_get_check_code.setText(time + "秒后可重新发送");
                bt_get_check_code.setBackgroundResource(R.drawable.button_press_false20);
                bt_get_check_code.setClickable(false);
                time--;
            }
        } else {
            ViewUtils.makeToast(this, content, 1500);
        }
    }
    /**
     * Created on the main thread while the activity is built. It brings Timer ticks, which run on
     * the Timer's own thread, back to that thread so the button can be updated; what 1 and 2 both
     * forward obj to toast().
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            String content = (String) msg.obj;
            if (what == 1) {
                toast(content);
            } else if (what == 2) {
                toast(content);
            }
        }
    };
    /**
     * Cancels any earlier timer so two countdowns never tick at once, resets time to 60, and
     * schedules a tick every second after a one-second delay. The closing toast call carries plain
     * text, so it falls through to the toast branch.
     */
    void time() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        time = 60;
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {

                // Sends "01" as what 2, which the handler passes on to toast() as one countdown
                // step.
                Message message = new Message();
                message.what = 2;// 收到这个指令时执行倒计时

                message.obj = "01";
                handler.sendMessage(message);
            }
        };

        timer.schedule(tt, 1000, 1000);
        toast("验证码已发送，30分钟内有效，请注意查收");
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks and clears every queued message, so no tick touches the button after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
