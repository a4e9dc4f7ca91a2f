package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.OrderTrackBean;

/**
 * Receives the OrderTrackBean or the error from the JD order tracking.
 */
public interface JDOrderTrackView {
    void showMsgJDOrderTrack(OrderTrackBean orderTrackBean);
    void showErrowJDOrderTrack(Throwable t);
}
