package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;

/**
 * Receives the FriendsFindListBean or the error from the friends list.
 */
public interface FriendFriendListView {
    void showMsgFriendFriendList(FriendsFindListBean friendsFindListBean);
    void showErrowFriendFriendList(Throwable t);
}
