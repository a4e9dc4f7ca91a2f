package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomeQueryBean;

/**
 * Receives the HomeQueryBean or the error from the home goods query.
 */
public interface HomeQueryView {
    void showMsgHomeQuery(HomeQueryBean homeQueryBean);
    void showErrowHomeQuery(Throwable t);
}
