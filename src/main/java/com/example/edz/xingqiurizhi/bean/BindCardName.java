/*
 * Serializable record of bound bank card and merchant fields with plain getters and setters, plus
 * a natural order used when a list of them is sorted. compareTo reads only BANK_DETAIL, through
 * Utils.firstNum and Utils.getPingYin; the other fields carry data and play no part in ordering.
 */
package com.example.edz.xingqiurizhi.bean;

import android.support.annotation.NonNull;

import com.example.edz.xingqiurizhi.utils.Utils;

import java.io.Serializable;

public class BindCardName implements Serializable, Comparable<BindCardName> {
    private String PHONE;

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getFREEZE_STATUS() {
        return FREEZE_STATUS;
    }

    public void setFREEZE_STATUS(String FREEZE_STATUS) {
        this.FREEZE_STATUS = FREEZE_STATUS;
    }

    private String FREEZE_STATUS;
    private String MERCHANT_CN_NAME;

    public String getMERCHANT_CN_NAME() {
        return MERCHANT_CN_NAME;
    }

    public void setMERCHANT_CN_NAME(String MERCHANT_CN_NAME) {
        this.MERCHANT_CN_NAME = MERCHANT_CN_NAME;
    }

    public String getID_CARD_NUMBER() {
        return ID_CARD_NUMBER;
    }

    public void setID_CARD_NUMBER(String ID_CARD_NUMBER) {
        this.ID_CARD_NUMBER = ID_CARD_NUMBER;
    }

    public String getMERCHANT_NO() {
        return MERCHANT_NO;
    }

    public void setMERCHANT_NO(String MERCHANT_NO) {
        this.MERCHANT_NO = MERCHANT_NO;
    }

    private String MERCHANT_NO;
    private String ID_CARD_NUMBER;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * count and imgCount are plain int holders that stay 0 until set; compareTo ignores them, as
     * it does firstLetter and ID.
     */
    private int count;

    public String getBANK_ACCOUNT() {
        return BANK_ACCOUNT;
    }

    public void setBANK_ACCOUNT(String BANK_ACCOUNT) {
        this.BANK_ACCOUNT = BANK_ACCOUNT;
    }

    public String getBANK_CODE() {
        return BANK_CODE;
    }

    public void setBANK_CODE(String BANK_CODE) {
        this.BANK_CODE = BANK_CODE;
    }

    private String BANK_ACCOUNT;
    private String BANK_CODE;
    private String BANK_DETAIL;
    private String firstLetter;
    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private int imgCount;

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public String getBANK_DETAIL() {
        return BANK_DETAIL;
    }

    public void setBANK_DETAIL(String BANK_DETAIL) {
        this.BANK_DETAIL = BANK_DETAIL;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    /**
     * Entries whose BANK_DETAIL makes Utils.firstNum return "#" sort after every entry for which
     * it does not. If this gives "#" and o gives "A", the result is 1 and this entry moves later.
     * When both or neither give "#", order falls to a case-insensitive comparison of the
     * Utils.getPingYin strings.
     */
    @Override
    public int compareTo(@NonNull BindCardName o) {
        if (Utils.firstNum(this.BANK_DETAIL).equals("#") && !Utils.firstNum(o.BANK_DETAIL).equals("#")) {
            return 1;
        } else if (!Utils.firstNum(this.BANK_DETAIL).equals("#") && Utils.firstNum(o.BANK_DETAIL).equals("#")) {
            return -1;
        } else {
            return Utils.getPingYin(this.BANK_DETAIL).compareToIgnoreCase(Utils.getPingYin(o.BANK_DETAIL));
        }
    }
}
