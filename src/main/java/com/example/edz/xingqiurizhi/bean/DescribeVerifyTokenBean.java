/*
 * Extends BaseBean with a data object carrying two strings, verifyToken and bizId, each behind a
 * getter and setter.
 */
package com.example.edz.xingqiurizhi.bean;

public class DescribeVerifyTokenBean extends BaseBean {

    private DescribeVerifyTokenDataBean data;


    public DescribeVerifyTokenDataBean getData() {
        return data;
    }

    public void setData(DescribeVerifyTokenDataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an outer DescribeVerifyTokenBean instance.
     */
    public  static class DescribeVerifyTokenDataBean {

        private String verifyToken;
        private String bizId;

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }
    }
}
