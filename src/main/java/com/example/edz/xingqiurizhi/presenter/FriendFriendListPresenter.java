/*
 * Loads a friend list through a FriendFriendListModle and passes it to a FriendFriendListView. The
 * callback type is FriendsFindListModelView. Its onNext carries a FriendsFindListBean into
 * showMsgFriendFriendList, and its onError carries the Throwable into showErrowFriendFriendList.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;
import com.example.edz.xingqiurizhi.model.FriendFriendListModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.FriendFriendListView;
import com.example.edz.xingqiurizhi.view.FriendsFindListModelView;

import java.util.Map;

public class FriendFriendListPresenter implements BasePresenter {

    private FriendFriendListView friendFriendListView;
    private FriendFriendListModle friendFriendListModle;
    private FriendsFindListModelView friendsFindListModelView=new FriendsFindListModelView() {
        @Override
        public void onNext(FriendsFindListBean friendsFindListBean) {
            friendFriendListView.showMsgFriendFriendList(friendsFindListBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            friendFriendListView.showErrowFriendFriendList(e);
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * The model is made before the view is stored. The order does not matter here, as the model
     * gets no callback until FriendFriendList is called.
     */
    public FriendFriendListPresenter(FriendFriendListView friendFriendListView) {
        friendFriendListModle=new FriendFriendListModle();
        this.friendFriendListView = friendFriendListView;
    }


    public void FriendFriendList(String url, Map<String, String> requestparam){
        friendFriendListModle.FriendFriendList(url,requestparam,friendsFindListModelView);
    }
    /**
     * Holds no code, so the view reference set in the constructor stays until the presenter itself
     * is dropped.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
