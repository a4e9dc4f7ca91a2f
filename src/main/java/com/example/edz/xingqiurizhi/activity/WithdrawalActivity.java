/*
 * Collects a 猩币 withdrawal request (account, name, amount, WeChat or Alipay), checks it when the
 * submit row is tapped, and asks for a password before sending it. onCreate builds the three
 * presenters in initData and then calls QueryAllCount, whose success callback stores the usable
 * balance in xingCode for the 30 percent cap. A valid submit shows PasswordXingWithdrawalDialog.
 * MyPassWordCheck sends the password, and a status of 1 in showMsgMyPassWordCheck leads to
 * XingWithdrawal, which posts the fields read at submit time. Every withdrawal result, success or
 * error, ends in the customer-service dialog, whose button closes the activity.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.MyPasswordCheckBean;
import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.bean.WithdrawalBean;
import com.example.edz.xingqiurizhi.controlview.dialog.PasswordXingWithdrawalDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.MyPassWordCheckPresenter;
import com.example.edz.xingqiurizhi.presenter.QueryAllCountPresenter;
import com.example.edz.xingqiurizhi.presenter.XingWithdrawalPresenter;
import com.example.edz.xingqiurizhi.utils.MyDataUtils;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.example.edz.xingqiurizhi.view.MyPassWordCheckView;
import com.example.edz.xingqiurizhi.view.QueryAllCountView;
import com.example.edz.xingqiurizhi.view.XingWithdrawalView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The three view interfaces supply the showMsg/showErrow callbacks, and initData builds each
 * presenter with this activity as its view.
 */
public class WithdrawalActivity extends BaseActivity implements View.OnClickListener, XingWithdrawalView, MyPassWordCheckView, QueryAllCountView {


    //返回
    @BindView(R.id.a_withdrawal_IBack)
    ImageView a_withdrawal_IBack;
    //申请界面布局
    //账户
    @BindView(R.id.a_withdrawal_EZhangHao)
    EditText a_withdrawal_EZhangHao;
    //姓名
    @BindView(R.id.a_withdrawal_EName)
    EditText a_withdrawal_EName;
    //提现按钮
    @BindView(R.id.a_withdrawal_RWithdrawal)
    AutoRelativeLayout a_withdrawal_RWithdrawal;
    //猩币余额
    @BindView(R.id.a_withdrawal_TBalance)
    TextView a_withdrawal_TBalance;
    //可提现金额
    @BindView(R.id.a_withdrawal_TYesWithdrawal)
    TextView a_withdrawal_TYesWithdrawal;
    //提现金额输入
    @BindView(R.id.a_withdrawal_EMoneyInput)
    EditText a_withdrawal_EMoneyInput;
    //微信布局
    @BindView(R.id.a_withdrawal_RWecat)
    AutoRelativeLayout a_withdrawal_RWecat;
    //微信选中图片
    @BindView(R.id.a_withdrawal_IWecatCheck)
    ImageView a_withdrawal_IWecatCheck;
    //支付宝布局
    @BindView(R.id.a_withdrawal_RAlipay)
    AutoRelativeLayout a_withdrawal_RAlipay;
    //支付宝选中图标
    @BindView(R.id.a_withdrawal_IAlipayCheck)
    ImageView a_withdrawal_IAlipayCheck;
    /**
     * While this box is checked, a submit stops at the agreement toast, so a withdrawal can go
     * ahead only while it is unchecked.
     */
    @BindView(R.id.rb_save_psw)
    CheckBox rb_save_psw;
    /**
     * Tapping it opens the rules page in WebNewActivity.
     */
    @BindView(R.id.textview)
    TextView textview;
    /**
     * Checked and unchecked icons, loaded once in initData and swapped between the two method rows
     * by initView.
     */
    Drawable drawable_Yes, drawable_No;
    Resources resource;

    //输入的提现账号
    String bankNumber = "";
    String name = "";
    /**
     * Stays empty until a method row is tapped, and an empty value blocks submission with the
     * choose-method toast.
     */
    String payType = "";
    //可用猩币
    double xingCode = 0;
    //提现金额
    String payMoney = "";
    String userid = "";
    String phone = "";
    /**
     * Thirty percent of xingCode, used only for the a_withdrawal_TYesWithdrawal text. Until a
     * balance query succeeds both stay 0, so every amount fails the cap check.
     */
    double xingWithdrawal = 0;
    //提现类型
    //微信提现
    boolean pay_WeChat;
    //支付宝提现
    boolean pay_Alipay;

    XingWithdrawalPresenter xingWithdrawalPresenter;
    MyPassWordCheckPresenter myPassWordCheckPresenter;
    QueryAllCountPresenter queryAllCountPresenter;
    /**
     * Created on the first valid submit and reused after that; the password callbacks dismiss it,
     * so they depend on it having been created first.
     */
    PasswordXingWithdrawalDialog passwordDialog;
    /**
     * Built lazily by showServiceDialog and then reused.
     */
    Dialog KeFuDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the content draw under the status bar, which is made transparent below on API 21
        // and above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_withdrawal);
        systemBarBlack();
        // Binding must come before initListener, which sets listeners on the bound views;
        // otherwise those fields would still be null.
        ButterKnife.bind(this);
        initData();
        initListener();
        // Runs after initData so that userid and the presenter exist before the balance request is
        // sent.
        QueryAllCount();
    }

    public void initView() {
        // With both flags false (the starting state) the icons stay as the layout sets them;
        // onClick always sets exactly one flag true before calling this.
        if (pay_WeChat) {
            //微信
            a_withdrawal_IWecatCheck.setImageDrawable(drawable_Yes);
            a_withdrawal_IAlipayCheck.setImageDrawable(drawable_No);
        }
        if (pay_Alipay) {
            //支付宝
            a_withdrawal_IWecatCheck.setImageDrawable(drawable_No);
            a_withdrawal_IAlipayCheck.setImageDrawable(drawable_Yes);
        }
    }

    private void initData() {
        // This stored id is sent as userId in the balance and password requests and as
        // accountUserId in the withdrawal.
        userid = StorageCustomerInfo02Util.getInfo("merchantId", this);
        phone = StorageCustomerInfo02Util.getInfo("phone", this);
        xingWithdrawalPresenter = new XingWithdrawalPresenter(this);
        myPassWordCheckPresenter = new MyPassWordCheckPresenter(this);
        queryAllCountPresenter = new QueryAllCountPresenter(this);
        resource = getResources();
        drawable_Yes = resource.getDrawable(R.mipmap.icon_a_shopcar_check_yes);
        drawable_No = resource.getDrawable(R.mipmap.icon_a_shopcar_check_no);
    }

    private void initListener() {
        a_withdrawal_IBack.setOnClickListener(this);
        a_withdrawal_RWithdrawal.setOnClickListener(this);
        a_withdrawal_RWecat.setOnClickListener(this);
        a_withdrawal_RAlipay.setOnClickListener(this);
        textview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_withdrawal_IBack:
                //移除当前activity
                removeCurrentActivity();
                break;
            case R.id.a_withdrawal_RAlipay:
                //支付宝
                pay_WeChat = false;
                pay_Alipay = true;
                initView();
                break;
            case R.id.a_withdrawal_RWecat:
                //微信
                pay_WeChat = true;
                pay_Alipay = false;
                initView();
                break;
            // Submitting is allowed only while getDay() is below 5. The checks then run in this
            // order: checkbox, account, name, amount, then method.
            case R.id.a_withdrawal_RWithdrawal:
                //提现
                if (getDay() < 5) {
                    if (rb_save_psw.isChecked()) {
                        ViewUtils.makeToast(WithdrawalActivity.this, "猩币提现协议", 1000);
                    } else {
                        // Alipay wins if both flags were set. If neither was set, payType keeps
                        // its previous value, which is empty at first.
                        if (pay_Alipay) {
                            payType = "支付宝";
                        } else if (pay_WeChat) {
                            payType = "微信";
                        }
                        bankNumber = a_withdrawal_EZhangHao.getText().toString();
                        payMoney = a_withdrawal_EMoneyInput.getText().toString();
                        name = a_withdrawal_EName.getText().toString();
                        // Text is read fresh on every tap, and the first failing check shows its
                        // toast and ends the tap.
                        if (bankNumber.equals("")) {
                            //提醒用户填写提现账号
                            showToast("请务必输入提现支付宝或微信账号");
                        } else if (name.equals("")) {
                            //提醒用户填写姓名
                            showToast("请务必输入提现账号人姓名");
                        } else if (payMoney.equals("")) {
                            //如果提现金额为空
                            showToast("请输入金额");
                        } else if (payMoney.contains(".")) {
                            //如果有小数点
                            //小数点后只允许一到两位
                            double codeInput;
                            try {
                                codeInput = Double.valueOf(payMoney);
                            } catch (NumberFormatException e) {
                                showToast("请输入正确的金额");
                                return;
                            }
                            // Counts the digits after the point in Double's string form. For
                            // example, 150.5 gives length 5 minus index 3 minus 1 = 1 and is
                            // accepted, 150.123 gives 3 and is rejected, and "150." parses to
                            // 150.0 and counts 1.
                            int count = ("" + codeInput).length() - ("" + codeInput).indexOf(".") - 1;
                            if (count <= 0 || count > 2) {
                                showToast("请输入正确的金额");
                            } else {
                                Double aDouble = Double.valueOf(payMoney);
                                // Example: with a balance of 1000 the cap is 300, so 100 to 300
                                // passes. Any balance below 334 allows nothing, because 100
                                // already exceeds 30 percent of it.
                                if (aDouble < 100) {
                                    showToast("提现金额100元起提");
                                } else if (aDouble > xingCode * 0.3) {
                                    showToast("提现金额不可以超过猩币的百分之30");
                                } else if (payType.equals("")) {
                                    showToast("请选择提现方式");
                                } else {
                                    //输入密码
                                    if (passwordDialog != null) {
                                        // The same dialog instance and tag are reused for later
                                        // submits.
                                        passwordDialog.show(getSupportFragmentManager(), "WithdrawalActivity");
                                    } else {
                                        passwordDialog = new PasswordXingWithdrawalDialog(WithdrawalActivity.this);
                                        passwordDialog.show(getSupportFragmentManager(), "WithdrawalActivity");
                                    }
                                }
                            }
                        } else {
                            //不包含小数点
                            //先将String转成int,再判断金额是否大于猩币总数的30百分比
                            int XingCode;
                            try {
                                // Integer.valueOf rejects text such as "1e3" and values outside
                                // int range, and both show the invalid-amount toast.
                                XingCode = Integer.valueOf(payMoney);
                            } catch (NumberFormatException e) {
                                showToast("请输入正确的金额");
                                return;
                            }
                            if (XingCode < 100) {
                                showToast("提现金额100元起提");
                            } else if (XingCode > xingCode * 0.3) {
                                //如果提现金额大于猩币总数的30百分比,则不允许提现
                                showToast("提现金额不可以超过猩币的百分之30");
                            } else if (payType.equals("")) {
                                showToast("请选择提现方式");
                            } else {
                                //输入密码
                                if (passwordDialog != null) {
                                    passwordDialog.show(getSupportFragmentManager(), "WithdrawalActivity");
                                } else {
                                    passwordDialog = new PasswordXingWithdrawalDialog(WithdrawalActivity.this);
                                    passwordDialog.show(getSupportFragmentManager(), "WithdrawalActivity");
                                }

                            }
                        }
                    }
                } else {
                    // Shown for any getDay() value of 5 or more.
                    showToast("提现日期在每月1-4号");
                }
                break;
            case R.id.textview:
                // The page address goes to WebNewActivity under the "url" extra.
                Intent intent = new Intent(this, WebNewActivity.class);
                intent.putExtra("url", "http://shopping.example:8080/privacy/xbRule.html");
                startActivity(intent);
                break;
        }
    }

    //显示联系客服Dialog
    public void showServiceDialog() {
        // The cancel listener is attached only when the dialog is first built; later calls just
        // show it again.
        if (KeFuDialog != null) {
            KeFuDialog.show();
        } else {
            KeFuDialog = new Dialog(this, R.style.MyProgressDialog);
            //填充对话框的布局
            KeFuDialog.setContentView(R.layout.dialog_kefu);
            //点击对话框外部可取消
            KeFuDialog.setCanceledOnTouchOutside(true);
            //初始化控件
            Button button = (Button) KeFuDialog.findViewById(R.id.d_KeFu_BCancle);
            TextView tex_title = (TextView) KeFuDialog.findViewById(R.id.d_KeFu_TTittle);
            tex_title.setText("请添加微信客服审核提现");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first and then closes the activity, so every withdrawal outcome
                    // leaves this screen through here.
                    KeFuDialog.dismiss();
                    removeCurrentActivity();

                }
            });
            KeFuDialog.show();
        }
    }


    //提现
    public void XingWithdrawal() {
        Map<String, String> map = new HashMap<>();
        // The amount is sent exactly as typed, not as the parsed number: "150.50" passes
        // validation as 150.5 but goes out as "150.50".
        map.put("money", payMoney);
        map.put("kind", payType);
        map.put("accountName", bankNumber);
        map.put("accountRealName", name);
        // cardNumber and realName are always sent empty, because the account details travel in
        // accountName and accountRealName.
        map.put("cardNumber", "");
        map.put("realName", "");
        map.put("accountUserId", userid);
        xingWithdrawalPresenter.XingWithdrawal("WithdrawalActivity ========== XingWithdrawal", map);
    }

    @Override
    public void showMsgXingWithdrawal(WithdrawalBean info) {
        // Both branches open the service dialog; only the toast differs.
        if (info.getStatus() == 1) {
            showToast("提现成功");
            showServiceDialog();
        } else {
            showToast("提现失败");
            showServiceDialog();
        }
    }

    @Override
    public void showErrowXingWithdrawal(Throwable e) {
        showToast("提现失败");
        showServiceDialog();
    }

    //密码检查
    public void MyPassWordCheck(String passWord) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        // The entered password is sent under the key "newPassword" with the stored user id.
        map.put("newPassword", passWord);
        myPassWordCheckPresenter.MyPassWordCheck("WithdrawalActivity ======= MyPassWordCheck", map);
    }

    @Override
    public void showMsgMyPassWordCheck(MyPasswordCheckBean info) {
        // The dialog is closed before the status is checked, so it goes away either way; after a
        // wrong password the user must tap submit again to retry.
        passwordDialog.dismiss();
        passwordDialog.onDestroy();
        if (info.getStatus() == 1) {
            //执行提现接口
            XingWithdrawal();
        } else {
            showToast("密码有误");
        }
    }

    @Override
    public void showErrowMyPassWordCheck(Throwable e) {
        passwordDialog.dismiss();
        passwordDialog.onDestroy();
        showToast("提现失败");
    }

    public void disMissDialog() {
        // Same dismiss-then-onDestroy pair that the password callbacks use.
        passwordDialog.dismiss();
        passwordDialog.onDestroy();
    }

    //查询猩币余额
    public void QueryAllCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        queryAllCountPresenter.QueryAllCount("RechargeActivity=============QueryAllCount", map);
    }

    @Override
    public void showMsgQueryAllCount(QueryAllCount info) {
        // Any other status leaves the balance text and xingCode unchanged.
        if (info.getStatus() == 1) {
            a_withdrawal_TBalance.setText(info.getData().getUsableCoin() + "个");
            xingCode = info.getData().getUsableCoin();
            //猩币提现额度     猩币总数的30百分比
            xingWithdrawal = xingCode * 0.3;
            a_withdrawal_TYesWithdrawal.setText(xingWithdrawal + "");
        }
    }

    @Override
    public void showErrowQueryAllCount(Throwable e) {

    }

    /**
     * onClick compares this value with 5 to decide whether a withdrawal may be submitted.
     */
    public int getDay() {
        return MyDataUtils.getTodayDate().getDay();
    }
}
