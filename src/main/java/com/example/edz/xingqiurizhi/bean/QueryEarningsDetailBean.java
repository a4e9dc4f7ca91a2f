package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of the earnings ledger.
 */
public class QueryEarningsDetailBean extends BaseBean {

    private List<QueryEarningsDetailDataBean> data;

    public List<QueryEarningsDetailDataBean> getData() {
        return data;
    }

    /**
     * type 1 shows the amount with a plus sign, any other value with a minus sign.
     */
    public static class QueryEarningsDetailDataBean {

        private String remark;
        private String createTime;
        private int type;
        private String singleEarnings;

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public String getSingleEarnings() {
            return singleEarnings;
        }
    }
}
