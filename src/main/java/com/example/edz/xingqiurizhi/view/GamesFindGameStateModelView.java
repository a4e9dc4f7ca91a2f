package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GamesFindGameStateBean;

/**
 * Four callbacks for the game-state query; onNext carries the GamesFindGameStateBean.
 */
public interface GamesFindGameStateModelView {
    void onSubscribe();
    void onNext(GamesFindGameStateBean gamesFindGameStateBean);
    void onError(Throwable t);
    void onComplete();
}
