package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GamesFindGameStateBean;

/**
 * Receives the GamesFindGameStateBean or the error from the game-state query.
 */
public interface GamesFindGameStateView {
    void showMsgGamesFindGameState(GamesFindGameStateBean gamesFindGameStateBean);
    void showErrowGamesFindGameState(Throwable t);
}
