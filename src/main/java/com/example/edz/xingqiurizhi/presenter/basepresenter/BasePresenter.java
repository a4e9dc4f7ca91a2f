/*
 * Presenter contract with lifecycle hooks for view attach and destroy.
 */
package com.example.edz.xingqiurizhi.presenter.basepresenter;

public interface BasePresenter {
    /**
     * 在绑定视图的时候所执行的事件
     */
    public void onAttach();

    public void onDestroy();
}
