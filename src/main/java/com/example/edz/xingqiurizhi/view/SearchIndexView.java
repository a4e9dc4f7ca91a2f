/*
 * Declares two display callbacks taking either a SearchIndexBean from the model package or a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.model.SearchIndexBean;

public interface SearchIndexView {
    public void showMsgSearchIndex(SearchIndexBean searchIndexBean);
    public void showErrowSearchIndex(Throwable t);
}
