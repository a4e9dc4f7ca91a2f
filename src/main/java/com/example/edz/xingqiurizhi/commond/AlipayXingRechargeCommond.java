/*
 * Passes an Alipay payment result to the coin recharge screen. setResult stores the result map,
 * and execute forwards only its resultStatus value.
 */
package com.example.edz.xingqiurizhi.commond;

import com.example.edz.xingqiurizhi.activity.RechargeActivity;

import java.util.Map;

/**
 * 猩币充值页的支付宝支付结果: 把resultStatus交给RechargeActivity.alipayResult
 */
public class AlipayXingRechargeCommond implements Command {
    private RechargeActivity activity;
    private Map<String, String> result;

    public AlipayXingRechargeCommond(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setResult(Map<String, String> result) {
        this.result = result;
    }

    @Override
    public void execute() {
        // Depends on setResult having run first; if result is still null, this line throws.
        activity.alipayResult(result.get("resultStatus"));
    }
}
