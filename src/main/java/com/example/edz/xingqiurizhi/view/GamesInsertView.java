package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GamesInsertBean;

/**
 * Receives the GamesInsertBean or the error from the game insert.
 */
public interface GamesInsertView {
    void showMsgGamesInsert(GamesInsertBean gamesInsertBean);
    void showErrowGamesInsert(Throwable t);
}
