/*
 * Submits a game insert through a GamesInsertModle and reports the answer on a GamesInsertView.
 * The callback field relays a GamesInsertBean from onNext to showMsgGamesInsert and a Throwable
 * from onError to showErrowGamesInsert. The subscribe, complete and lifecycle hooks have no code.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GamesInsertBean;
import com.example.edz.xingqiurizhi.model.GamesInsertModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GamesInsertModelView;
import com.example.edz.xingqiurizhi.view.GamesInsertView;

import java.util.Map;

public class GamesInsertPresenter implements BasePresenter {
    private GamesInsertView gamesInsertView;
    private GamesInsertModle gamesInsertModle;

    private GamesInsertModelView gamesInsertModelView=new GamesInsertModelView() {
        @Override
        public void onNext(GamesInsertBean gamesInsertBean) {
            gamesInsertView.showMsgGamesInsert(gamesInsertBean);
        }

        @Override
        public void onSubscribe() {

        }

        // A null gamesInsertView would throw a NullPointerException here, inside the callback,
        // rather than at construction.
        @Override
        public void onError(Throwable e) {
            gamesInsertView.showErrowGamesInsert(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public GamesInsertPresenter(GamesInsertView gamesInsertView) {
        gamesInsertModle=new GamesInsertModle();
        this.gamesInsertView = gamesInsertView;
    }

    /**
     * Passes the url and parameters through untouched with the shared callback; nothing is
     * returned.
     */
    public void GamesInsert(String url, Map<String, String> requestparam){
        gamesInsertModle.GamesInsert(url,requestparam,gamesInsertModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
