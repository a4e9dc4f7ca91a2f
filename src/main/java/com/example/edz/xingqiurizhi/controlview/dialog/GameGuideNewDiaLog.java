/*
 * Shows a title-less dialog with an animated gif and a close icon, sized in onStart to 79% of the
 * screen width. The root view is inflated once and reused. onViewCreated loads the gif with Glide
 * and forwards taps to the listener: 0 for close and 1 for the gif. The listener interface
 * declared here is also used by CanLevelNewDiaLog, which reports 3 and 4 through it.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.R;

public class GameGuideNewDiaLog extends DialogFragment {
    public static final String TAG = "GameGuideNewDiaLog";


    private View mRootView;
    ImageView d_GameGuide_RCanYes;
    ImageView d_GameGuide_IDissimiss;

    /**
     * Set only through setOnItemClickListener; the click handlers call it without a null check.
     */
    private  onItemClickListener onItemClickListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The cached root is reused on later view creations rather than inflated again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_game_guide, container, false);
        }
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        d_GameGuide_RCanYes = (ImageView) mRootView.findViewById(R.id.d_GameGuide_RCanYes);
        d_GameGuide_IDissimiss = (ImageView) getView().findViewById(R.id.d_GameGuide_IDissimiss);
        // The load is bound to this fragment's lifecycle. If it fails, the placeholder drawable is
        // shown.
        Glide.with(this).load(R.mipmap.gif_gameicon).apply(new RequestOptions().error(R.drawable.icon_zhanwei)).into(d_GameGuide_RCanYes);
        d_GameGuide_IDissimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog does not dismiss itself on close; the listener decides what code 0
                // does.
                onItemClickListener.onItemClick(0);
            }
        });

        d_GameGuide_RCanYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("======", "==========");
                onItemClickListener.onItemClick(1);
            }
        });

    }

    /**
     * Both click handlers dereference the stored listener directly, so it is expected to be set
     * before the user taps.
     */
    public void setOnItemClickListener(onItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The width is truncated to int, so a 720 px display gives 568 px; the height wraps
            // the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.79), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }
    /**
     * Receives a code identifying the tapped element: 0 or 1 from this dialog, 3 or 4 from
     * CanLevelNewDiaLog.
     */
    public interface onItemClickListener{
        void onItemClick(int position);
    }

}
