/*
 * Wraps one RepartmentAmountData under data, which holds an id, two amounts kept as strings, and
 * two int settings, fixNumber and days.
 */
package com.example.edz.xingqiurizhi.bean;


public class RepartmentAmountBean extends BaseBean{
    private RepartmentAmountData data;
    public RepartmentAmountData getData() {
        return data;
    }
    public void setData(RepartmentAmountData data) {
        this.data = data;
    }
    /**
     * Static nested, so it is created without an outer instance.
     */
    public static class RepartmentAmountData{

        private String id;
        /**
         * The amounts are strings, so any numeric comparison or arithmetic must parse them first,
         * and a non-numeric value only fails at that point.
         */
        private String startRepaymentAmount;
        private String endRepaymentAmount;
        /**
         * fixNumber and days are primitive ints and read 0 when never set.
         */
        private int fixNumber;
        private int days;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStartRepaymentAmount() {
            return startRepaymentAmount;
        }

        public void setStartRepaymentAmount(String startRepaymentAmount) {
            this.startRepaymentAmount = startRepaymentAmount;
        }

        public String getEndRepaymentAmount() {
            return endRepaymentAmount;
        }

        public void setEndRepaymentAmount(String endRepaymentAmount) {
            this.endRepaymentAmount = endRepaymentAmount;
        }

        public int getFixNumber() {
            return fixNumber;
        }

        public void setFixNumber(int fixNumber) {
            this.fixNumber = fixNumber;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
