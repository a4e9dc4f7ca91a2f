package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the member benefits.
 */
public class WelcomeOwnerDiscriptionBean extends BaseBean {

    private List<WelcomeOwnerDiscriptionDataBean> data;

    public List<WelcomeOwnerDiscriptionDataBean> getData() {
        return data;
    }

    /**
     * level 1, 2 or 3 is the lowest member level that has the benefit; photoPath is a full URL.
     */
    public static class WelcomeOwnerDiscriptionDataBean {

        private String title;
        private String discription;
        private String photoPath;
        private int level;

        public String getTitle() {
            return title;
        }

        public String getDiscription() {
            return discription;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public int getLevel() {
            return level;
        }
    }
}
