package com.example.edz.xingqiurizhi.controlview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.edz.xingqiurizhi.R;

/**
 * 对话框基类: a DialogFragment without a title that shows the layout its subclass names in
 * inflateLayoutId. Subclasses find their views through getView() in onViewCreated.
 */
public abstract class BaseFragmentDailog extends DialogFragment {

    public abstract int inflateLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(inflateLayoutId(), container, false);
    }
}
