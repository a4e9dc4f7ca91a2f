/*
 * Callback for a click on a list item, given its View and position.
 */
package com.example.edz.xingqiurizhi.interfaces;

import android.view.View;

/**
 * interface item 点击事件接口
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
