package com.example.edz.xingqiurizhi.bean;

import com.google.gson.JsonObject;

/**
 * JD town reply. Towns are read only when resultCode is "0000"; result maps each town name to its
 * code.
 */
public class AddressJDTownBean {

    private String resultCode;
    private JsonObject result;

    public String getResultCode() {
        return resultCode;
    }

    public JsonObject getResult() {
        return result;
    }
}
