package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomePool;

/**
 * Receives the HomePool or the error from the home pool list.
 */
public interface HomePoolView {
    void showMsgHomePool(HomePool homePool);
    void showErrowHomePool(Throwable t);
}
