package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists every interest label with the user's choice.
 */
public class QueryLabelBean extends BaseBean {

    private List<QueryLabelResultBean> data;

    public List<QueryLabelResultBean> getData() {
        return data;
    }

    /**
     * status is 1 for a chosen label and 0 otherwise; the side drawer flips it locally before
     * saving.
     */
    public static class QueryLabelResultBean {

        private String commoditypoolId;
        private String labelName;
        private int status;

        public String getCommoditypoolId() {
            return commoditypoolId;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
