package com.example.edz.xingqiurizhi.bean;

/**
 * The caller reads data without checking status, so data must always be sent.
 */
public class CreatOrderBean extends BaseBean {

    private CreatOrderDataBean data;

    public CreatOrderDataBean getData() {
        return data;
    }

    /**
     * Holds the id of the order just created.
     */
    public static class CreatOrderDataBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
