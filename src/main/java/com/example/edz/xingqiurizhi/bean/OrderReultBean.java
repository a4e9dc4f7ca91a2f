package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * One order in the order lists. orderStatus is a String ("1" awaiting payment, "4" awaiting
 * shipment, "16" awaiting receipt, "32" completed). orderType is the order kind; only type 1, a
 * mall order, shows payMoney and allows receipt and tracking.
 */
public class OrderReultBean {

    private String orderId;
    private int orderType;
    private String orderStatus;
    private Double payMoney;
    private Double totalPrice;
    private int subtotal;
    private String jdOrderNo;
    private List<OrderChildReultBean> list;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public int getSubtotal() {
        return subtotal;
    }

    public String getJdOrderNo() {
        return jdOrderNo;
    }

    public List<OrderChildReultBean> getList() {
        return list;
    }
}
