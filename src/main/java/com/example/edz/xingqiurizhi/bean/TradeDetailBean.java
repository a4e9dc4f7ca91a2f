/*
 * Stores one trade record as strings, with accessors named exactly after the fields, such as
 * getSTATUS and getCreate_time; unlike most beans here, it does not extend BaseBean.
 */
package com.example.edz.xingqiurizhi.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or renaming fields changes it, and older serialized instances can then
 * no longer be read back.
 */
public class TradeDetailBean implements Serializable {

    private String STATUS;
    private String MERCHANT_CN_NAME;
    private String CARD_NO;
    /**
     * The amount is a string; nothing here parses or checks it.
     */
    private String TRX_AMT;
    private String ORDER_NO;
    private String create_time;
    public String getCreate_time() {
        return create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    private String TRACK3;
    private String trade_type;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMERCHANT_CN_NAME() {
        return MERCHANT_CN_NAME;
    }

    public void setMERCHANT_CN_NAME(String MERCHANT_CN_NAME) {
        this.MERCHANT_CN_NAME = MERCHANT_CN_NAME;
    }

    public String getCARD_NO() {
        return CARD_NO;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public String getTRX_AMT() {
        return TRX_AMT;
    }

    public void setTRX_AMT(String TRX_AMT) {
        this.TRX_AMT = TRX_AMT;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getTRACK3() {
        return TRACK3;
    }

    public void setTRACK3(String TRACK3) {
        this.TRACK3 = TRACK3;
    }

    public String getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }
}
