/*
 * Collects a merchant's bank card details and binds the card in two server steps, each run by its
 * own presenter that answers through a matching showMsg or showErrow method. onClick checks the
 * five fields, BindCardRequest sends them, and on status 1 showCodeDialog asks for the texted
 * code, which BindCardRequestConfirm sends with the same userId and phone. Only a confirmed bind
 * writes the form back to StorageCustomerInfo02Util, so a cancelled or failed confirm leaves the
 * stored details unchanged. The bank name comes back from CustomBankNameListActivity through
 * onActivityResult.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.BindCardRequestBean;
import com.example.edz.xingqiurizhi.bean.BindCardRequestConfirmBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.BindCardRequestConfirmPresenter;
import com.example.edz.xingqiurizhi.presenter.BindCardRequestPresenter;
import com.example.edz.xingqiurizhi.utils.CheckOutMessage;
import com.example.edz.xingqiurizhi.view.BindCardRequestConfirmView;
import com.example.edz.xingqiurizhi.view.BindCardRequestView;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证(银行卡): name, ID number, bank card, its bank (picked in CustomBankNameListActivity)
 * and the phone the bank knows. "下一步" sends them (bindCardRequest.app), which texts a code to
 * that phone; the code is then confirmed (bindCardRequestConfirm.app) and the card is stored.
 * A failed review from the login is shown above the form.
 */
public class XQRealIdCardActivity extends BaseActivity implements View.OnClickListener, BindCardRequestView, BindCardRequestConfirmView {

    /**
     * Request code for the bank list; onActivityResult ignores results that carry any other code.
     */
    private static final int REQUEST_BANK_NAME = 1;

    @BindView(R.id.a_XQRealIdCard_IBack)
    ImageView a_XQRealIdCard_IBack;
    @BindView(R.id.tv_customer_status_desc)
    TextView tv_customer_status_desc;
    @BindView(R.id.tv_checked_info)
    TextView tv_checked_info;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.iv_idcard_a)
    ImageView iv_idcard_a;
    @BindView(R.id.iv_idcard_b)
    ImageView iv_idcard_b;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_idcard)
    EditText et_idcard;
    @BindView(R.id.et_bank_account)
    EditText et_bank_account;
    @BindView(R.id.et_bank_phone)
    EditText et_bank_phone;
    @BindView(R.id.next_bt)
    Button next_bt;
    @BindView(R.id.ll_customer_status)
    LinearLayout ll_customer_status;
    @BindView(R.id.ll_checked_info)
    LinearLayout ll_checked_info;

    /**
     * Read from the stored "merchantId" key and sent as "userId" in both requests.
     */
    String userId;
    /**
     * Both presenters are created in onCreate with this screen as their view, and are reused for
     * every tap on 下一步 and every code entered.
     */
    BindCardRequestPresenter bindCardRequestPresenter;
    BindCardRequestConfirmPresenter bindCardRequestConfirmPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_xqreal_id_card);
        systemBarBlack();
        ButterKnife.bind(this);
        // Read once here, so the same userId goes into the request and its confirm.
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);
        bindCardRequestPresenter = new BindCardRequestPresenter(this);
        bindCardRequestConfirmPresenter = new BindCardRequestConfirmPresenter(this);
        // initView runs after ButterKnife.bind because it writes into the bound views.
        initView();
        a_XQRealIdCard_IBack.setOnClickListener(this);
        tv_bank_name.setOnClickListener(this);
        next_bt.setOnClickListener(this);
    }

    /**
     * Fills the form with what the login stored, shows the ID photos taken in XQRealPhotoActivity,
     * and the review result when the login answered W8.
     */
    private void initView() {
        // These are the same keys showMsgBindCardRequestConfirm writes, so opening the screen
        // after a successful bind shows the card that was stored.
        et_name.setText(StorageCustomerInfo02Util.getInfo("bankAccountName", this));
        et_idcard.setText(StorageCustomerInfo02Util.getInfo("idCardNumber", this));
        et_bank_account.setText(StorageCustomerInfo02Util.getInfo("bankAccount", this));
        et_bank_phone.setText(StorageCustomerInfo02Util.getInfo("linkPhone", this));
        // The bank is a TextView rather than an EditText; it changes only through the bank list
        // result.
        tv_bank_name.setText(StorageCustomerInfo02Util.getInfo("bankDetail", this));
        String idcardA = getIntent().getStringExtra("idcard_a");
        String idcardB = getIntent().getStringExtra("idcard_b");
        // The extras are absent when this screen is opened without photos from
        // XQRealPhotoActivity; the frames are then left as they are.
        if (idcardA != null) {
            iv_idcard_a.setImageURI(Uri.parse(idcardA));
        }
        if (idcardB != null) {
            iv_idcard_b.setImageURI(Uri.parse(idcardB));
        }
        // Calling equals on the literal also handles a null stored state; any state other than
        // "W8" hides both review panels.
        if ("W8".equals(StorageCustomerInfo02Util.getInfo("examineState", this))) {
            ll_customer_status.setVisibility(View.VISIBLE);
            tv_customer_status_desc.setText("商户资料审核不通过，请重新提交");
            ll_checked_info.setVisibility(View.VISIBLE);
            tv_checked_info.setText(StorageCustomerInfo02Util.getInfo("examineResult", this));
        } else {
            ll_customer_status.setVisibility(View.GONE);
            ll_checked_info.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_XQRealIdCard_IBack:
                removeCurrentActivity();
                break;
            case R.id.tv_bank_name:
                startActivityForResult(new Intent(this, CustomBankNameListActivity.class), REQUEST_BANK_NAME);
                break;
            case R.id.next_bt:
                // Checks run in form order and stop at the first one CheckOutMessage.isEmpty
                // returns true for, so one field is reported per tap and nothing is sent until all
                // five pass.
                if (CheckOutMessage.isEmpty(this, "姓名", et_name.getText().toString())) return;
                if (CheckOutMessage.isEmpty(this, "身份证号", et_idcard.getText().toString())) return;
                if (CheckOutMessage.isEmpty(this, "银行卡号", et_bank_account.getText().toString())) return;
                if (CheckOutMessage.isEmpty(this, "开户银行", tv_bank_name.getText().toString())) return;
                if (CheckOutMessage.isEmpty(this, "预留手机号", et_bank_phone.getText().toString())) return;
                BindCardRequest();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, or null data, and leaves the
        // current bank name in place.
        if (requestCode == REQUEST_BANK_NAME && resultCode == RESULT_OK && data != null) {
            tv_bank_name.setText(data.getStringExtra("selectBankname"));
        }
    }

    //提交银行卡信息，向预留手机号发送验证码
    public void BindCardRequest() {
        // Shown here and dismissed in showMsgBindCardRequest or showErrowBindCardRequest,
        // whichever the presenter calls.
        loadingDialog.show();
        // Values are sent as typed, without trimming; the bank goes out as "bankName" although it
        // is stored locally under "bankDetail".
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("bankAccountName", et_name.getText().toString());
        map.put("idCardNumber", et_idcard.getText().toString());
        map.put("bankAccount", et_bank_account.getText().toString());
        map.put("bankName", tv_bank_name.getText().toString());
        map.put("phone", et_bank_phone.getText().toString());
        bindCardRequestPresenter.BindCardRequest("XQRealIdCardActivity=============BindCardRequest", map);
    }

    @Override
    public void showMsgBindCardRequest(BindCardRequestBean bean) {
        loadingDialog.dismiss();
        // Status 1 moves on to the code dialog; any other status shows the server's msg, and
        // prefixing "" turns a null msg into the text "null" instead of passing null to showToast.
        if (bean.getStatus() == 1) {
            showCodeDialog();
        } else {
            showToast("" + bean.getMsg());
        }
    }

    @Override
    public void showErrowBindCardRequest(Throwable t) {
        loadingDialog.dismiss();
        showToast("网络不稳定");
    }

    //输入短信验证码
    private void showCodeDialog() {
        // Created fresh for each dialog, so a code typed earlier is not carried over; it is final
        // so the button listener can read it.
        final EditText et_code = new EditText(this);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setHint("请输入短信验证码");
        // Cancel has no listener and only closes the dialog; tapping 下一步 again sends the details
        // again and asks for a new code.
        new AlertDialog.Builder(this)
                .setTitle("验证码已发送至" + et_bank_phone.getText().toString())
                .setView(et_code)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String code = et_code.getText().toString();
                        // An empty code shows a toast and sends nothing; the dialog has already
                        // closed, so the user starts again with 下一步.
                        if (TextUtils.isEmpty(code)) {
                            showToast("验证码不能为空");
                            return;
                        }
                        BindCardRequestConfirm(code);
                    }
                })
                .show();
    }

    public void BindCardRequestConfirm(String code) {
        loadingDialog.show();
        // The confirm carries only userId, phone and code; the card details themselves went with
        // the first request.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("phone", et_bank_phone.getText().toString());
        map.put("code", code);
        bindCardRequestConfirmPresenter.BindCardRequestConfirm("XQRealIdCardActivity=============BindCardRequestConfirm", map);
    }

    @Override
    public void showMsgBindCardRequestConfirm(BindCardRequestConfirmBean bean) {
        loadingDialog.dismiss();
        // Status 1 stores the form and closes the screen; any other status keeps the form filled
        // so the user can try again.
        if (bean.getStatus() == 1) {
            // Stored under the keys the login fills, so later screens show the new card.
            StorageCustomerInfo02Util.putInfo(this, "bankAccountName", et_name.getText().toString());
            StorageCustomerInfo02Util.putInfo(this, "idCardNumber", et_idcard.getText().toString());
            StorageCustomerInfo02Util.putInfo(this, "bankAccount", et_bank_account.getText().toString());
            StorageCustomerInfo02Util.putInfo(this, "bankDetail", tv_bank_name.getText().toString());
            StorageCustomerInfo02Util.putInfo(this, "linkPhone", et_bank_phone.getText().toString());
            showToast("绑卡成功");
            removeCurrentActivity();
        } else {
            showToast("" + bean.getMsg());
        }
    }

    @Override
    public void showErrowBindCardRequestConfirm(Throwable t) {
        // A failed call only dismisses the dialog and shows a toast; the form and the stored
        // details stay as they were.
        loadingDialog.dismiss();
        showToast("网络不稳定");
    }
}
