/*
 * Submits a SteWard insert. SteWardInsert passes the url and map to SteWardInsertModle together
 * with steWardInsertModelView, and that callback reports a StewardInsertBean or a Throwable to the
 * StewardInsertView. The model and view fields are set once in the constructor and never replaced.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.StewardInsertBean;
import com.example.edz.xingqiurizhi.model.SteWardInsertModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.SteWardInsertModelView;
import com.example.edz.xingqiurizhi.view.StewardInsertView;

import java.util.Map;

public class SteWardInsertPresenter implements BasePresenter {
    private SteWardInsertModle steWardInsertModle;
    private StewardInsertView stewardInsertView;
    /**
     * Only onNext and onError reach the view. onComplete and onSubscribe are left empty, so the
     * view cannot tell a finished request from a running one unless a result or error arrives.
     */
    private SteWardInsertModelView steWardInsertModelView=new SteWardInsertModelView() {
        @Override
        public void onNext(StewardInsertBean stewardInsertBean) {
            stewardInsertView.showMsgStewardInsert(stewardInsertBean);
        }

        @Override
        public void onError(Throwable e) {
            stewardInsertView.showErrowStewardInsert(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public SteWardInsertPresenter(StewardInsertView view){
        steWardInsertModle=new SteWardInsertModle();
        stewardInsertView=view;

    }
    public void SteWardInsert(String url, Map<String,String>map){
        steWardInsertModle.SteWardInsert( url,map, steWardInsertModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
