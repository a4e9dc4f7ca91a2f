/*
 * Shows a title-less confirmation dialog with a confirm area and a close icon, sized in onStart to
 * 79% of the screen width. onCreate sets the theme, onCreateView inflates the layout once and
 * reuses it, and onViewCreated wires the two taps. Each tap reports a code to a listener of
 * GameGuideNewDiaLog's listener type: 3 for close and 4 for confirm. When no listener has been
 * set, a tap only dismisses the dialog.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.annotation.SuppressLint;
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

import com.example.edz.xingqiurizhi.R;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressLint("ValidFragment")
public class CanLevelNewDiaLog extends DialogFragment {
    public static final String TAG = "CanLevelNewDiaLog";


    private View mRootView;
    AutoRelativeLayout d_canLevel_RCanYes;
    ImageView d_canLevel_IDissimiss;

    /**
     * Holds null until setOnItemClickListener is called; both click handlers check it at tap time.
     */
    private GameGuideNewDiaLog.onItemClickListener onItemClickListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This runs before the dialog's content view is set, which is the only point where a
        // window feature can still be requested.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The root is inflated once per fragment instance and reused whenever the view is rebuilt.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_canlevel, container, false);
        }
        // A reused root may still be attached to its previous parent, and Android refuses to add a
        // view that already has a parent, so it is detached first.
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set here, before the dialog object is created from it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // getView() returns the same view as mRootView, because onCreateView returned it.
        d_canLevel_RCanYes = (AutoRelativeLayout) mRootView.findViewById(R.id.d_canLevel_RCanYes);
        d_canLevel_IDissimiss = (ImageView) getView().findViewById(R.id.d_canLevel_IDissimiss);

        d_canLevel_IDissimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener (setOnItemClickListener not called), the tap just dismisses.
                if (onItemClickListener == null) {
                    dismiss();
                    return;
                }
                // With a listener set, the dialog does not dismiss itself; closing is left to the
                // listener.
                onItemClickListener.onItemClick(3);
            }
        });

        d_canLevel_RCanYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("======", "==========");
                if (onItemClickListener == null) {
                    dismiss();
                    return;
                }
                // Confirm reports 4, so one listener can tell it apart from close (3) and from
                // GameGuideNewDiaLog's 0 and 1.
                onItemClickListener.onItemClick(4);
            }
        });

    }

    /**
     * The listener is read at tap time, so setting it after the dialog is shown still takes
     * effect.
     */
    public void setOnItemClickListener(GameGuideNewDiaLog.onItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // The window exists by onStart. The width is truncated to int, so a 1080 px wide
            // display gives 853 px; the height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.79), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

}
