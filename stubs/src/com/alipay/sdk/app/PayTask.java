// Stand-in for Alipay's PayTask (no registry serves it): billing is an outside service this build
// does not reach, so payV2 always answers unpaid (resultStatus "4000", payment failed). Only tests
// may make it answer otherwise, through testResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set ONLY by tests (e.g. "9000" for paid); null, the default, means unpaid. */
    public static volatile String testResultStatus;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? "4000" : status);
        result.put("result", "");
        result.put("memo", status == null ? "未接入支付宝，未支付" : "");
        return result;
    }
}
