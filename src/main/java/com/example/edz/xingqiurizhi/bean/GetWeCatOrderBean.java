package com.example.edz.xingqiurizhi.bean;

/**
 * data holds the WeChat Pay request for the given order.
 */
public class GetWeCatOrderBean extends BaseBean {

    private GetWeCatOrderDataBean data;

    public GetWeCatOrderDataBean getData() {
        return data;
    }

    /**
     * result is a JSON text with appId, partnerId, prepayId, packageValue, nonceStr, timeStamp and
     * sign.
     */
    public static class GetWeCatOrderDataBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
