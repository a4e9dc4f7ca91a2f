/*
 * Maps the saved-address reply: the inherited status and msg, plus a data list of addresses. Each
 * address is a flat set of String fields with a getter and a setter apiece and no logic. That lets
 * it be written to JSON text and rebuilt unchanged on the edit screen.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the user's saved addresses.
 */
public class QueryBean extends BaseBean {

    /**
     * This may be null if the reply omits data, so check it before reading its size or any entry.
     */
    private List<QueryResultBean> data;

    public List<QueryResultBean> getData() {
        return data;
    }

    /**
     * One saved address. isAcquire "1" marks the default one. The region codes are numeric strings
     * (JD area codes). Passed to the edit screen as JSON text (fastjson), so every field has a
     * setter.
     */
    public static class QueryResultBean {

        /**
         * Every field is a String, numbers included, so codes and phone numbers keep leading zeros
         * and their exact text through a JSON round trip.
         */
        private String id;
        private String userId;
        private String truename;
        /**
         * mobile and telephone are both kept, and neither is validated or normalised here.
         */
        private String mobile;
        private String telephone;
        /**
         * Each region level is a name/code pair: province with provinceCode, city with cityCode,
         * area with areaCode and town with townCode. Change the name and the code together, or the
         * shown text and the sent code will disagree.
         */
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String area;
        private String areaCode;
        /**
         * Nothing here checks that the four codes belong together, so a town left over from an
         * earlier area stays until it is set again.
         */
        private String town;
        private String townCode;
        private String addressInfo;
        private String zip;
        private String createTime;
        private String delStatus;
        /**
         * isAcquire is a String, not a boolean, so a check for the default must compare text; for
         * example, "1".equals(isAcquire) is false for null or "true".
         */
        private String isAcquire;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getAddressInfo() {
            return addressInfo;
        }

        public void setAddressInfo(String addressInfo) {
            this.addressInfo = addressInfo;
        }

        /**
         * zip is free text with no length or digit check.
         */
        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(String delStatus) {
            this.delStatus = delStatus;
        }

        public String getIsAcquire() {
            return isAcquire;
        }

        /**
         * Setting isAcquire on one entry leaves the others untouched; nothing here keeps a single
         * default across the list.
         */
        public void setIsAcquire(String isAcquire) {
            this.isAcquire = isAcquire;
        }
    }
}
