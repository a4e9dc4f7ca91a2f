/*
 * A dialog built on BaseFragmentDailog, with its layout given by inflateLayoutId. After the view
 * exists, it binds a close icon and a confirm panel into a ContentView holder. It routes their
 * clicks to HomeFragment: DDissimiss closes and goToCouPon goes on. It falls back to dismiss()
 * when no fragment was given.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.fragment.HomeFragment;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 可以升级dialog
 */

@SuppressLint("ValidFragment")
public class CanLevelDiaLog extends BaseFragmentDailog {
    public static final String TAG = "CanLevelDiaLog";
    HomeFragment homeFragment;

    /**
     * This constructor leaves homeFragment null; the click handlers then just dismiss. Only the
     * one-argument constructor gives handlers a fragment to call.
     */
    public CanLevelDiaLog() {
        super();
    }

    /**
     * Holds the two views bound in initView.
     */
    public class ContentView {
        AutoRelativeLayout d_canLevel_RCanYes;//可以升级
        ImageView d_canLevel_IDissimiss;//关闭
    }

    @SuppressLint("ValidFragment")
    public CanLevelDiaLog(HomeFragment homeFragment) {
        super();
        this.homeFragment = homeFragment;
    }


    /**
     * Stays null until onViewCreated, which creates it and binds its views.
     */
    ContentView holder = null;

    /**
     * Layout id supplied to the base dialog class.
     */
    @Override
    public int inflateLayoutId() {
        return R.layout.dialog_canlevel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        holder = new ContentView();
        initView(holder);
        viewCreated(holder);
    }

    /**
     * An empty hook, called after initView, so an override sees both holder fields already set.
     */
    public void viewCreated(ContentView holder) {

    }

    private void initView(ContentView holder) {
        holder.d_canLevel_RCanYes = (AutoRelativeLayout) getView().findViewById(R.id.d_canLevel_RCanYes);
        holder.d_canLevel_IDissimiss = (ImageView) getView().findViewById(R.id.d_canLevel_IDissimiss);
        // Closing goes through homeFragment when set, otherwise dismiss() on this dialog.
        holder.d_canLevel_IDissimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeFragment == null) {
                    dismiss();
                    return;
                }
                homeFragment.DDissimiss();
            }
        });
        // The confirm panel goes on through homeFragment.goToCouPon() and does not dismiss here
        // when a fragment is set.
        holder.d_canLevel_RCanYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("======", "==========");
                if (homeFragment == null) {
                    dismiss();
                    return;
                }
                //去领券
                homeFragment.goToCouPon();
            }
        });
    }

    private LimitOnClickListener closeListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            dismiss();
        }
    };


}
