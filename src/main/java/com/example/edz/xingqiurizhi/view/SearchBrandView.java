/*
 * Declares two display callbacks: one takes a SearchBrandBean, the other a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.SearchBrandBean;

public interface SearchBrandView {
    void showMsgSearchBrand(SearchBrandBean searchBrandBean);
    void showErrowSearchBrand(Throwable t);
}
