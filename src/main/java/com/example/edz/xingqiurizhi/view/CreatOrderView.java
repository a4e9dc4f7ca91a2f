package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.CreatOrderBean;

/**
 * Receives the CreatOrderBean or the error from creating an order.
 */
public interface CreatOrderView {
    void showMsgCreatOrder(CreatOrderBean creatOrderBean);
    void showErrowCreatOrder(Throwable t);
}
