/*
 * Displays an app-update prompt whose text and buttons are set through chained setters before the
 * view is created. onViewCreated builds a ContentView holder, binds its views, applies the stored
 * message, version and button listeners once, then calls the viewCreated hook. A button with no
 * listener given falls back to dismissing the dialog. Setters called after the view exists only
 * change fields and do not touch the shown views.
 */
package com.example.edz.xingqiurizhi.controlview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;

public class UpDateDiaLog extends BaseFragmentDailog {

    public static final String TAG = "UpDateDiaLog";

    /**
     * Default action for either button when no listener is supplied: it just closes the dialog.
     */
    private LimitOnClickListener closeListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View view) {
            dismiss();
        }
    };
    /**
     * Assigned in onViewCreated; ContentView's methods read and return this field rather than
     * themselves.
     */
    ContentView holder = null;
    String str_verson;// 新版本版本号
    String message;// 更新概要
    String title;
    /**
     * Only whether these are null is checked: they decide which buttons show and get listeners.
     */
    String leftBtnStr, centerBtnStr;// 更新，不更新,我知道文字
    LimitOnClickListener leftBtnClick, centerBtnClick;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The holder must be stored in the field before initView, since every ContentView method
        // writes through that field.
        holder = new ContentView();
        initView(holder);
        invate(holder);
        viewCreated(holder);
    }

    /**
     * Hides the message view if, after initView, its text is still empty.
     */
    private void invate(ContentView holder) {
        if (holder.textView_message.getText().toString().equals("")) {
            holder.textView_message.setVisibility(View.GONE);
        }
    }

    private void initView(ContentView holder) {
        holder.button_center = (ImageView) getView().findViewById(R.id.button_center);
        holder.button_left = (ImageView) getView().findViewById(R.id.button_left);
        holder.textView_message = (TextView) getView().findViewById(R.id.textView_message);
        holder.d_update_Tverson = (TextView) getView().findViewById(R.id.d_update_Tverson);
        // Starts from a known state: message hidden, both buttons closing the dialog, left button
        // shown and center hidden.
        holder.textView_message.setVisibility(View.GONE);
        holder.setButtonCenterClickListener(null)
                .setButtonLeftRightClickListener(null)
                .showButtonLeftAndRight();
        if (message != null) {
            holder.textView_message.setVisibility(View.VISIBLE);
            holder.setMessage(message);
        }
        if (str_verson != null) {
            holder.d_update_Tverson.setVisibility(View.VISIBLE);
            holder.setVerson(str_verson);
        }
        // Checked in this order, so setting center text shows both buttons even when left text is
        // unset.
        if (leftBtnStr != null) {
            holder.setButtonLeftRightClickListener(leftBtnClick).showButtonLeftAndRight();
        }
        Log.e("<<<<<<<<<<",centerBtnStr+">>>>");
        if (centerBtnStr != null) {
            holder.setButtonCenterClickListener(centerBtnClick).showButton();
        }
    }

    /**
     * Empty hook that runs after the views are bound, for subclasses to adjust the holder.
     */
    public void viewCreated(ContentView holder) {

    }

    /**
     * Holds the bound views; its setters return the holder so calls can be chained.
     */
    public class ContentView {
        ImageView button_left, button_center;
        TextView textView_message, d_update_Tverson;

        public TextView getTextView_message() {
            return textView_message;
        }

        public TextView getD_update_Tverson() {
            return d_update_Tverson;
        }

        public ImageView getButton_center() {
            return button_center;
        }

        public ImageView getButton_left() {
            return button_left;
        }

        public ContentView setTitle(String title) {
            return holder;
        }

        public ContentView setMessage(String message) {
            holder.textView_message.setText(message);
            holder.textView_message.setVisibility(View.VISIBLE);
            return holder;
        }

        public ContentView setVerson(String message) {
            holder.d_update_Tverson.setText(message);
            return holder;
        }

        public ContentView showButton() {
            holder.button_left.setVisibility(View.VISIBLE);
            holder.button_center.setVisibility(View.VISIBLE);
            return holder;
        }

        public ContentView showButtonLeftAndRight() {
            holder.button_left.setVisibility(View.VISIBLE);
            holder.button_center.setVisibility(View.GONE);
            return holder;
        }

        /**
         * A null listener is replaced by closeListener, so a button is never left without a click
         * action.
         */
        public ContentView setButtonCenterClickListener(LimitOnClickListener listener) {
            if (listener == null) {
                listener = closeListener;
            }
            holder.button_center.setOnClickListener(listener);
            return holder;
        }

        public ContentView setButtonLeftRightClickListener(LimitOnClickListener listener) {
            if (listener == null) {
                listener = closeListener;
            }
            holder.button_left.setOnClickListener(listener);
            return holder;
        }

    }

    /**
     * 左侧按钮显示文字
     */
    public UpDateDiaLog setButtonLeftRightText(String leftBtnStr) {
        this.leftBtnStr = leftBtnStr;
        return this;
    }

    /**
     * 中部按钮显示文字
     */
    public UpDateDiaLog setButtonCenterText(String centerBtnStr) {
        this.centerBtnStr = centerBtnStr;
        Log.e("<<<<<22222<<<<<",this.centerBtnStr+">>>>");
        return this;
    }

    /**
     * 设置题目
     */
    public UpDateDiaLog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 概要
     */
    public UpDateDiaLog setMessage(String message) {
        // Each ';'-separated part becomes its own line: "Fix crash;Faster;" splits to ["Fix
        // crash","Faster"] because split drops trailing empty parts, giving "Fix crash\nFaster\n".
        String[] str = message.split(";");
        String mes = "";

        for (int i = 0; i < str.length; i++) {
            mes += str[i] + "\n";
        }
        this.message = mes;
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot sit inside a chain.
     */
    public void setStr_verson(String str_verson) {
        this.str_verson = str_verson;
    }

    /**
     * 中部按钮点击事件
     */
    public UpDateDiaLog setButtonCenterClickListener(LimitOnClickListener centerBtnClick) {
        this.centerBtnClick = centerBtnClick;
        return this;
    }

    /**
     * 左侧按钮点击事件
     */
    public UpDateDiaLog setButtonLeftRightClickListener(LimitOnClickListener leftBtnClick) {
        this.leftBtnClick = leftBtnClick;
        return this;
    }

    /**
     * 显示布局
     */
    @Override
    public int inflateLayoutId() {
        return R.layout.dialog_update;
    }
}
