/*
 * Maps one page of the share-material reply: the inherited status and msg, plus a data list whose
 * entries carry a title, text, creation time and image list. All of them are read-only after
 * parsing.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data is one page of share materials.
 */
public class FriendsFindListBean extends BaseBean {

    private List<FriendsFindListDataBean> data;

    public List<FriendsFindListDataBean> getData() {
        return data;
    }

    /**
     * One share material; imageList holds full image URLs.
     */
    public static class FriendsFindListDataBean {

        private String title;
        private String textContent;
        private String createTime;
        /**
         * This field is null when the reply omits it.
         */
        private List<String> imageList;

        public String getTitle() {
            return title;
        }

        public String getTextContent() {
            return textContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<String> getImageList() {
            return imageList;
        }
    }
}
