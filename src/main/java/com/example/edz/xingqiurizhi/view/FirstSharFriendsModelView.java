package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.FirstSharedFriendBean;

/**
 * Four callbacks for the first-share reward; onNext carries the FirstSharedFriendBean.
 */
public interface FirstSharFriendsModelView {
    void onSubscribe();
    void onNext(FirstSharedFriendBean firstSharedFriendBean);
    void onError(Throwable t);
    void onComplete();
}
