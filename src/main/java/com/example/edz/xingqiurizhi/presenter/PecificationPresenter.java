/*
 * The request method forwards a url and parameter map to the model's lowercase pecification method
 * along with a shared callback. That callback routes a PecificationBean or a throwable to the view
 * captured by the constructor. Completion, subscription, attach and destroy have empty bodies.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.PecificationBean;
import com.example.edz.xingqiurizhi.model.PecificationModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.PecificationModelView;
import com.example.edz.xingqiurizhi.view.PecificationView;

import java.util.Map;

/**
 * Loads the specifications of a goods item through PecificationModle and hands the
 * PecificationBean or error to PecificationView.
 */
public class PecificationPresenter implements BasePresenter {
    private PecificationView pecificationView;
    /**
     * Set up before the constructor runs. It dereferences the view field only at callback time, so
     * it sees the view stored by the constructor.
     */
    private PecificationModelView pecificationModelView=new PecificationModelView() {
        @Override
        public void onNext(PecificationBean pecificationBean) {
            pecificationView.showMsgPecification(pecificationBean);
        }

        @Override
        public void onError(Throwable t) {
            pecificationView.showErrowPecification(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private PecificationModle pecificationModle=new PecificationModle();

    public PecificationPresenter(PecificationView pecificationView) {
        this.pecificationView = pecificationView;
    }

    /**
     * Passes its arguments through unchanged. Every request shares the one callback and so the one
     * view.
     */
    public void Pecification(String url, Map<String,String> map){
        pecificationModle.pecification(url,map,pecificationModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
