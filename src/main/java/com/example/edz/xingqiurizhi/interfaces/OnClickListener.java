/*
 * Declares one callback that receives the View that was clicked.
 */
package com.example.edz.xingqiurizhi.interfaces;

import android.view.View;

/**
 * interface 点击事件监听器接口
 */
public interface OnClickListener {

    void onClick(View view);
}
