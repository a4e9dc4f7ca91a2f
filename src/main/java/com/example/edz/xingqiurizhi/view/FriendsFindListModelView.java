package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;

/**
 * Four callbacks for the friends list; onNext carries the FriendsFindListBean.
 */
public interface FriendsFindListModelView {
    void onSubscribe();
    void onNext(FriendsFindListBean friendsFindListBean);
    void onError(Throwable t);
    void onComplete();
}
