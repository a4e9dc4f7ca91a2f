package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * data lists the hot keywords of the brand search.
 */
public class NewHotSearchBean extends BaseBean {

    private List<NewHotSearchData> data;

    public List<NewHotSearchData> getData() {
        return data;
    }

    public static class NewHotSearchData {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
