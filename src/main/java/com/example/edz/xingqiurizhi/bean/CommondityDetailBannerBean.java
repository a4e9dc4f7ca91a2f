package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the photos of one goods item.
 */
public class CommondityDetailBannerBean extends BaseBean {

    private List<CommondityDetailBannerResultBean> data;

    public List<CommondityDetailBannerResultBean> getData() {
        return data;
    }

    /**
     * path is relative to the JD image host.
     */
    public static class CommondityDetailBannerResultBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
