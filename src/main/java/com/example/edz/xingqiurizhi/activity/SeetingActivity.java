/*
 * Settings screen where most rows just open another activity and three carry more logic. Checking
 * for a new version sends a request through QueryVersionPresenter and, on status 1, hands the
 * answer to UpdateControlerSeetingUtil. showChoseDialogDownLoad shows an update dialog whose
 * confirm button downloads the APK and then installs it. The download callback stores the finished
 * file in the shared file field that installApk reads. Logging out goes through a confirm dialog
 * that is built once and then reused.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.QueryVersionBean;
import com.example.edz.xingqiurizhi.presenter.QueryVersionPresenter;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.DownloadManager;
import com.example.edz.xingqiurizhi.utils.FileDownloader;
import com.example.edz.xingqiurizhi.utils.UpdateControlerSeetingUtil;
import com.example.edz.xingqiurizhi.view.QueryVersionView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 设置页面
 */

public class SeetingActivity extends BaseActivity implements View.OnClickListener ,QueryVersionView {

    @BindView(R.id.a_Seeting_IBack)
    ImageView a_Seeting_IBack;   //返回
    @BindView(R.id.a_Seeting_RCheck)
    AutoRelativeLayout a_Seeting_RCheck;   //检查新版本
    @BindView(R.id.a_Seeting_RFeedback)
    AutoRelativeLayout a_Seeting_RFeedback;   //意见反馈
    @BindView(R.id.a_Seeting_RAddress)
    AutoRelativeLayout a_Seeting_RAddress;   //地址管理
    @BindView(R.id.a_Seeting_RYinSi)
    AutoRelativeLayout a_Seeting_RYinSi;   //隐私协议
    @BindView(R.id.a_Seeting_ROutLogin)
    AutoRelativeLayout a_Seeting_ROutLogin;   //退出登录
    @BindView(R.id.a_Seeting_RUpdatePassword)
    AutoRelativeLayout a_Seeting_RUpdatePassword;   //修改密码
    @BindView(R.id.a_Seeting_RHandPassword)
    AutoRelativeLayout a_Seeting_RHandPassword;   //手势密码
    @BindView(R.id.a_Seeting_IVersionState)
    TextView a_Seeting_IVersionState;      //版本号
    @BindView(R.id.a_Seeting_RXingPassword)
    AutoRelativeLayout a_Seeting_RXingPassword;
    @BindView(R.id.a_Seeting_RUserXieYi)
    AutoRelativeLayout a_Seeting_RUserXieYi;   //用户协议

    QueryVersionPresenter queryVersionPresenter;

    private Dialog Disabledialog;

     Dialog OutLoginDialog;

    /**
     * Widgets of the update dialog, looked up in showChoseDialogDownLoad. The download callback in
     * downFile updates dialog_progressBar_update, so downFile needs that dialog built first.
     */
    private CircleProgressBar dialog_progressBar_update;
    private TextView dialog_title_update;

     Button dialog_confirmBt;
     Dialog downLoadDialog;
     TextView dialog_title_text;
     ProgressBar progressBar;

    /**
     * The downloaded APK, set in the download finish callback and read by installApk, so it must
     * be set before installApk runs.
     */
    File file;
    /**
     * Appended to the download's file name; while it is empty, the name is just the APK id plus
     * .apk.
     */
    String newVersionCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        //改变状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 版本号不低于21，修改状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_seeting);
        systemBarBlack();
        ButterKnife.bind(this);

        // The presenter reports back to this activity through showMsgQueryVersion and
        // showErrowQueryVersion.
        queryVersionPresenter = new QueryVersionPresenter(this);

        initView();
        initListener();
    }


    private void initView() {
        //获取版本号
        a_Seeting_IVersionState.setText(CommonUtils.getAppVersionName(SeetingActivity.this));
    }

    private void initListener() {
        a_Seeting_IBack.setOnClickListener(this);
        a_Seeting_RHandPassword.setOnClickListener(this);
        a_Seeting_RUpdatePassword.setOnClickListener(this);
        a_Seeting_RFeedback.setOnClickListener(this);
        a_Seeting_RYinSi.setOnClickListener(this);
        a_Seeting_ROutLogin.setOnClickListener(this);
        a_Seeting_RAddress.setOnClickListener(this);
        a_Seeting_RCheck.setOnClickListener(this);
        a_Seeting_RXingPassword.setOnClickListener(this);
        a_Seeting_RUserXieYi.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Each row registered in initListener is routed here by view id.
        switch (v.getId()) {
            case R.id.a_Seeting_IBack:
                removeCurrentActivity();
                break;

            case R.id.a_Seeting_RHandPassword:
                startActivity(new Intent(SeetingActivity.this, GestureManagerActivity.class));
                break;

            // The braces give this case's intent its own scope, so the privacy case can declare a
            // variable of the same name.
            case R.id.a_Seeting_RUpdatePassword: {
                Intent intent = new Intent();
                intent.setClass(SeetingActivity.this, ModifyPwdActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.a_Seeting_RFeedback:
                startActivity(new Intent(SeetingActivity.this, FeedbackActivity.class));
                break;

            case R.id.a_Seeting_RYinSi: {
                // The privacy page opens in WebNewActivity, which receives the page address in the
                // url extra.
                Intent intent = new Intent(SeetingActivity.this, WebNewActivity.class);
                intent.putExtra("url", "http://app.example:8080/privacy.html");
                startActivity(intent);
                break;
            }
            case R.id.a_Seeting_ROutLogin:
                showServiceDialog();
                break;

            case R.id.a_Seeting_RAddress:
                Intent intent1 = new Intent();
                intent1.setClass(SeetingActivity.this, AddressListActivity.class);
                startActivity(intent1);
                break;

            case R.id.a_Seeting_RCheck:
                // This only sends the request; the answer arrives in showMsgQueryVersion.
                QueryVersion();
                break;

            case R.id.a_Seeting_RXingPassword:
                Intent intent2 = new Intent();
                intent2.setClass(SeetingActivity.this, XingPassWordActivity.class);
                startActivity(intent2);
                break;

            case R.id.a_Seeting_RUserXieYi:
                startActivity(new Intent(SeetingActivity.this, ZhucewebActivity.class));
                break;
        }
    }

    //查询版本升级
    public void QueryVersion() {
        Map<String, String> paramMap = new HashMap<>();
        // appType, sent as android, is the only parameter; the first argument is a label string
        // for the request.
        paramMap.put("appType", "android");
        queryVersionPresenter.QueryVersion("LoginActivity=========QueryVersion", paramMap);
    }

    @Override
    public void showMsgQueryVersion(final QueryVersionBean queryVersionBean) {
        // Status 1 passes the whole answer, together with this activity, to
        // UpdateControlerSeetingUtil.checks. Any other status shows the same toast as a network
        // error.
        if (queryVersionBean.getStatus() == 1) {
            UpdateControlerSeetingUtil updateControler = new UpdateControlerSeetingUtil();
            updateControler.checks(SeetingActivity.this, queryVersionBean);
        } else {
            showToast("网络不稳定请稍后再试");
        }
    }

    @Override
    public void showErrowQueryVersion(Throwable t) {
        showToast("网络不稳定请稍后再试");
    }

    /**
     * Builds a new update dialog on each call, stores its widgets in the fields above, then shows
     * and returns it. content fills the title text, and apkUrl is kept for the confirm button.
     */
    public Dialog showChoseDialogDownLoad(String content, final String apkUrl) {
        downLoadDialog = new Dialog(SeetingActivity.this, R.style.MyProgressDialog);
        downLoadDialog.setContentView(R.layout.chose_dialog_update);
        // Outside taps leave this dialog open; the cancel button dismisses it.
        downLoadDialog.setCanceledOnTouchOutside(false);
        dialog_confirmBt = (Button) downLoadDialog.findViewById(R.id.left_bt);
        Button dialog_cancelBt = (Button) downLoadDialog.findViewById(R.id.right_bt);

        progressBar = (ProgressBar) downLoadDialog.findViewById(R.id.progressBar);
        dialog_title_text = (TextView) downLoadDialog.findViewById(R.id.title_text);
        dialog_progressBar_update = (CircleProgressBar) downLoadDialog.findViewById(R.id.progressBar_update);
        dialog_title_update = (TextView) downLoadDialog.findViewById(R.id.title_update);

        dialog_title_text.setText(content);

        dialog_cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadDialog.dismiss();
            }
        });
        dialog_confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label picks the action: 确定 starts the download and 安装
                // installs the stored file. Any other label does nothing.
                String versionName = dialog_confirmBt.getText().toString();
                if ("确定".equals(versionName)) {
                    downFile(apkUrl);
                    // Making the button unclickable once the download starts keeps a second tap
                    // from starting another download. The title text is then swapped for the
                    // update title and the circular bar.
                    dialog_confirmBt.setClickable(false);
                    dialog_progressBar_update.setColorSchemeResources(R.color.title_bg);
                    dialog_title_text.setVisibility(View.GONE);
                    dialog_title_update.setVisibility(View.VISIBLE);
                    dialog_progressBar_update.setVisibility(View.VISIBLE);

                } else if ("安装".equals(versionName)) {
                    installApk();
                }

            }
        });

        downLoadDialog.show();
        return downLoadDialog;
    }

    private void downFile(final String apkUrl) {

        // The id is the text between the last slash and the first .apk, so a URL ending in
        // /files/app.apk gives app. The URL must contain .apk after its last slash, otherwise
        // substring throws.
        String apkId = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.indexOf(".apk"));

        // With newVersionCode empty, app becomes app.apk; with it set to 12, the name is
        // app12.apk.
        String newName = apkId + newVersionCode + ".apk";

        DownloadManager mNewTestDownloadManager = DownloadManager.getInstance(SeetingActivity.this);
        // The file is saved under /sdcard as newName, and progress and completion come back
        // through the listener below.
        mNewTestDownloadManager.download(newName, apkUrl, "/sdcard", 5,
                new FileDownloader.OnDownloadListener() {

                    @Override
                    public void onUpdate(int downloadedSize, int totalSize, int speed, int progress) {

                        System.out.println("1 percent = " + progress + "%");
                        System.out.println("1 speed = " + speed + "kb/s");
                        // progress is printed as a percentage and drives the circular bar in the
                        // update dialog.
                        dialog_progressBar_update.setProgress(progress);

                    }

                    @Override
                    public void onFinish(String fileName, String fileFullPath) {
                        // The finished path is stored in file before installApk runs, since
                        // installApk reads that field.
                        file = new File(fileFullPath);
                        installApk();
                    }
                });
    }
    private void installApk() {
        // From Android 7.0 (API 24), a file URI handed to another app raises
        // FileUriExposedException. The file is therefore shared as a FileProvider content URI with
        // read permission granted, and the authority string has to match the app's declared
        // FileProvider.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(this, "com.xqrz.com.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        }else {
            // Older versions accept a plain file URI.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }
    /**
     * The dialog is built on the first call and kept in OutLoginDialog; later calls just show it
     * again with the same listeners.
     */
    public void showServiceDialog() {

        if (OutLoginDialog != null) {
            OutLoginDialog.show();
        } else {

            OutLoginDialog = new Dialog(this, R.style.MyProgressDialog);
            OutLoginDialog.setContentView(R.layout.dialog_out_login);
            // Unlike the update dialog, this one closes on a tap outside it.
            OutLoginDialog.setCanceledOnTouchOutside(true);
            Button B_Yes = (Button) OutLoginDialog.findViewById(R.id.d_OutLogin_BYes);
            Button B_No = (Button) OutLoginDialog.findViewById(R.id.d_OutLogin_BNo);


            B_No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OutLoginDialog.dismiss();

                }
            });
            B_Yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming dismisses the dialog, opens LoginActivity and then calls
                    // returnLoginActivity. Any exception in these steps is printed rather than
                    // thrown.
                    OutLoginDialog.dismiss();
                    try {
                        Intent intent = new Intent(SeetingActivity.this, LoginActivity.class);
                        startActivity(intent);
                        returnLoginActivity();
                    } catch (Exception e) {
                        System.out.print(e.toString());
                    }
                }
            });
            OutLoginDialog.show();
        }
    }
}
