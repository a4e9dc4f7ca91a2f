/*
 * Compares a fetched QueryVersionBean with the installed version for the settings screen, and when
 * they differ shows an update dialog whose download button fetches the package with progress and
 * then launches the installer. checks stores the bean and the SeetingActivity, then goes through
 * check and onCheck to callUpdateDialog. downloadFile, its callbacks and install all read the
 * shared activity field, so that field has to be set before a download begins.
 */
package com.example.edz.xingqiurizhi.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.bean.QueryVersionBean;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.config.Config;
import com.example.edz.xingqiurizhi.controlview.dialog.UpDateDiaLog;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateControlerSeetingUtil {
    private static UpDateDiaLog dialog;
    private ProgressDialog progressDialog;
    private int curren;
    private int max;
    private String dir;
    private static final String fileName = "update.apk";

    SeetingActivity activity;

    public UpdateControlerSeetingUtil() {
    }

    QueryVersionBean baseResult;

    /**
     * Calls check with the dialog flag false, so nothing is shown when already current. The
     * activity field is set after check returns, and no button click can be handled before this
     * UI-thread call finishes.
     */
    public void checks(final SeetingActivity activity, QueryVersionBean baseResult) {
        this.baseResult = baseResult;
        check(activity,false,baseResult);
        this.activity = activity;
    }

    public void check(SeetingActivity activity, final boolean dialog,QueryVersionBean baseResult) {
        onCheck(activity,baseResult,dialog);
    }

    private void onCheck(SeetingActivity activity,QueryVersionBean baseResults, boolean dialog) {
        if (baseResults != null) {
            // Plain string equality between the server version and the installed version name
            // decides everything, so "2.0" and "2.0.0" are treated as different and the dialog
            // opens.
            if (baseResults.getData().getVersion().equals(ApkInfoUtil.getAppVersionName(activity))) {
                // The toast only appears when feedback is requested, which checks never does.
                if (dialog) {
                    Toast.makeText(activity, "已是最新", Toast.LENGTH_SHORT).show();
                }
            } else {
                Log.e("当前版本号","" + ApkInfoUtil.getAppVersionName(activity) + ".");
                Log.e("线上版本号","" + baseResults.getData().getVersion() + ".");
                callUpdateDialog(activity, baseResults);

            }
        }
    }

    public void callUpdateDialog(final SeetingActivity activity, final QueryVersionBean result) {
        final UpDateDiaLog commonDialog_new = new UpDateDiaLog();
        commonDialog_new.setCancelable(false);
        // Uses a default notice when the server supplies no content text.
        if (result.getData().getContent() != null) {
            commonDialog_new.setMessage("" + result.getData().getContent());
        } else {
            commonDialog_new.setMessage("新版本修复部分已知BUG");
        }
        commonDialog_new.setStr_verson(""+result.getData().getVersion());
        commonDialog_new.setButtonLeftRightText("ss");
        commonDialog_new.setButtonLeftRightClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // The directory from Config is deleted and then reused as the xUtils save path, so
                // a previous download there cannot remain alongside the new one.
                dir = Config.getDownLoadPath();
                // 先删除所有
                FileUtils fil = new FileUtils();
                fil.deleteFile(dir);
                downloadFile(result.getData().getDownloadUrl(), dir);
                Log.e("更新URL", "" + result.getData().getDownloadUrl());
                Log.e("更新dir", "" + dir);
                Log.e("更新REsult", "" + result.toString());
                // The update dialog closes as soon as the download is started; the progress dialog
                // shows status from then on.
                commonDialog_new.dismiss();
            }
        });
        commonDialog_new.setCancelable(false);
        // With isUpdate equal to 0 the update is optional: a dismiss-only center button is added
        // and the dialog may be cancelled. Otherwise only the download button exists and the
        // dialog stays non-cancelable.
        if (result.getData().getIsUpdate() == 0) {
            commonDialog_new.setButtonCenterText("sss");
            commonDialog_new.setCancelable(true);
            commonDialog_new.setButtonCenterClickListener(new LimitOnClickListener() {
                @Override
                public void onLimitClick(View v) {
                    commonDialog_new.dismiss();
                }
            });
        }
        commonDialog_new.show(activity.getSupportFragmentManager(), UpDateDiaLog.TAG);
    }


    private void downloadFile(final String url, final String saveDir) {
        // Built on the activity field set by checks rather than on a parameter.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("下载中,请稍后...");
        progressDialog.setCanceledOnTouchOutside(false);
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(saveDir);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                Log.e("downloadFile", "onSuccess");
                // After a successful download the progress dialog closes and xUtils' saved File is
                // handed directly to install.
                Toast.makeText(activity, "下载完成", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                install(activity, result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("downloadFile", "onError");
                ex.printStackTrace();
                Toast.makeText(activity, "下载失败，请检查网络和SD卡,或在应用市场更新", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onWaiting() {
                Log.e("downloadFile", "onWaiting");
            }

            @Override
            public void onStarted() {
                Log.e("downloadFile", "onStarted");
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Progress is shown in whole MB by integer division. For example, a total of
                // 31457280 bytes gives a max of 30, and a current of 10485760 gives a progress of
                // 10. A download under 1 MB shows a max of 0.
                progressDialog.setMax(((int) total) / 1024 / 1024);
                progressDialog.setProgress(((int) current)/1024/ 1024);
            }

            @Override
            public void onFinished() {

            }
        });
        progressDialog.show();
    }

    public void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri apkUri = FileProvider.getUriForFile(context, "com.example.btft.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK allows the installer to be launched from any Context, not only an
        // activity.
        context.startActivity(intent);
    }
}
