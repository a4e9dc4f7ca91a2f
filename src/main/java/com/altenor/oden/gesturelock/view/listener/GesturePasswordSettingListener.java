package com.altenor.oden.gesturelock.view.listener;

/**
 * Reports only success; this listener has no failure callback.
 */
public interface GesturePasswordSettingListener {
    /**
     * 成功一次
     * @param password 密码内容
     */
    void onSuccess(String password);
}
