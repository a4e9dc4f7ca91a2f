/*
 * Pairs a title with a raw Class reference; the constructor sets both, and the setters can replace
 * either later.
 */
package com.example.edz.xingqiurizhi.bean;

public class FragmentInfo {
    private String title;
    /**
     * Raw Class type, so any class is accepted without a compile-time type check.
     */
    private Class fragemnt;

    public FragmentInfo(String title, Class fragemnt) {
        this.title = title;
        this.fragemnt = fragemnt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Class getFragemnt() {
        return fragemnt;
    }

    public void setFragemnt(Class fragemnt) {
        this.fragemnt = fragemnt;
    }

}
