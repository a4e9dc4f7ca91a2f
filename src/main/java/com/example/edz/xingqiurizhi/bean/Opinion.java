package com.example.edz.xingqiurizhi.bean;

import java.io.Serializable;

/**
 * One feedback record: core is its title (the core request), contentdata its text, and picture1
 * and picture2 the first two image URLs, if any. Serializable so the list can pass one to the
 * detail screen in an Intent.
 */
public class Opinion implements Serializable {

    private String core;
    private String contentdata;
    private String picture1;
    private String picture2;

    public String getCore() {
        return core;
    }

    public void setCore(String core) {
        this.core = core;
    }

    public String getContentdata() {
        return contentdata;
    }

    public void setContentdata(String contentdata) {
        this.contentdata = contentdata;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }
}
