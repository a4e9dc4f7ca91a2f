package com.example.edz.xingqiurizhi.bean;

import com.google.gson.JsonObject;

/**
 * JD area reply, not the app server's envelope. result maps each area name to its code, e.g.
 * {"北京":1}; callers read it through its JSON text.
 */
public class AddressJDBean {

    private JsonObject result;

    public JsonObject getResult() {
        return result;
    }

    /**
     * One area of a picker list, built by the address screens from result.
     */
    public static class AddressJDResultBean {

        private String name;
        private int code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
