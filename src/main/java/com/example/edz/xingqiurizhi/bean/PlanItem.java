/*
 * Holds one plan record, mostly as strings, and gives it value equality and an ordering. equals
 * and hashCode both work on the text that toString builds, so two items are equal exactly when
 * that text matches, while compareTo orders items by createTime alone. Because toString covers
 * only some of the fields, any change to it also changes which items count as equal and where they
 * hash.
 */
package com.example.edz.xingqiurizhi.bean;

import android.support.annotation.NonNull;

public class PlanItem implements Comparable<PlanItem> {
    private String shouldPayNow;
    private String paidAmountNow;
    private String planProgress;
    private String planCycle;
    private String planStatus;
    private String planId;
    /**
     * The only long field and the only one compareTo reads; when unset it is 0, which sorts after
     * every positive time.
     */
    private long createTime;

    private String frozenAmount;

    private String prePayFee;

    private String preTimesAmount;

    private String workingFund;

    private String consumed;

    private String deductFee;
    private String deductTimesFee;
    private String payType;
    private String bankCode;
    private String bankAccount;

    /**
     * bankAccountName and type are left out of toString, so items that differ only in these two
     * fields are equal and share a hash code.
     */
    private String bankAccountName;


    private String type;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(String prePayFee) {
        this.prePayFee = prePayFee;
    }

    public String getPreTimesAmount() {
        return preTimesAmount;
    }

    public void setPreTimesAmount(String preTimesAmount) {
        this.preTimesAmount = preTimesAmount;
    }

    public String getWorkingFund() {
        return workingFund;
    }

    public void setWorkingFund(String workingFund) {
        this.workingFund = workingFund;
    }

    public String getConsumed() {
        return consumed;
    }

    public void setConsumed(String consumed) {
        this.consumed = consumed;
    }

    public String getDeductFee() {
        return deductFee;
    }

    public void setDeductFee(String deductFee) {
        this.deductFee = deductFee;
    }

    public String getDeductTimesFee() {
        return deductTimesFee;
    }

    public void setDeductTimesFee(String deductTimesFee) {
        this.deductTimesFee = deductTimesFee;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getShouldPayNow() {
        return shouldPayNow;
    }

    public void setShouldPayNow(String shouldPayNow) {
        this.shouldPayNow = shouldPayNow;
    }

    public String getPaidAmountNow() {
        return paidAmountNow;
    }

    public void setPaidAmountNow(String paidAmountNow) {
        this.paidAmountNow = paidAmountNow;
    }

    public String getPlanProgress() {
        return planProgress;
    }

    public void setPlanProgress(String planProgress) {
        this.planProgress = planProgress;
    }

    public String getPlanCycle() {
        return planCycle;
    }

    public void setPlanCycle(String planCycle) {
        this.planCycle = planCycle;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }


    /**
     * Concatenates 17 of the 19 fields; a null field prints as null, so a null value and the
     * literal text null give the same string and make items equal.
     */
    @Override
    public String toString() {
        return "PlanItem{" +
                "shouldPayNow='" + shouldPayNow + '\'' +
                ", paidAmountNow='" + paidAmountNow + '\'' +
                ", planProgress='" + planProgress + '\'' +
                ", planCycle='" + planCycle + '\'' +
                ", planStatus='" + planStatus + '\'' +
                ", planId='" + planId + '\'' +
                ", createTime=" + createTime +
                ", frozenAmount='" + frozenAmount + '\'' +
                ", prePayFee='" + prePayFee + '\'' +
                ", preTimesAmount='" + preTimesAmount + '\'' +
                ", workingFund='" + workingFund + '\'' +
                ", consumed='" + consumed + '\'' +
                ", deductFee='" + deductFee + '\'' +
                ", deductTimesFee='" + deductTimesFee + '\'' +
                ", payType='" + payType + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                '}';
    }


    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, which skips the string building below.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain PlanItem.
        if (getClass() != obj.getClass()) {
            return false;
        }
        PlanItem other = (PlanItem) obj;
        // Builds both strings on every call, so the cost grows with the total length of the
        // fields.
        if (toString().equals(other.toString())) {
            return true;
        }
        return false;

    }

    /**
     * Matches equals because both derive from toString; changing a listed field after the item is
     * stored in a HashSet or HashMap changes its hash, so later lookups of that item miss.
     */
    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    // Newest first, by creation time
    @Override
    public int compareTo(@NonNull PlanItem o) {
        // With this at 100 and o at 200, Long.compare(200, 100) is 1, so this goes after o. Equal
        // times give 0 even when equals is false, so a TreeSet keeps only one of them.
        // Long.compare avoids the overflow that subtracting the two longs could cause.
        return Long.compare(o.getCreateTime(), this.getCreateTime());
    }
}
