package com.altenor.oden.gesturelock.view.listener;

/**
 * Reports whether a gesture drawn while a password is set matches it.
 */
public interface GestureEventListener {
    /**
     * 验证一次
     * @param matched 与已设置的密码一致
     */
    void onGestureEvent(boolean matched);
}
