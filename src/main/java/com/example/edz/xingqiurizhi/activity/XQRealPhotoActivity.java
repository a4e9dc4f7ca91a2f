/*
 * Gathers five photos and runs a two-call verification. Each photo frame starts an image picker
 * whose request code is that frame's index in imageViews, and onActivityResult stores the chosen
 * Uri at the same index in photos, so the two arrays must keep the same order. Submitting needs
 * all five slots filled; DescribeVerifyToken then opens a verification, and its answer starts
 * DescribeVerifyResult with the returned bizId, while one loading dialog stays open across both
 * calls.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.DescribeVerifyResultBean;
import com.example.edz.xingqiurizhi.bean.DescribeVerifyTokenBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.DescribeVerifyResultPresenter;
import com.example.edz.xingqiurizhi.presenter.DescribeVerifyTokenPresenter;
import com.example.edz.xingqiurizhi.view.DescribeVerifyResultView;
import com.example.edz.xingqiurizhi.view.DescribeVerifyTokenView;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证(照片): ID card front and back, bank card front and back and a face photo, each picked
 * by tapping its frame. Submitting opens a verification (/certification/describeVerifyToken) and
 * reads its result (/certification/describeVerifyResult). When it passes, the bank card details
 * follow in XQRealIdCardActivity; with the "isInfoComplete" extra (the login found the details
 * complete but the review failed) the user goes back to log in instead.
 */
public class XQRealPhotoActivity extends BaseActivity implements View.OnClickListener, DescribeVerifyTokenView, DescribeVerifyResultView {

    @BindView(R.id.a_XQRealPhoto_IBack)
    ImageView a_XQRealPhoto_IBack;
    @BindView(R.id.iv_idcard_a)
    ImageView iv_idcard_a;//身份证正面
    @BindView(R.id.iv_idcard_b)
    ImageView iv_idcard_b;//身份证反面
    @BindView(R.id.iv_bank_a)
    ImageView iv_bank_a;//银行卡正面
    @BindView(R.id.iv_bank_b)
    ImageView iv_bank_b;//银行卡反面
    @BindView(R.id.iv_person)
    ImageView iv_person;//本人照片
    @BindView(R.id.submit)
    Button submit;

    /**
     * Taken from the "isInfoComplete" extra, false when absent; it decides where a passed
     * verification leads.
     */
    boolean isInfoComplete;
    String userId;
    /**
     * Same order as photos and the request codes: 0 ID front, 1 ID back, 2 bank front, 3 bank
     * back, 4 face.
     */
    ImageView[] imageViews;
    //选中的照片，下标即请求码
    Uri[] photos = new Uri[5];
    DescribeVerifyTokenPresenter describeVerifyTokenPresenter;
    DescribeVerifyResultPresenter describeVerifyResultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_xqreal_photo);
        systemBarBlack();
        ButterKnife.bind(this);
        isInfoComplete = getIntent().getBooleanExtra("isInfoComplete", false);
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);
        describeVerifyTokenPresenter = new DescribeVerifyTokenPresenter(this);
        describeVerifyResultPresenter = new DescribeVerifyResultPresenter(this);
        // Built after ButterKnife.bind, because the fields are null before it runs.
        imageViews = new ImageView[]{iv_idcard_a, iv_idcard_b, iv_bank_a, iv_bank_b, iv_person};
        for (ImageView imageView : imageViews) {
            imageView.setOnClickListener(this);
        }
        a_XQRealPhoto_IBack.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_XQRealPhoto_IBack:
                removeCurrentActivity();
                break;
            case R.id.submit:
                // Any empty slot stops the submit; for example, with four photos picked and the
                // face missing, the toast shows and nothing is sent.
                for (Uri photo : photos) {
                    if (photo == null) {
                        showToast("请上传完整的认证照片");
                        return;
                    }
                }
                DescribeVerifyToken();
                break;
            default:
                // Reaching default means a photo frame was tapped; the loop finds its index, so
                // iv_bank_a starts the picker with request code 2.
                for (int i = 0; i < imageViews.length; i++) {
                    if (v == imageViews[i]) {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, i);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode < photos.length check keeps results for other request codes from
        // indexing past the arrays; a cancelled pick leaves the slot as it was, and a new pick
        // replaces it.
        if (resultCode == RESULT_OK && data != null && data.getData() != null && requestCode < photos.length) {
            photos[requestCode] = data.getData();
            imageViews[requestCode].setImageURI(data.getData());
        }
    }

    //获取认证token
    public void DescribeVerifyToken() {
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        describeVerifyTokenPresenter.DescribeVerifyToken("XQRealPhotoActivity=============DescribeVerifyToken", map);
    }

    @Override
    public void showMsgDescribeVerifyToken(DescribeVerifyTokenBean bean) {
        // On this path the loading dialog stays open; showMsgDescribeVerifyResult or
        // showErrowDescribeVerifyResult dismisses it.
        if (bean.getStatus() == 1 && bean.getData() != null) {
            // The result is asked for the verification just opened.
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("bizId", bean.getData().getBizId());
            describeVerifyResultPresenter.DescribeVerifyResult("XQRealPhotoActivity=============DescribeVerifyResult", map);
        } else {
            loadingDialog.dismiss();
            showToast("认证失败:" + bean.getMsg());
        }
    }

    @Override
    public void showErrowDescribeVerifyToken(Throwable t) {
        loadingDialog.dismiss();
        showToast("网络不稳定");
    }

    @Override
    public void showMsgDescribeVerifyResult(DescribeVerifyResultBean bean) {
        loadingDialog.dismiss();
        // Only verifyStatus "1" counts as passed; any other value, a status other than 1 or
        // missing data keeps the user here with the photos still set, so submit can be tried
        // again.
        if (bean.getStatus() == 1 && bean.getData() != null && "1".equals(bean.getData().getVerifyStatus())) {
            showToast("实名认证成功");
            if (isInfoComplete) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Intent intent = new Intent(this, XQRealIdCardActivity.class);
                // photos[0] and photos[1] are set here, because submit starts only once all five
                // slots are filled; the Uris travel as strings and XQRealIdCardActivity parses
                // them back.
                intent.putExtra("idcard_a", photos[0].toString());
                intent.putExtra("idcard_b", photos[1].toString());
                startActivity(intent);
            }
            // Called after either startActivity, so this screen is removed on both paths.
            removeCurrentActivity();
        } else {
            showToast("实名认证未通过");
        }
    }

    @Override
    public void showErrowDescribeVerifyResult(Throwable t) {
        loadingDialog.dismiss();
        showToast("网络不稳定");
    }
}
