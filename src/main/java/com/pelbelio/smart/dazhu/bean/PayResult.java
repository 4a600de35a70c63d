package com.pelbelio.smart.dazhu.bean;

import java.util.Map;

/**
 * 支付宝 SDK（支付与授权）返回结果：resultStatus 为 "9000" 表示成功，result 为同步返回的信息。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * A null map leaves both values null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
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
