/*
 * Builds small UI pieces in code: a toast cancelled after a chosen delay, a spinner-and-text
 * loading dialog, an OK/cancel dialog whose button listeners are attached when it is shown, a
 * back-navigation slide animation, and the status bar height from a system dimension resource.
 * Both dialogs are returned unshown, leaving display and dismissal to the caller.
 */
package com.example.edz.xingqiurizhi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 界面工具: 提示、等待框、选择框
 */
public class ViewUtils {
    /**
     * 显示提示，duration毫秒后消失
     */
    public static void makeToast(Context context, String text, int duration) {
        // The nearest built-in length is used and the toast is then cut short; for example, 1500
        // ms uses LENGTH_SHORT and is cancelled at 1500 ms. A delay longer than the built-in
        // length cannot extend it.
        final Toast toast = Toast.makeText(context, text, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        // The cancel is posted to the main thread's looper after duration milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }

    /**
     * 等待框: 转圈加提示文字，cancelable为true时可按返回键取消
     */
    public static Dialog createLoadingDialog(Context context, String msg, boolean cancelable) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 20 dp to pixels; for example, density 3.0 gives 60 px of padding on each side.
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(msg);
        layout.addView(textView);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        // Touching outside never dismisses it, even when cancelable lets the back key close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 选择框(未显示，由调用者show): cancelable是否可取消，cancelVisibility为取消按钮的可见性(View.GONE=8时只有确定)
     */
    public static Dialog showChoseDialog(Context context, boolean cancelable, String msg, int cancelVisibility,
                                         final OnChoseDialogClickCallback callback) {
        // The buttons get null listeners here and real ones in onShow. A View listener set on a
        // button replaces AlertDialog's own handling, which would dismiss on every click, so the
        // dialog stays open until the callback dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        final int visibility = cancelVisibility;
        // getButton returns null until the dialog is shown, which is why the buttons are
        // configured in this listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                AlertDialog alertDialog = (AlertDialog) d;
                Button ok = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button cancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                // View.GONE hides the cancel button and removes its space; View.VISIBLE keeps both
                // buttons.
                cancel.setVisibility(visibility);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.clickOk();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.clickCancel();
                    }
                });
            }
        });
        return dialog;
    }

    public interface OnChoseDialogClickCallback {
        void clickOk();

        void clickCancel();
    }

    /**
     * 返回时的页面切换动画
     */
    public static void overridePendingTransitionBack(Activity activity) {
        // Built-in slide animations: the activity coming back slides in from the left, and the one
        // leaving slides out to the right.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * 状态栏高度(像素)
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; getIdentifier returns 0
        // when it isn't found, and the height is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
