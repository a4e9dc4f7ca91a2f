/*
 * Extends BaseBean with a data object holding a verification result: a request id, a status, a
 * comparison score and a MaterialBean.
 */
package com.example.edz.xingqiurizhi.bean;

public class DescribeVerifyResultBean extends BaseBean {

    private DescribeVerifyResultDataBean data;

    public DescribeVerifyResultDataBean getData() {
        return data;
    }

    public void setData(DescribeVerifyResultDataBean data) {
        this.data = data;
    }

    /**
     * All four fields are plain getter and setter pairs. verifyStatus and
     * authorityComparisionScore are kept as strings, so comparing a score as a number needs
     * parsing first.
     */
    public static class DescribeVerifyResultDataBean {

        private String requestId;
        private String verifyStatus;
        private String authorityComparisionScore;
        /**
         * Holds whatever MaterialBean reference was set, or null if none was.
         */
        private MaterialBean material;

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(String verifyStatus) {
            this.verifyStatus = verifyStatus;
        }

        public String getAuthorityComparisionScore() {
            return authorityComparisionScore;
        }

        public void setAuthorityComparisionScore(String authorityComparisionScore) {
            this.authorityComparisionScore = authorityComparisionScore;
        }

        public MaterialBean getMaterial() {
            return material;
        }

        public void setMaterial(MaterialBean material) {
            this.material = material;
        }
    }
}
