/*
 * Stand-in for the Alipay payment SDK (PayTask): a billing service that can't be had here. Every
 * payment answers cancelled by the user (resultStatus "6001"); only a test's own call to
 * PayTask.answerPaid(true) makes it answer paid ("9000").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid = false;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes every later payment answer paid, false restores cancelled. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
