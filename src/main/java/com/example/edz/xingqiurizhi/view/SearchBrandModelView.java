/*
 * Declares four lifecycle callbacks; onNext delivers a SearchBrandBean and onError delivers a
 * Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.SearchBrandBean;

public interface SearchBrandModelView {
    void onSubscribe();
    void onNext(SearchBrandBean searchBrandBean);
    void onError(Throwable t);
    void onComplete();
}
