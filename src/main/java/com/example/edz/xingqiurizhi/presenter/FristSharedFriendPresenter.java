/*
 * Requests first shared-friend data from a FristSharedFriendModle and shows the outcome on a
 * FirstSharFriendView. The model method called is FristOrderConsumption, given the url, the map
 * and a FirstSharFriendsModelView callback. The callback maps onNext with a FirstSharedFriendBean
 * to showMsgFirstSharFriend and maps onError to showErrowFirstSharFriend.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.FirstSharedFriendBean;
import com.example.edz.xingqiurizhi.model.FristSharedFriendModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.FirstSharFriendView;
import com.example.edz.xingqiurizhi.view.FirstSharFriendsModelView;

import java.util.Map;

public class FristSharedFriendPresenter implements BasePresenter {
    private FirstSharFriendView firstSharFriendView;
    private FristSharedFriendModle fristSharedFriendModle;

    private FirstSharFriendsModelView firstSharFriendsModelView=new FirstSharFriendsModelView() {
        @Override
        public void onNext(FirstSharedFriendBean firstSharedFriendBean) {
            firstSharFriendView.showMsgFirstSharFriend(firstSharedFriendBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            firstSharFriendView.showErrowFirstSharFriend(e);
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * The callback field is already set when this body runs, and it reads firstSharFriendView only
     * on use. Assigning the view after the model is therefore enough.
     */
    public FristSharedFriendPresenter(FirstSharFriendView firstSharFriendView) {
        this.fristSharedFriendModle=new FristSharedFriendModle();
        this.firstSharFriendView = firstSharFriendView;
    }

    public void fristSharedFriend(String url, Map<String, String> requestparam){
        fristSharedFriendModle.FristOrderConsumption(url,requestparam,firstSharFriendsModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
