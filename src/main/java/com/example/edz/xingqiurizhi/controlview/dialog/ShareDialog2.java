/*
 * Shows the same four-target share sheet as ShareDialog, from the same dialog_share layout, but
 * for ShareActivity2 and with no toasts. The constructor stores the activity. onCreateView
 * inflates the layout, and initView binds the four rows with this dialog as their click listener.
 * onClick chooses the share method by the tapped row's id and calls it on the stored activity, and
 * the dialog stays open after a tap.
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

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.ShareActivity2;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Lint's fragment check is silenced because the constructor the screen calls takes the activity.
 */
@SuppressLint("ValidFragment")
public class ShareDialog2 extends DialogFragment implements View.OnClickListener {
    /**
     * All four rows share this dialog as their listener, and onClick tells them apart by id.
     */
    AutoRelativeLayout d_share_RShreWecatFriend, d_share_RShreFriendCircle, d_share_RShreFriendQQ, d_share_RShreFriendCircleQQ;
    ShareActivity2 shareActivity2;

    /**
     * setStyle runs here so that the Dialog2 theme is in place before the dialog is created.
     */
    public ShareDialog2(ShareActivity2 shareActivity2) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
        this.shareActivity2 = shareActivity2;
    }

    public ShareDialog2() {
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

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is the same one ShareDialog inflates, so the ids that onClick matches are the
        // same too.
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        d_share_RShreWecatFriend = (AutoRelativeLayout) v.findViewById(R.id.d_share_RShreWecatFriend);
        d_share_RShreFriendCircle = (AutoRelativeLayout) v.findViewById(R.id.d_share_RShreFriendCircle);
        d_share_RShreFriendQQ = (AutoRelativeLayout) v.findViewById(R.id.d_share_RShreFriendQQ);
        d_share_RShreFriendCircleQQ = (AutoRelativeLayout) v.findViewById(R.id.d_share_RShreFriendCircleQQ);
        d_share_RShreWecatFriend.setOnClickListener(this);
        d_share_RShreFriendCircle.setOnClickListener(this);
        d_share_RShreFriendQQ.setOnClickListener(this);
        d_share_RShreFriendCircleQQ.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the fragment's dialog exists, so its window can be placed at the bottom and
        // widened here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 可设置dialog的位置
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度充满屏幕
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    @Override
    public void onClick(View v) {
        // An id outside the four cases skips every branch, so the tap does nothing.
        switch (v.getId()) {
            case R.id.d_share_RShreFriendCircle:
                // Each branch only hands the tap to the activity; sharing itself happens there.
                shareActivity2.ShareWechatMoments();
                break;
            case R.id.d_share_RShreFriendCircleQQ:
                shareActivity2.ShareQQZone();
                break;
            case R.id.d_share_RShreFriendQQ:
                shareActivity2.ShareQQ();
                break;
            case R.id.d_share_RShreWecatFriend:
                shareActivity2.ShareWecat();
                break;
        }
    }
}
