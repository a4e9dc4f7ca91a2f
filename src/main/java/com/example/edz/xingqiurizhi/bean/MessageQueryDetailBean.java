/*
 * Maps the single-message reply: the inherited status and msg, plus a data object with the
 * message's title, content and creation time, all read-only.
 */
package com.example.edz.xingqiurizhi.bean;

/**
 * data is the one message asked for.
 */
public class MessageQueryDetailBean extends BaseBean {

    private MessageQueryDetailDataBean data;

    public MessageQueryDetailDataBean getData() {
        return data;
    }

    public static class MessageQueryDetailDataBean {

        private String title;
        private String content;
        /**
         * createTime stays as the server's text; nothing here parses it.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
