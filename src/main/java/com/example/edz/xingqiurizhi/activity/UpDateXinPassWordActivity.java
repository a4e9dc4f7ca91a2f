/*
 * Lets the user change a password by entering the old one and the new one twice. On confirm, the
 * three fields are read and checked in order: none empty, new at least 6 characters, new equal to
 * the confirmation. Only then are userId, oldPassword and newPassword sent through the presenter.
 * The presenter answers through showMsgMyPassWordUpDate, which closes the screen on status 1, or
 * through showErrowMyPassWordUpDate.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.example.edz.xingqiurizhi.bean.MyPasswordUpdateBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.MyPassWordDatePresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordUpDateView;

import java.util.HashMap;
import java.util.Map;

public class UpDateXinPassWordActivity extends BaseActivity implements View.OnClickListener, MyPassWordUpDateView {
    @BindView(R.id.a_upDataXingPassword_IBack)
    ImageView a_upDataXingPassword_IBack;
    @BindView(R.id.a_upDataXingPassword_EOldPassword)
    EditText a_upDataXingPassword_EOldPassword;
    @BindView(R.id.a_upDataXingPassword_ENewPassword)
    EditText a_upDataXingPassword_ENewPassword;
    @BindView(R.id.a_upDataXingPassword_EConfirmPassword)
    EditText a_upDataXingPassword_EConfirmPassword;
    @BindView(R.id.a_UpDateXingPassWord_BConfirm)
    Button a_UpDateXingPassWord_BConfirm;





    /**
     * Read from storage under the merchantId key in initData and sent as userId.
     */
    String userid;
    /**
     * Overwritten with the field text on each confirm tap.
     */
    String oldPassWord = "";
    String newPassWord = "";
    String aginPassWord = "";

    MyPassWordDatePresenter myPassWordDatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Lays content behind the status bar and makes that bar transparent from Lollipop on.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_up_date_xin_pass_word);
        systemBarBlack();
        // Views must be bound before initListener sets listeners on them.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        userid = StorageCustomerInfo02Util.getInfo("merchantId",this);
        myPassWordDatePresenter = new MyPassWordDatePresenter(this);
    }

    private void initListener() {
        a_upDataXingPassword_IBack.setOnClickListener(this);
        a_UpDateXingPassWord_BConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_upDataXingPassword_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_UpDateXingPassWord_BConfirm:
                oldPassWord = a_upDataXingPassword_EOldPassword.getText().toString();
                newPassWord = a_upDataXingPassword_ENewPassword.getText().toString();
                aginPassWord = a_upDataXingPassword_EConfirmPassword.getText().toString();
                // Any empty field stops here, before the length check is reached.
                if (newPassWord.equals("") || aginPassWord.equals("")||oldPassWord.equals("")) {
                    showToast("密码不能为空");
                } else {
                    // Only the new password's length is checked: "abc12" (5 characters) is
                    // rejected, while "abc123" passes on to the match check.
                    if (newPassWord.length() < 6) {
                        showToast("密码长度不能超过6位");
                    } else {
                        if (newPassWord.equals(aginPassWord)) {
                            MyPassWordUpDate(oldPassWord, newPassWord);
                        } else {
                            showToast("两次输入的密码不一致");
                        }

                    }
                }
                break;
        }
    }

    public void MyPassWordUpDate(String oldPassword,String newPassword) {
        // Keys are the request parameter names; the first argument to MyPassWordDate is a label
        // string.
        Map<String,String> mapValue = new HashMap<>();
        mapValue.put("userId",userid);
        mapValue.put("newPassword",newPassword);
        mapValue.put("oldPassword",oldPassword);
        myPassWordDatePresenter.MyPassWordDate("AddXingPassWordActivity==========MyPassWordUpDate",mapValue);
    }

    @Override
    public void showMsgMyPassWordUpDate(MyPasswordUpdateBean myPasswordUpdateBean) {
        // Status 1 means success, and only then does the screen close.
        if(myPasswordUpdateBean.getStatus() == 1){
            showToast("设置密码成功");
            removeCurrentActivity();
        }else{
            // Appending "" turns a null message into the text "null" instead of passing null to
            // showToast.
            showToast(myPasswordUpdateBean.getMsg()+"");
        }

    }

    @Override
    public void showErrowMyPassWordUpDate(Throwable e) {
        // Every request failure gives the same toast; the entered text stays in the fields.
        showToast("网络不稳定");
    }
}
