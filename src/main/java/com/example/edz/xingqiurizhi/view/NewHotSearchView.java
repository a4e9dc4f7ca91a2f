package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.NewHotSearchBean;

/**
 * Receives the NewHotSearchBean or the error from the new hot-search list.
 */
public interface NewHotSearchView {
    void showMsgNewHotSearch(NewHotSearchBean newHotSearchBean);
    void showErrowNewHotSearch(Throwable t);
}
