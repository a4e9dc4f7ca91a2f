/*
 * Creates an order by handing a url and a request map to a CreatOrderModle, with results shown
 * through a CreatOrderView. The callback field forwards a CreatOrderBean to showMsgCreatOrder and
 * any Throwable to showErrowCreatOrder. The remaining hooks are empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CreatOrderBean;
import com.example.edz.xingqiurizhi.model.CreatOrderModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CreatOrderModelView;
import com.example.edz.xingqiurizhi.view.CreatOrderView;

import java.util.Map;

public class CreatOrderPresenter implements BasePresenter {

    private CreatOrderView creatOrderView;
    private CreatOrderModle creatOrderModle;
    private CreatOrderModelView creatOrderModelView=new CreatOrderModelView() {
        @Override
        public void onNext(CreatOrderBean creatOrderBean) {
            creatOrderView.showMsgCreatOrder(creatOrderBean);
        }

        @Override
        public void onSubscribe() {

        }

        // Errors go straight to the view, with no retry or mapping here.
        @Override
        public void onError(Throwable e) {
            creatOrderView.showErrowCreatOrder(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public CreatOrderPresenter(CreatOrderView creatOrderView) {
        creatOrderModle=new CreatOrderModle();
        this.creatOrderView = creatOrderView;
    }

    /**
     * Only starts the request; callers learn the outcome from the view methods, not from a return
     * value.
     */
    public void creatOrder(String url, Map<String, String> requestparam){
        creatOrderModle.creatOrder(url,requestparam,creatOrderModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
