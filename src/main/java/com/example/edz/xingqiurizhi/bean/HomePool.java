package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the commodity pools of the home grid.
 */
public class HomePool extends BaseBean {

    private List<HomePoolResultBean> data;

    public List<HomePoolResultBean> getData() {
        return data;
    }

    /**
     * One commodity pool. The tapped one is passed to the pool screen as JSON text (fastjson).
     */
    public static class HomePoolResultBean {

        private String id;
        private String name;
        private String englishName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }
    }
}
