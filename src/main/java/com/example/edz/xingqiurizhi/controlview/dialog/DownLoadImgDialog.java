/*
 * Shows a centered white dialog with a download button, a cancel button and a progress bar, acting
 * for a SourceMaterialActivity. The download button's current label is the dialog's only state.
 * While it reads "下载", a tap shows the progress bar and passes the image list to the activity's
 * PhotoFile. After returnImg relabels it "分享微信", a tap calls the activity's getWechatApi instead.
 * Cancel hides the progress bar and calls the activity's cancl.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.SourceMaterialActivity;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

@SuppressLint("ValidFragment")
public class DownLoadImgDialog extends DialogFragment {
    /**
     * The activity and the image list are set only by the two-argument constructor; the
     * no-argument constructor leaves both null.
     */
    SourceMaterialActivity sourceMaterialActivity;

    List<String> listImge;
    public DownLoadImgDialog(SourceMaterialActivity sourceMaterialActivity, List<String> listImge) {
        this.sourceMaterialActivity = sourceMaterialActivity;
        this.listImge = listImge;

    }

    public DownLoadImgDialog() {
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

    TextView d_DownLoadImg_TTittle,d_DownLoadImg_TContext,d_DownLoadImg_TDownLoad,d_DownLoadImg_TCanle;
    AutoRelativeLayout d_DownLoadImg_RDownLoad, d_DownLoadImg_RCanle;
    ProgressBar d_DownLoadImg_ProgressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_downloadimg, container, false);
        // initListener registers listeners on the fields that initView looks up, so this order is
        // required.
        initView(view);
        initListener();

        return view;
    }

    private void initListener() {
        d_DownLoadImg_RDownLoad.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // Any label other than these two makes the tap do nothing.
                if(d_DownLoadImg_TDownLoad.getText().toString().equals("下载")){
                    d_DownLoadImg_ProgressBar.setVisibility(View.VISIBLE);
                    sourceMaterialActivity.PhotoFile(listImge);
                }else if(d_DownLoadImg_TDownLoad.getText().toString().equals("分享微信")){
                    sourceMaterialActivity.getWechatApi();
                }

            }
        });
        d_DownLoadImg_RCanle.setOnClickListener(new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                // The progress bar is hidden before delegating, so the dialog stops showing work
                // once the user cancels.
                d_DownLoadImg_ProgressBar.setVisibility(View.GONE);
                sourceMaterialActivity.cancl();
            }
        });
    }
    /**
     * Switches the dialog to its finished state. It hides progress, replaces the title and
     * content, and relabels the button so the next tap takes the second branch of the download
     * listener. It uses fields set in initView, so the view must already exist.
     */
    public void returnImg(){
        d_DownLoadImg_ProgressBar.setVisibility(View.GONE);
        d_DownLoadImg_TTittle.setText("操作成功");
        d_DownLoadImg_TDownLoad.setText("分享微信");
        d_DownLoadImg_TContext.setText("1.商品文案已复制\n2.商品图片已下载");
    }

    private void initView(View view) {
        d_DownLoadImg_TTittle = (TextView) view.findViewById(R.id.d_DownLoadImg_TTittle);
        d_DownLoadImg_TContext = (TextView) view.findViewById(R.id.d_DownLoadImg_TContext);
        d_DownLoadImg_ProgressBar = (ProgressBar) view.findViewById(R.id.d_DownLoadImg_ProgressBar);
        d_DownLoadImg_RDownLoad = (AutoRelativeLayout) view.findViewById(R.id.d_DownLoadImg_RDownLoad);
        d_DownLoadImg_TDownLoad = (TextView) view.findViewById(R.id.d_DownLoadImg_TDownLoad);
        d_DownLoadImg_RCanle = (AutoRelativeLayout) view.findViewById(R.id.d_DownLoadImg_RCanle);
        d_DownLoadImg_TCanle = (TextView) view.findViewById(R.id.d_DownLoadImg_TCanle);
        // This initial two-line content is later replaced by returnImg.
        d_DownLoadImg_TContext.setText("1.商品文案\n2.商品图片");


    }

    @Override
    public void onStart() {
        super.onStart();
        // Centered at wrap-content width, with a white background set over the theme's window
        // background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

}
