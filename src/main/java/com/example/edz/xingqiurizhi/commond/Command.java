/*
 * A two-step callback contract: store the result map first, then hand it over.
 */
package com.example.edz.xingqiurizhi.commond;

import java.util.Map;

/**
 * 支付宝支付结果命令: 支付任务在主线程先setResult(结果map)，再execute()交给页面
 */
public interface Command {
    void setResult(Map<String, String> result);

    void execute();
}
