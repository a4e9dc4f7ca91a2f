/*
 * Holds a parsed reply for one message type: the BaseBean fields plus a list of message rows with
 * id, title, subtitle, time, image path and body text. Only getters are exposed; nothing in this
 * class sets the fields.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the messages of one type.
 */
public class QueryMessagebyTypeBean extends BaseBean {

    /**
     * Stays null until set, so a reply with no data leaves nothing to iterate.
     */
    private List<QueryMessagebyTypeDataBean> data;

    public List<QueryMessagebyTypeDataBean> getData() {
        return data;
    }

    /**
     * A message without content or messageId has no detail to open.
     */
    public static class QueryMessagebyTypeDataBean {

        private String messageId;
        private String title;
        private String subTitle;
        private String createTime;
        private String imagePath;
        /**
         * Both content and messageId are plain strings that may be null or empty, the case the
         * class rule treats as having no detail.
         */
        private String content;

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getContent() {
            return content;
        }
    }
}
