package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GamesInsertBean;

/**
 * Four callbacks for the game insert; onNext carries the GamesInsertBean.
 */
public interface GamesInsertModelView {
    void onSubscribe();
    void onNext(GamesInsertBean gamesInsertBean);
    void onError(Throwable t);
    void onComplete();
}
