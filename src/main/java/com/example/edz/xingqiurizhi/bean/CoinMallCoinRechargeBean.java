package com.example.edz.xingqiurizhi.bean;

/**
 * data holds the id of the recharge order, which is then paid through Alipay or WeChat.
 */
public class CoinMallCoinRechargeBean extends BaseBean {

    private CoinMallCoinRechargeDataBean data;

    public CoinMallCoinRechargeDataBean getData() {
        return data;
    }

    /**
     * Holds the id of the recharge order.
     */
    public static class CoinMallCoinRechargeDataBean {

        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
