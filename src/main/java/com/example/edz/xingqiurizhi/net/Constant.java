/*
 * Holds gateway constants and the helpers that sign and address a 0700 message. Both MAC methods
 * sort the fields into a TreeMap and pass it to mac, which joins the values in that order. getUrl
 * sorts the same way, so a message's MAC and its query string list the fields in one order.
 */
package com.example.edz.xingqiurizhi.net;

import com.example.edz.xingqiurizhi.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 网关(0700报文)常量与报文工具。
 * 报文是以域号为键的map；MAC(64域)为各域值按域号升序拼接后的MD5(UTF-8)，十六进制大写。
 */
public class Constant {
    public static final String VERSION = Api.Version;//59域 版本号
    public static final String PRODUCT_SHORT = "xqrz";//产品简称，本地保存图片的目录名
    public static final String[] LEVELSTR = {"普通用户", "VIP", "SVIP", "IOC"};//等级名称，下标为等级-1

    /**
     * 计算MAC，map中不含64域
     */
    public static String getMacData(Map<Integer, String> map) {
        // Integer keys already sort numerically, so no comparator is needed.
        return mac(new TreeMap<>(map));
    }

    /**
     * 同getMacData，键为数字字符串，按数值升序
     */
    public static String getMacDatabyString(Map<String, String> map) {
        TreeMap<String, String> sorted = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Keys compare as numbers, so "9" comes before "42" though as text it would
                // follow; a key that is not a number throws NumberFormatException.
                return Integer.valueOf(o1).compareTo(Integer.valueOf(o2));
            }
        });
        sorted.putAll(map);
        return mac(sorted);
    }

    private static String mac(TreeMap<?, String> sorted) {
        StringBuilder builder = new StringBuilder();
        for (String value : sorted.values()) {
            builder.append(value);
        }
        return CommonUtils.Md5(builder.toString()).toUpperCase();
    }

    /**
     * 网关请求地址: Api.BASE_URL + Api.LOGIN + 按域号升序的"域号=值"，值做UTF-8 URL编码，以&连接
     */
    public static String getUrl(Map<Integer, String> map) {
        StringBuilder params = new StringBuilder();
        try {
            for (Map.Entry<Integer, String> entry : new TreeMap<>(map).entrySet()) {
                if (params.length() > 0) {
                    params.append('&');
                }
                // For {3: 190112, 0: 0700} this yields 0=0700&3=190112.
                params.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Api.BASE_URL + Api.LOGIN + params;
    }
}
