/*
 * Subclasses handle clicks in onLimitClick, which runs at most once per 800 ms window for each
 * listener instance.
 */
package com.example.edz.xingqiurizhi.clicklistener;

import android.view.View;

/**
 * 防重复点击: 与上次生效的点击间隔不足LIMIT_TIME毫秒的点击被丢弃
 */
public abstract class LimitOnClickListener implements View.OnClickListener {
    private static final long LIMIT_TIME = 800;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Example: clicks at 1000, 1500 and 1900 ms run at 1000 and 1900 only.
        if (now - lastClickTime >= LIMIT_TIME) {
            lastClickTime = now;
            onLimitClick(v);
        }
    }

    public abstract void onLimitClick(View v);
}
