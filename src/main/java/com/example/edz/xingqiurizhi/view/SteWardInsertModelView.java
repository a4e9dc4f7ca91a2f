/*
 * Declares four lifecycle callbacks; onNext receives a StewardInsertBean and onError receives a
 * Throwable, despite the type's different capitalisation.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.StewardInsertBean;

public interface SteWardInsertModelView {
    void onSubscribe();
    void onNext(StewardInsertBean stewardInsertBean);
    void onError(Throwable t);
    void onComplete();
}
