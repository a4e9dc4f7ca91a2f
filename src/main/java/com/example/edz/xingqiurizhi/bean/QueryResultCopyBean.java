package com.example.edz.xingqiurizhi.bean;

/**
 * Copy of a saved address for the address dialogs. isCheck 1 marks the default address in the list.
 */
public class QueryResultCopyBean extends QueryBean.QueryResultBean {

    private int isCheck;

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
