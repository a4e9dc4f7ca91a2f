package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.NewHotSearchBean;

/**
 * Four callbacks for the new hot-search list; onNext carries the NewHotSearchBean.
 */
public interface NewHotSearchModelView {
    void onSubscribe();
    void onNext(NewHotSearchBean newHotSearchBean);
    void onError(Throwable t);
    void onComplete();
}
