package com.example.edz.xingqiurizhi.bean;

import java.util.Map;

/**
 * Reads the result map that the Alipay SDK's payV2 returns. resultStatus "9000" means paid and
 * "8000" that the result is still being confirmed; result is the signed text to verify.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
