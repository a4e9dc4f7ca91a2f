package com.example.edz.xingqiurizhi.bean;

/**
 * data holds the Alipay order string for the given order.
 */
public class GetAlipayOrderBean extends BaseBean {

    private GetAlipayOrderDataBean data;

    public GetAlipayOrderDataBean getData() {
        return data;
    }

    /**
     * result is passed as it is to the Alipay SDK.
     */
    public static class GetAlipayOrderDataBean {

        private String result;

        public String getResult() {
            return result;
        }
    }
}
