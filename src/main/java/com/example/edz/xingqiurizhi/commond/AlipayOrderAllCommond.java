/*
 * Passes an Alipay payment result to the order list screen. setResult stores the result map, and
 * execute forwards only its resultStatus value.
 */
package com.example.edz.xingqiurizhi.commond;

import com.example.edz.xingqiurizhi.activity.OrderActivity;

import java.util.Map;

/**
 * 订单列表页的支付宝支付结果: 把resultStatus交给OrderActivity.alipayResult
 */
public class AlipayOrderAllCommond implements Command {
    private OrderActivity activity;
    private Map<String, String> result;

    public AlipayOrderAllCommond(OrderActivity activity) {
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
