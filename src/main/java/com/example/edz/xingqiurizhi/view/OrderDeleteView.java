package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.OrderDeleteBean;

/**
 * Receives the OrderDeleteBean or the error from deleting an order.
 */
public interface OrderDeleteView {
    void showMsgOrderDelete(OrderDeleteBean orderDeleteBean);
    void showErrowOrderDelete(Throwable t);
}
