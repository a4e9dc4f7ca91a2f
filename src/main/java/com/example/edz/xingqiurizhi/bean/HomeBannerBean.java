package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the home banners.
 */
public class HomeBannerBean extends BaseBean {

    private List<BannerResultBean> data;

    public List<BannerResultBean> getData() {
        return data;
    }

    /**
     * photoPath is a full URL. remark "2" makes a tap open linkUrl; content "3" adds the user's id
     * and state to it.
     */
    public static class BannerResultBean {

        private String photoPath;
        private String remark;
        private String content;
        private String linkUrl;

        public String getPhotoPath() {
            return photoPath;
        }

        public String getRemark() {
            return remark;
        }

        public String getContent() {
            return content;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
