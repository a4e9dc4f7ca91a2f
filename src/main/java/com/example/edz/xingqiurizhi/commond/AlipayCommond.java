/*
 * Passes an Alipay payment result to the order-creation screen. setResult stores the result map,
 * and execute forwards only its resultStatus value.
 */
package com.example.edz.xingqiurizhi.commond;

import com.example.edz.xingqiurizhi.activity.CreatOrderActivity;

import java.util.Map;

/**
 * 下单页的支付宝支付结果: 把resultStatus交给CreatOrderActivity.alipayResult
 */
public class AlipayCommond implements Command {
    private CreatOrderActivity activity;
    private Map<String, String> result;

    public AlipayCommond(CreatOrderActivity activity) {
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
