/*
 * Holds a parsed message-summary reply: the inherited BaseBean fields plus a list of rows, one per
 * message type, each with its type key, title, subtitle, time, image path and unread count. Only
 * getters are exposed; nothing in this class sets the fields.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data has one summary row per message type.
 */
public class QueryMessageBean extends BaseBean {

    /**
     * Stays null until set, so a reply with no data leaves nothing to iterate.
     */
    private List<QueryMessageDataBean> data;

    public List<QueryMessageDataBean> getData() {
        return data;
    }

    /**
     * unReaderNum is the count of unread messages of this type.
     */
    public static class QueryMessageDataBean {

        private String messageType;
        private String title;
        private String subTitle;
        private String createTime;
        /**
         * An int, so a row with no count reads as 0 unread.
         */
        private int unReaderNum;
        private String imagePath;

        public String getMessageType() {
            return messageType;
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

        public int getUnReaderNum() {
            return unReaderNum;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
