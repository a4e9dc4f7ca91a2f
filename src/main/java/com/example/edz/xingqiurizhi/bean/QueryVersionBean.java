/*
 * Holds a parsed version-check reply: a single data object, not a list, with the version name,
 * change notes, download URL and update flag.
 */
package com.example.edz.xingqiurizhi.bean;

/**
 * data describes the newest app version.
 */
public class QueryVersionBean extends BaseBean {

    private QueryVersionDataBean data;

    public QueryVersionDataBean getData() {
        return data;
    }

    /**
     * isUpdate 0 makes the update optional.
     */
    public static class QueryVersionDataBean {

        private String version;
        private String content;
        private String downloadUrl;
        /**
         * An int, so a reply without the flag reads 0, the optional case.
         */
        private int isUpdate;

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getIsUpdate() {
            return isUpdate;
        }
    }
}
