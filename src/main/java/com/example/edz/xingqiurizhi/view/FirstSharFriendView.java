package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.FirstSharedFriendBean;

/**
 * Receives the FirstSharedFriendBean or the error from the first-share reward.
 */
public interface FirstSharFriendView {
    void showMsgFirstSharFriend(FirstSharedFriendBean firstSharedFriendBean);
    void showErrowFirstSharFriend(Throwable t);
}
