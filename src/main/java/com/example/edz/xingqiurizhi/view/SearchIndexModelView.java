/*
 * Declares four public lifecycle callbacks; onNext takes a SearchIndexBean imported from the model
 * package rather than bean, and onError takes a Throwable.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.model.SearchIndexBean;

public interface SearchIndexModelView {
    public void onSubscribe();
    public void onNext(SearchIndexBean searchIndexBean);
    public void onError(Throwable t);
    public void onComplete();
}
