/*
 * Looks up a game state through a GamesFindGameStateModle and hands it to a
 * GamesFindGameStateView. GamesFindGameState passes the url, the parameter map and one shared
 * callback to the model. The callback routes a GamesFindGameStateBean to showMsgGamesFindGameState
 * and a Throwable to showErrowGamesFindGameState.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.GamesFindGameStateBean;
import com.example.edz.xingqiurizhi.model.GamesFindGameStateModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.GamesFindGameStateModelView;
import com.example.edz.xingqiurizhi.view.GamesFindGameStateView;

import java.util.Map;

public class GamesFindGameStatePresenter implements BasePresenter {

    private GamesFindGameStateView gamesFindGameStateView;
    private GamesFindGameStateModle gamesFindGameStateModle;
    /**
     * Reused for every request, so repeated calls produce repeated view updates, one for each
     * reply the model hands to onNext or onError.
     */
    private GamesFindGameStateModelView gamesFindGameStateModelView=new GamesFindGameStateModelView() {
        @Override
        public void onNext(GamesFindGameStateBean gamesFindGameStateBean) {
            gamesFindGameStateView.showMsgGamesFindGameState(gamesFindGameStateBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            gamesFindGameStateView.showErrowGamesFindGameState(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public GamesFindGameStatePresenter(GamesFindGameStateView gamesFindGameStateView) {
        gamesFindGameStateModle=new GamesFindGameStateModle();
        this.gamesFindGameStateView = gamesFindGameStateView;
    }

    public void GamesFindGameState(String url, Map<String, String> requestparam){
        gamesFindGameStateModle.GamesFindGameState(url,requestparam,gamesFindGameStateModelView);
    }

    @Override
    public void onAttach() {

    }

    /**
     * Empty; the model and callback are not released here.
     */
    @Override
    public void onDestroy() {

    }
}
