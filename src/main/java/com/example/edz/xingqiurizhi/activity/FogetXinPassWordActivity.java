/*
 * Resets a password in three server round trips through presenters that call back into this
 * activity. First an SMS code is sent to the typed phone number, then that code is checked, and
 * only when the check returns status 1 is the new password submitted for the stored merchantId.
 * Each click copies the phone, code and password inputs into fields, and the later callbacks read
 * those copies instead of the views. A successful send starts a 60-second Timer whose ticks go
 * through handler to count the code button down and re-enable it at zero.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.MyPassWordFindBean;
import com.example.edz.xingqiurizhi.bean.ValidationCheckCodeBean;
import com.example.edz.xingqiurizhi.bean.ValidationSendBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.MyPassWordFindPresenter;
import com.example.edz.xingqiurizhi.presenter.ValidationCheckCodePresenter;
import com.example.edz.xingqiurizhi.presenter.ValidationSendPresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordFindView;
import com.example.edz.xingqiurizhi.view.ValidationCheckCodeView;
import com.example.edz.xingqiurizhi.view.ValidationSendView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FogetXinPassWordActivity extends BaseActivity implements View.OnClickListener, MyPassWordFindView, ValidationSendView, ValidationCheckCodeView  {

    @BindView(R.id.a_FogetXinPassWord_IBack)
    ImageView a_FogetXinPassWord_IBack;
    @BindView(R.id.a_FogetXinPassWord_TPhone)
    EditText a_FogetXinPassWord_TPhone;
    @BindView(R.id.a_FogetXinPassWord__ECode)
    EditText a_FogetXinPassWord__ECode;
    @BindView(R.id.a_FogetXinPassWord_BCode)
    Button a_FogetXinPassWord_BCode;
    @BindView(R.id.a_FogetXinPassWord_EPwd)
    EditText a_FogetXinPassWord_EPwd;
    @BindView(R.id.a_FogetXinPassWord_EPwdTrue)
    EditText a_FogetXinPassWord_EPwdTrue;
    @BindView(R.id.a_FogetXinPassWord_BConfirm)
    Button a_FogetXinPassWord_BConfirm;


    /**
     * Each presenter is built with this activity as its view and reports back through the matching
     * showMsg or showErrow method.
     */
    MyPassWordFindPresenter myPassWordFindPresenter;
    ValidationSendPresenter validationSendPresenter;
    ValidationCheckCodePresenter validationCheckCodePresenter;
    /**
     * Read from stored customer info under "merchantId" and sent as userId when the new password
     * is submitted.
     */
    String userid;
    /**
     * Copies of the inputs taken on click; the check-code and set-password callbacks use these, so
     * editing a field after clicking does not change what is sent.
     */
    String newPassWord="";
    String newPassWordAgin="";
    String phone="";
    String sendCode="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window =getWindow();
        View decorView = getWindow().getDecorView();
        int option =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= 21){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_foget_xin_pass_word);
        systemBarBlack();
        ButterKnife.bind(this);
        // Creates the presenters before any listener is attached, so a click can never reach a
        // null presenter.
        initData();
        initListener();
    }
    private void initData(){
        userid = StorageCustomerInfo02Util.getInfo("merchantId",FogetXinPassWordActivity.this);
        myPassWordFindPresenter=new MyPassWordFindPresenter(this);
        validationSendPresenter=new ValidationSendPresenter(this);
        validationCheckCodePresenter=new ValidationCheckCodePresenter(this);
    }
    private void initListener(){
        a_FogetXinPassWord_IBack.setOnClickListener(this);
        a_FogetXinPassWord_BCode.setOnClickListener(this);
        a_FogetXinPassWord_BConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_FogetXinPassWord_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_FogetXinPassWord_BCode:
                phone=a_FogetXinPassWord_TPhone.getText().toString();
                // Only emptiness is checked, so any non-empty text is sent as the mobile number.
                if (!phone.equals("")){
                    sendCheckCode();
                }else {
                    showToast("手机号不能为空");
                }
                break;
            case R.id.a_FogetXinPassWord_BConfirm:
                phone=a_FogetXinPassWord_TPhone.getText().toString();
                sendCode=a_FogetXinPassWord__ECode.getText().toString();
                newPassWord=a_FogetXinPassWord_EPwd.getText().toString();
                newPassWordAgin=a_FogetXinPassWord_EPwdTrue.getText().toString();
                // The checks run in order: code non-empty, both passwords non-empty, then both
                // equal. Only after that is the code verified on the server, and the password is
                // submitted once that verification succeeds.
                if (!sendCode.equals("")){
                    if (!newPassWord.equals("")&&!newPassWordAgin.equals("")){
                        if (newPassWord.equals(newPassWordAgin)){
                            validationCheckCode();
                        }else {
                            showToast("两次输入的密码不一致");
                        }
                    }else {
                        showToast("密码不能为空");
                    }
                }else {
                    showToast("验证码不能为空");
                }
                break;
        }

    }

    //findpwd
    public void MyPassWordFind(String newPassword) {
        // Sends the new password as typed, together with userid; it is called only from the
        // successful code-check callback.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userid);
        params.put("newPassword", newPassword);
        myPassWordFindPresenter.MyPassWordFind("AddXingPassWordActivity==========MyPassWordFind", params);

    }
    @Override
    public void showMsgMyPassWordFind(MyPassWordFindBean myPassWordFindBean) {
        // Status 1 means success and closes the screen. Otherwise the message is shown, which
        // string concatenation turns into "null" when getMsg returns null.
        if (myPassWordFindBean.getStatus()==1){
            showToast("设置密码成功");
            removeCurrentActivity();
        }else {
            showToast(""+myPassWordFindBean.getMsg());
        }
    }
    @Override
    public void showErrowMyPassWordFind(Throwable throwable) {
        showToast("网络不稳定");
    }


    //发送验证码
    public void sendCheckCode() {
        // Uses the phone number captured by the last code-button click.
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        validationSendPresenter.ValidationSend("AddXingPassWordActivity==========sendCheckCode",params);
    }
    @Override
    public void showMsgValidationSend(ValidationSendBean validationSendBean) {
        // The countdown starts only on status 1, so a failed send leaves the button clickable.
        if (validationSendBean.getStatus()==1){
            showToast("短信验证码已经发送，30分钟内有效，请注意查收");
            time();
        }else {
            showToast("短信验证码发送失败"+validationSendBean.getMsg());
        }
    }
    @Override
    public void showErrowValidationSend(Throwable throwable) {
        showToast("短信验证码发送失败");
    }


    //验证码验证
    public void validationCheckCode() {
        Map<String, String> params = new HashMap<>();
        // The check sends the number under "cellphone", while the send request uses "mobile".
        params.put("cellphone", phone);
        params.put("validationCode", sendCode);
        validationCheckCodePresenter.ValidationCheckCode("AddXingPassWordActivity==========validationCheckCode",params);
    }
    @Override
    public void showMsgValidationCheckCode(ValidationCheckCodeBean validationCheckCodeBean) {
        // Moves on to the password submit only when the code passes, using the newPassWord copy
        // taken by the confirm click.
        if (validationCheckCodeBean.getStatus()==1){
            MyPassWordFind(newPassWord);
        }else {
            showToast("短信验证码校验失败"+validationCheckCodeBean.getMsg());
        }
    }

    @Override
    public void showErrowValidationCheckCode(Throwable throwable) {
        showToast("短信验证码校验失败");
    }





    /**
     * timer stays null until the first successful send; time() resets time to 60 each time it
     * starts a countdown.
     */
    Timer timer;
    int time = 60;
    /**
     * Runs on the main thread, where the button can be changed; it handles only what 1, the only
     * value the timer task posts.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 1) {
                toast();
            }
        }
    };

    /**
     * One countdown step. The first tick shows 60 and leaves 59, the 60th shows 1 and leaves 0,
     * and the 61st cancels the timer and restores the label, background and clickability.
     */
    public void toast() {
            if (time == 0) {
                timer.cancel();
                a_FogetXinPassWord_BCode.setText("获取验证码");
                a_FogetXinPassWord_BCode.setBackgroundResource(R.drawable.button_corners20);
                a_FogetXinPassWord_BCode.setClickable(true);
            } else {
                a_FogetXinPassWord_BCode.setText(time + "秒后可重新发送");
                a_FogetXinPassWord_BCode.setBackgroundResource(R.drawable.button_press_false20);
                a_FogetXinPassWord_BCode.setClickable(false);
                time--;
            }
    }
    /**
     * Cancels any running timer so ticks never double up, resets time to 60, and ticks once a
     * second after a one-second delay.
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
                Message message = new Message();
                message.what = 1;// 收到这个指令时执行倒计时
                handler.sendMessage(message);
            }
        };
        timer.schedule(tt, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and removes pending ticks, so the button is not touched after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeMessages(1);
        super.onDestroy();
    }


}
