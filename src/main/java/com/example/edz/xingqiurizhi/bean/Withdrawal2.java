package com.example.edz.xingqiurizhi.bean;

import java.util.Date;

/**
 * One withdrawal record of the gateway reply, parsed with fastjson, which needs the setters.
 * status: 10B in progress, 10C done, 10A and 10D failed.
 */
public class Withdrawal2 {

    private Date createTime;
    private String trxAmt;
    private String status;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getTrxAmt() {
        return trxAmt;
    }

    public void setTrxAmt(String trxAmt) {
        this.trxAmt = trxAmt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
