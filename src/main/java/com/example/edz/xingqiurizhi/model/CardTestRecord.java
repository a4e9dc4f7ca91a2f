/*
 * Serializable bean with five values, each read and written only through its own getter and
 * setter; nothing is checked, so nulls and any number pass through unchanged.
 */
package com.example.edz.xingqiurizhi.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field stops older serialized copies from being read back.
 */
public class CardTestRecord implements Serializable {
    private String CARD_NO;
    private String IC_SER_NO;
    private String STATUS;
    private double TRX_AMT;
    private long time;


    public String getCARD_NO() {
        return CARD_NO;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public String getIC_SER_NO() {
        return IC_SER_NO;
    }

    public void setIC_SER_NO(String IC_SER_NO) {
        this.IC_SER_NO = IC_SER_NO;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public double getTRX_AMT() {
        return TRX_AMT;
    }

    public void setTRX_AMT(double TRX_AMT) {
        this.TRX_AMT = TRX_AMT;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
