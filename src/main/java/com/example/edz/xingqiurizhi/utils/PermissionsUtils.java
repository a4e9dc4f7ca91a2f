/*
 * Requests runtime permissions through a shared instance that remembers one pending callback.
 * chekPermissions collects the permissions not yet granted and either reports success at once or
 * asks the system. The hosting Activity must forward its onRequestPermissionsResult here for the
 * answer to reach the callback. Each outcome clears the stored callback before invoking it, so a
 * repeated result is ignored. A refusal either reports forbitPermissons directly or, when
 * showSystemSetting is on, shows a dialog that offers the app's settings page.
 */
package com.example.edz.xingqiurizhi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请: chekPermissions申请未授予的权限，结果经onRequestPermissionsResult回调IPermissionsResult
 */
public class PermissionsUtils {
    /**
     * Request code for the system request; results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * 有权限被拒绝时，是否弹出去系统设置授权的对话框；为false时直接回调forbitPermissons
     */
    public static boolean showSystemSetting = true;
    private static PermissionsUtils instance;
    /**
     * The pending callback. Only one is held at a time, so a new chekPermissions call replaces any
     * earlier one still waiting.
     */
    private IPermissionsResult permissionsResult;

    public static synchronized PermissionsUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsUtils();
        }
        return instance;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        this.permissionsResult = permissionsResult;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Nothing to ask for, including an empty permissions array: the request passes immediately
        // with no system dialog.
        if (denied.isEmpty()) {
            this.permissionsResult = null;
            permissionsResult.passPermissons();
        } else {
            ActivityCompat.requestPermissions(context, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        // A null callback means the request was already answered or none is pending.
        if (requestCode != REQUEST_CODE || permissionsResult == null) {
            return;
        }
        // One denial rejects the whole request; for example, {GRANTED, DENIED} takes the refusal
        // path. An empty array leaves the loop with no denial and reaches passPermissons.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                if (showSystemSetting) {
                    // The callback stays stored while the dialog is open; its buttons decide what
                    // happens next.
                    showSystemPermissionsSettingDialog(context);
                } else {
                    // The field is cleared before the call, so a callback that starts a new
                    // request keeps its newly stored callback.
                    IPermissionsResult callback = permissionsResult;
                    permissionsResult = null;
                    callback.forbitPermissons();
                }
                return;
            }
        }
        IPermissionsResult callback = permissionsResult;
        permissionsResult = null;
        callback.passPermissons();
    }

    private void showSystemPermissionsSettingDialog(final Activity context) {
        new AlertDialog.Builder(context)
                .setMessage("已禁用权限，请手动授予")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                        // Opening settings clears the callback without calling it, so the caller
                        // gets neither result from this path.
                        permissionsResult = null;
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read and cleared before calling, so a callback that starts a new request
                        // isn't wiped afterwards; the null check covers a request that was already
                        // answered.
                        IPermissionsResult callback = permissionsResult;
                        permissionsResult = null;
                        if (callback != null) {
                            callback.forbitPermissons();
                        }
                    }
                })
                .setCancelable(false)
                .show();
    }

    public interface IPermissionsResult {
        //全部授予
        void passPermissons();

        //有被拒绝的
        void forbitPermissons();
    }
}
