// Stand-in for Alipay's PayTask (no registry serves it): billing is an outside service this build
// does not reach, so payV2 always answers unpaid (resultStatus "4000", payment failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "未接入支付宝，未支付");
        return result;
    }
}
