/*
 * Holds two static lookup tables, both filled once by the static initializer when the class is
 * loaded: bank codes to bank names, and gateway reply codes to Chinese hints. bankCodeList is
 * public and mutable, so any caller reads or changes it directly. errorHintList is private and is
 * read only through getErrorHint.
 */
package com.example.edz.xingqiurizhi.aplication;

import android.app.Application;

import java.util.HashMap;

/**
 * 应用Application: 网关应答码提示与银行编码表
 */
public class MyApplication extends Application {
    /**
     * 银行编码 -> 银行名称
     */
    public static HashMap<String, String> bankCodeList = new HashMap<>();
    /**
     * 网关39域应答码 -> 提示
     */
    private static HashMap<String, String> errorHintList = new HashMap<>();

    static {
        // Keys are short uppercase codes, and HashMap matches keys exactly, so a lookup with a
        // lowercase or padded code finds nothing.
        bankCodeList.put("ICBC", "中国工商银行");
        bankCodeList.put("ABC", "中国农业银行");
        bankCodeList.put("BOC", "中国银行");
        bankCodeList.put("CCB", "中国建设银行");
        bankCodeList.put("BOCOM", "交通银行");
        bankCodeList.put("CITIC", "中信银行");
        bankCodeList.put("CEB", "中国光大银行");
        bankCodeList.put("HXB", "华夏银行");
        bankCodeList.put("CMBC", "中国民生银行");
        bankCodeList.put("CMB", "招商银行");
        bankCodeList.put("GDB", "广东发展银行");
        bankCodeList.put("CIB", "兴业银行");
        bankCodeList.put("SPDB", "上海浦东发展银行");
        bankCodeList.put("BCCB", "北京银行");
        bankCodeList.put("BOS", "上海银行");
        bankCodeList.put("PAB", "平安银行");
        bankCodeList.put("PSBC", "邮政储蓄");
        bankCodeList.put("CZB", "浙商银行");

        // Codes mix digits and letters, so they are kept as strings, and "00" stays distinct from
        // "0".
        errorHintList.put("00", "成功");
        errorHintList.put("W8", "商户资料审核不通过");
        errorHintList.put("ZV", "有新版本，请升级");
        errorHintList.put("ZC", "验证码错误");
        errorHintList.put("55", "密码错误");
        errorHintList.put("96", "系统故障");
        errorHintList.put("14", "账号不存在");
        errorHintList.put("30", "报文格式错误");
        errorHintList.put("12", "无效交易");
        errorHintList.put("A0", "MAC校验错误");
        errorHintList.put("ZR", "该手机号已注册");
    }

    /**
     * 应答码对应的中文提示，未知的应答码返回""
     */
    public static String getErrorHint(String code) {
        // HashMap.get returns null for both a null code and an unknown one, so getErrorHint(null)
        // and getErrorHint("XX") both return "", while "55" returns its password hint.
        String hint = errorHintList.get(code);
        return hint == null ? "" : hint;
    }
}
