/*
 * Lets a merchant set a new password. On creation it reads the merchant id from local storage.
 * When the confirm button is tapped it checks the two typed entries and passes the id and password
 * to MyPassWordInsertPresenter. The presenter answers through the MyPassWordInsertView callbacks:
 * status 1 shows success and closes the screen, any other status shows the server's message, and a
 * thrown error shows a network toast.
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
import com.example.edz.xingqiurizhi.bean.MyPasswordInsertBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.MyPassWordInsertPresenter;
import com.example.edz.xingqiurizhi.view.MyPassWordInsertView;

import java.util.HashMap;
import java.util.Map;

public class AddXingPassWordActivity extends BaseActivity implements View.OnClickListener ,MyPassWordInsertView{

    @BindView(R.id.a_AddXingPassWord_IBack)
    ImageView a_AddXingPassWord_IBack;
    @BindView(R.id.a_AddXingPassWord_EPassWordNew)
    EditText a_AddXingPassWord_EPassWordNew;
    @BindView(R.id.a_AddXingPassWord_EPassWordTrue)
    EditText a_AddXingPassWord_EPassWordTrue;
    @BindView(R.id.a_AddXingPassWord_BConfirm)
    Button a_AddXingPassWord_BConfirm;
    /**
     * Filled once in initData and sent as the userId field of every password request.
     */
    String userid;
    String passwordNew = "";
    String passwordAgin = "";
    MyPassWordInsertPresenter myPassWordInsertPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These flags are set before setContentView so the layout can extend under the status bar;
        // setStatusBarColor exists only from API 21, which is why it sits behind the version
        // check.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_add_xing_pass_word);
        systemBarBlack();
        // Binding has to follow setContentView because it looks up the @BindView ids in the
        // inflated layout, and initListener relies on those fields being filled.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void  initData(){
        userid =  StorageCustomerInfo02Util.getInfo("merchantId",this);
        // The presenter gets this activity as its view, so results come back through
        // showMsgMyPassWordInsert or showErrowMyPassWordInsert.
        myPassWordInsertPresenter = new MyPassWordInsertPresenter(this);
    }

    private void initListener(){
        a_AddXingPassWord_IBack.setOnClickListener(this);
        a_AddXingPassWord_BConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_AddXingPassWord_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_AddXingPassWord_BConfirm:
                // Both fields are read again on every tap. The checks run in order: empty, then
                // length, then match. For example, "12345" typed twice is stopped by the length
                // check before any comparison, and "123456" against "123457" passes the length
                // check but fails the match.
                passwordNew = a_AddXingPassWord_EPassWordNew.getText().toString();
                passwordAgin = a_AddXingPassWord_EPassWordTrue.getText().toString();
                if (!passwordNew.equals("")&&!passwordAgin.equals("")){
                    // Only the first entry's length is tested; the second entry only has to equal
                    // it.
                    if (passwordNew.length()<6){
                        showToast("密码长度不能超过6位");
                    }else {
                        if (passwordNew.equals(passwordAgin)){
                            MyPassWordInsert(passwordNew);
                         }else {
                            showToast("两次输入的密码不一致");
                        }
                    }
                }else {
                    showToast("密码不能为空");
                }
                break;
        }
    }
    /**
     * The request map carries the keys userId and newPassword. The first string passed to the
     * presenter is only a label.
     */
    public void MyPassWordInsert(String newPassword){
        Map<String ,String>map = new HashMap<>();
        map.put("userId",userid);
        map.put("newPassword",newPassword);
        myPassWordInsertPresenter.MyPassWordInsert("AddXingPassWordActivity==========MyPassWordInsert",map);

    }

    @Override
    public void showMsgMyPassWordInsert(MyPasswordInsertBean myPasswordInsertBean) {
        // Status 1 is the only success value, and only success closes the screen.
        if (myPasswordInsertBean.getStatus()==1){
            showToast("设置密码成功");
            removeCurrentActivity();
        }else {
            // Concatenating with "" turns a null message into the text "null" instead of throwing.
            showToast(""+myPasswordInsertBean.getMsg());
        }
    }

    @Override
    public void showErrowMyPassWordInsert(Throwable e) {
        showToast("网络不稳定");
    }
}
