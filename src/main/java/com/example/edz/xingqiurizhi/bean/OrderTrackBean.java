/*
 * Maps the order-track reply: a result object holding two lists, the tracking steps and the
 * waybills, each entry a small read-only holder. result is meaningful only when resultCode signals
 * success.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * JD order-track reply, not the app server's envelope: resultCode "0000" means success.
 */
public class OrderTrackBean {

    /**
     * This is a String, so success needs an exact "0000" match; a reply value of 0 would not
     * match.
     */
    private String resultCode;
    private OrderTrackResultBean result;

    public String getResultCode() {
        return resultCode;
    }

    public OrderTrackResultBean getResult() {
        return result;
    }

    public static class OrderTrackResultBean {

        /**
         * Either list is null when the reply omits it, so check before iterating.
         */
        private List<OrderTrackDataBean> orderTrack;
        private List<WaybillCodeBean> waybillCode;

        public List<OrderTrackDataBean> getOrderTrack() {
            return orderTrack;
        }

        public List<WaybillCodeBean> getWaybillCode() {
            return waybillCode;
        }
    }

    /**
     * One tracking step.
     */
    public static class OrderTrackDataBean {

        private String content;
        private String msgTime;

        public String getContent() {
            return content;
        }

        public String getMsgTime() {
            return msgTime;
        }
    }

    /**
     * One waybill; orderId is the JD order number.
     */
    public static class WaybillCodeBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
