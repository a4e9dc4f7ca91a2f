/*
 * Validates a check code by delegating to ValidationCheckCodeModle. ValidationCheckCode passes the
 * url, the map and validationCheckCodeModelView, and the callback forwards a
 * ValidationCheckCodeBean to showMsgValidationCheckCode or a Throwable to
 * showErrowValidationCheckCode. Each presenter owns one model, created in the constructor together
 * with the view link.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.ValidationCheckCodeBean;
import com.example.edz.xingqiurizhi.model.ValidationCheckCodeModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.ValidationCheckCodeModelView;
import com.example.edz.xingqiurizhi.view.ValidationCheckCodeView;

import java.util.Map;

public class ValidationCheckCodePresenter implements BasePresenter {
    private ValidationCheckCodeView validationCheckCodeView;
    private ValidationCheckCodeModle validationCheckCodeModle;
    private ValidationCheckCodeModelView validationCheckCodeModelView=new ValidationCheckCodeModelView() {
        @Override
        public void onNext(ValidationCheckCodeBean validationCheckCodeBean) {
            validationCheckCodeView.showMsgValidationCheckCode(validationCheckCodeBean);
        }

        @Override
        public void onError(Throwable e) {
            validationCheckCodeView.showErrowValidationCheckCode(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public ValidationCheckCodePresenter(ValidationCheckCodeView view){
        validationCheckCodeModle=new ValidationCheckCodeModle();
        validationCheckCodeView=view;
    }
    /**
     * Returns nothing. Any answer, success or failure, comes back only through the callback to the
     * view, so callers must not wait for a value here.
     */
    public void ValidationCheckCode(String url, Map<String,String>map){
        validationCheckCodeModle.ValidationCheckCode( url,map, validationCheckCodeModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
