package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the brands that have goods matching the keyword.
 */
public class SearchBrandBean extends BaseBean {

    private List<SearchBrandData> data;

    public List<SearchBrandData> getData() {
        return data;
    }

    /**
     * The tapped brand is passed to the result screen as JSON text (fastjson).
     */
    public static class SearchBrandData {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
