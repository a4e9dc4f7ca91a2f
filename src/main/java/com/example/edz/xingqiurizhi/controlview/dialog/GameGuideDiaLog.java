/*
 * Provides a guide dialog built on BaseFragmentDailog, which gets its layout id from
 * inflateLayoutId. In onViewCreated it builds a fresh ContentView holder, finds the gif image and
 * the close icon, and loads the animated gif through Glide. The close icon dismisses the dialog
 * and a tap on the gif only logs. It then passes the filled holder to viewCreated, which is an
 * empty hook.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.fragment.HomeFragment;

@SuppressLint("ValidFragment")
public class GameGuideDiaLog extends BaseFragmentDailog {
    public static final String TAG = "GameGuideDiaLog";
    /**
     * Stays null until onViewCreated runs.
     */
    ContentView holder = null;

    public GameGuideDiaLog() {
    }

    HomeFragment homeFragment;

    /**
     * Only this constructor sets homeFragment; initView loads images through this dialog. The
     * no-argument constructor leaves it null.
     */
    @SuppressLint("ValidFragment")
    public GameGuideDiaLog(HomeFragment homeFragment){
        this.homeFragment = homeFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new holder is built on every view creation, so its references always point at the
        // current view.
        holder = new ContentView();
        initView(holder);
        // This is called after initView, so an override sees a fully populated holder.
        viewCreated(holder);
    }

    private void initView(ContentView holder) {

        holder.d_GameGuide_RCanYes = (ImageView) getView().findViewById(R.id.d_GameGuide_RCanYes);
        // The gif load is tied to this dialog's lifecycle. If it fails, the placeholder drawable
        // is shown instead.
        Glide.with(this).load(R.mipmap.gif_gameicon).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(holder.d_GameGuide_RCanYes);
        holder.d_GameGuide_IDissimiss = (ImageView) getView().findViewById(R.id.d_GameGuide_IDissimiss);

        holder. d_GameGuide_IDissimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        holder. d_GameGuide_RCanYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the gif has no effect beyond a log line.
                Log.e("======","==========");
            }
        });
    }

    public void viewCreated(ContentView holder) {

    }

    /**
     * As an inner class, each holder keeps a reference to its enclosing dialog.
     */
    public class ContentView {
        ImageView d_GameGuide_IDissimiss;
        ImageView d_GameGuide_RCanYes;
    }

    @Override
    public int inflateLayoutId() {
        return R.layout.dialog_game_guide;
    }

    private LimitOnClickListener closeListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            dismiss();
        }
    };

}
