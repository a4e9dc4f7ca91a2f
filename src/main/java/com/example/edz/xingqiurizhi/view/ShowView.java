package com.example.edz.xingqiurizhi.view;

/**
 * Declares one no-argument callback, refushView, that refreshes the implementing view.
 */
public interface ShowView {

    //刷新View
    void refushView();

}
