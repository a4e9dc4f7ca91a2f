/*
 * Extends BaseBean with a list of credit records under data; each record is a
 * CreditDetailResultBean with plain getters and setters.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

public class CreditDetailBean extends BaseBean {

    /**
     * Null until setData is called, so code iterating it on a fresh instance must expect null.
     */
    private List<CreditDetailResultBean> data;

    public List<CreditDetailResultBean> getData() {
        return data;
    }

    public void setData(List<CreditDetailResultBean> data) {
        this.data = data;
    }

    /**
     * One credit entry with seven fields. type is held as an int and every other field, including
     * singleCredit and remainCredit, as a String, so any arithmetic on them needs parsing first.
     */
    public static class CreditDetailResultBean {
        private String createTime;
        private String singleCredit;
        private String creditName;
        private String id;
        private String remainCredit;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from a missing value.
         */
        private int type;
        private String userId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCreditName() {
            return creditName;
        }

        public void setCreditName(String creditName) {
            this.creditName = creditName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSingleCredit() {
            return singleCredit;
        }

        public void setSingleCredit(String singleCredit) {
            this.singleCredit = singleCredit;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRemainCredit() {
            return remainCredit;
        }

        public void setRemainCredit(String remainCredit) {
            this.remainCredit = remainCredit;
        }
    }
}
