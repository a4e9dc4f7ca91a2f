/*
 * Shows a bottom-anchored pad for entering a six-digit payment password for an amount given by
 * CreatOrderIntegralActivity. onCreateView inflates the layout, clears any earlier entry, binds
 * the views and makes this fragment the click handler for ten digit keys, a back key and a close
 * icon. onClick turns each press into inputPassword or clearPassword, which move selectIndex up or
 * down one slot and show or hide that slot's dot image. When the sixth digit arrives, the six
 * strings are joined and passed to the activity's MyPassWordCheck; closing the dialog is also left
 * to the activity.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CreatOrderIntegralActivity;
import com.zhy.autolayout.AutoRelativeLayout;

//支付订单密码
@SuppressLint("ValidFragment")
public class PasswordDialog extends DialogFragment implements View.OnClickListener{

    /**
     * Ten digit keys; onClick sends each one to inputPassword with its own digit.
     */
    AutoRelativeLayout keystore_1, keystore_2, keystore_3, keystore_4, keystore_5,
            keystore_6, keystore_7, keystore_8, keystore_9, keystore_0;
    AutoRelativeLayout d_paypassword_RKeyStoreBack;
    /**
     * Dot images for the six slots: slot N becomes visible when the Nth digit is entered and is
     * hidden again when that digit is erased.
     */
    ImageView password_txt_1,password_txt_2,password_txt_3,password_txt_4,password_txt_5,password_txt_6;
    TextView d_paypassword_TPassWordTxt;
    ImageView d_paypassword_IDismiss;

    /**
     * One entered digit per slot, empty until filled; after each inputPassword or clearPassword
     * step, every slot above selectIndex is empty.
     */
    String password_Txt1 ="";
    String password_Txt2 ="";
    String password_Txt3 ="";
    String password_Txt4 ="";
    String password_Txt5 ="";
    String password_Txt6 ="";
    /**
     * Number of digits entered so far, from 0 to 6, which is also the zero-based index of the next
     * slot to fill.
     */
    int selectIndex = 0;
    CreatOrderIntegralActivity creatOrderIntegralActivity;
    double _Amount;
    /**
     * setStyle runs here, before the dialog is built, so the Dialog2 style applies to it. The
     * activity receives the password check and the close request, and Amount is used only for the
     * title text.
     */
    public PasswordDialog( CreatOrderIntegralActivity creatOrderIntegralActivity, double Amount){
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.creatOrderIntegralActivity = creatOrderIntegralActivity;
        this._Amount = Amount;
    }

    /**
     * The framework re-creates fragments through a public no-argument constructor; an instance
     * built this way has no activity and no amount.
     */
    public PasswordDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system, the dialog lacks what its screen gave it: it closes, and the
        // user opens it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run before initListener, because the listener calls go through the fields
        // it fills and would throw NullPointerException on nulls; initData makes each new view
        // start at slot 0.
        View _View = inflater.inflate(R.layout.dialog_paypassward,container,false);
        initData();
        initView(_View);
        initListener();
        return _View;
    }

    private void initData(){
        password_Txt1 = "";
        password_Txt2 = "";
        password_Txt3 = "";
        password_Txt4 = "";
        password_Txt5 = "";
        password_Txt6 = "";
        selectIndex = 0;
    }

    /**
     * Clears the digits and the count when the dialog closes, so the next entry starts at slot 0
     * whatever the previous one reached.
     */
    @Override
    public void onDismiss(DialogInterface dialog){
        super.onDismiss(dialog);
        password_Txt1 = "";
        password_Txt2 = "";
        password_Txt3 = "";
        password_Txt4 = "";
        password_Txt5 = "";
        password_Txt6 = "";
        selectIndex = 0;
    }

    private void initListener(){
        keystore_1.setOnClickListener(this);
        keystore_2.setOnClickListener(this);
        keystore_3.setOnClickListener(this);
        keystore_4.setOnClickListener(this);
        keystore_5.setOnClickListener(this);
        keystore_6.setOnClickListener(this);
        keystore_7.setOnClickListener(this);
        keystore_8.setOnClickListener(this);
        keystore_9.setOnClickListener(this);
        keystore_0.setOnClickListener(this);
        d_paypassword_RKeyStoreBack.setOnClickListener(this);
        d_paypassword_IDismiss.setOnClickListener(this);
    }

    private void initView(View _View){
        keystore_1 = (AutoRelativeLayout)_View.findViewById(R.id.keystore_1);
        keystore_2 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_2);
        keystore_3 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_3);;
        keystore_4 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_4);
        keystore_5 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_5);
        keystore_6 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_6);
        keystore_7 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_7);
        keystore_8 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_8);
        keystore_9 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_9);
        keystore_0 = (AutoRelativeLayout) _View.findViewById(R.id.keystore_0);
        d_paypassword_RKeyStoreBack = (AutoRelativeLayout) _View.findViewById(R.id.d_paypassword_RKeyStoreBack);

        password_txt_1 = (ImageView) _View.findViewById(R.id.password_txt_1);
        password_txt_2 = (ImageView) _View.findViewById(R.id.password_txt_2);
        password_txt_3 = (ImageView) _View.findViewById(R.id.password_txt_3);
        password_txt_4 = (ImageView) _View.findViewById(R.id.password_txt_4);
        password_txt_5 = (ImageView) _View.findViewById(R.id.password_txt_5);
        password_txt_6 = (ImageView) _View.findViewById(R.id.password_txt_6);

        d_paypassword_TPassWordTxt = (TextView)_View.findViewById(R.id.d_paypassword_TPassWordTxt);
        d_paypassword_IDismiss = (ImageView) _View.findViewById(R.id.d_paypassword_IDismiss);
        // The double is turned into text by Java string joining, so an Amount of 10 shows as 10.0
        // and 12.5 as 12.5 between the two fixed words.
        d_paypassword_TPassWordTxt.setText("支付"+_Amount+"猩币");
    }

    //设置窗口属性
    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so their layout params can be changed here:
        // bottom gravity, full width and a white background make the pad sit along the bottom
        // edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }


    // 输入支付密码
    public void inputPassword(String _PasswordTxt){
        // Fills the slot at selectIndex and raises the count by one. When all six are full,
        // selectIndex is 6, no branch matches, and further digits are ignored until one is erased.
        if(selectIndex == 0){
            selectIndex = 1;
            password_Txt1 = _PasswordTxt;
            password_txt_1.setVisibility(View.VISIBLE);
        }else if(selectIndex == 1){
            selectIndex = 2;
            password_Txt2 = _PasswordTxt;
            password_txt_2.setVisibility(View.VISIBLE);
        }else if(selectIndex == 2){
            selectIndex = 3;
            password_Txt3 = _PasswordTxt;
            password_txt_3.setVisibility(View.VISIBLE);
        }else if(selectIndex == 3){
            selectIndex = 4;
            password_Txt4 = _PasswordTxt;
            password_txt_4.setVisibility(View.VISIBLE);
        }else if(selectIndex == 4){
            selectIndex = 5;
            password_Txt5 = _PasswordTxt;
            password_txt_5.setVisibility(View.VISIBLE);
        }else if(selectIndex == 5){
            // The sixth digit completes the entry: pressing 1, 2, 3, 4, 5, 6 in turn sends
            // "123456" to MyPassWordCheck. The digits stay stored afterwards, so what follows the
            // check depends on the activity.
            selectIndex = 6;
            password_Txt6 = _PasswordTxt;
            password_txt_6.setVisibility(View.VISIBLE);

            //回调校验密码
            creatOrderIntegralActivity.MyPassWordCheck(password_Txt1+
                    password_Txt2+password_Txt3+password_Txt4+password_Txt5+password_Txt6);
        }
    }

    //删除最后一位密码（点击了删除按钮）
    public void clearPassword(){
        // Erases the highest filled slot and lowers the count by one. For example, from 3 digits
        // one press leaves 2 and hides the third dot; at 0 no branch matches and nothing happens.
        if(selectIndex == 6){
            selectIndex = 5;
            password_Txt6 = "";
            password_txt_6.setVisibility(View.GONE);

        }else if(selectIndex == 5){
            selectIndex = 4;
            password_Txt5 = "";
            password_txt_5.setVisibility(View.GONE);

        }else if(selectIndex == 4){
            selectIndex = 3;
            password_Txt4 = "";
            password_txt_4.setVisibility(View.GONE);
        }else if(selectIndex == 3){
            selectIndex = 2;
            password_Txt3 = "";
            password_txt_3.setVisibility(View.GONE);
        }else if(selectIndex == 2){
            selectIndex = 1;
            password_Txt2 = "";
            password_txt_2.setVisibility(View.GONE);
        }else if(selectIndex == 1){
            selectIndex = 0;
            password_Txt1 = "";
            password_txt_1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v){
        // Only the twelve views registered in initListener reach this switch; each digit key maps
        // to one inputPassword call.
        switch (v.getId()){
            case R.id.keystore_1:
                inputPassword("1");
                break;
            case R.id.keystore_2:
                inputPassword("2");
                break;
            case R.id.keystore_3:
                inputPassword("3");
                break;
            case R.id.keystore_4:
                inputPassword("4");
                break;
            case R.id.keystore_5:
                inputPassword("5");
                break;
            case R.id.keystore_6:
                inputPassword("6");
                break;
            case R.id.keystore_7:
                inputPassword("7");
                break;
            case R.id.keystore_8:
                inputPassword("8");
                break;
            case R.id.keystore_9:
                inputPassword("9");
                break;
            case R.id.keystore_0:
                inputPassword("0");
                break;
            case R.id.d_paypassword_RKeyStoreBack:
                clearPassword();
                break;
            // The close icon does not dismiss the fragment itself; the activity's disMissDialog is
            // asked to do it.
            case R.id.d_paypassword_IDismiss:
                //关闭弹框
                creatOrderIntegralActivity.disMissDialog();
                break;
            default:
                break;
        }
    }
}
