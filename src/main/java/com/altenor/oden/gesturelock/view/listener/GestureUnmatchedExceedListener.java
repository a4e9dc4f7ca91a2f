package com.altenor.oden.gesturelock.view.listener;

/**
 * Reports that the allowed number of unmatched gestures has been used up.
 */
public interface GestureUnmatchedExceedListener {
    /**
     * 错误次数达到上限
     */
    void onUnmatchedExceedBoundary();
}
