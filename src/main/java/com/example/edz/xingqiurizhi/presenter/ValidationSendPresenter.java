/*
 * Requests a validation send. ValidationSend forwards its url and map to the model's
 * VakidationSend method with a callback, and the callback shows a ValidationSendBean or an error
 * on the ValidationSendView given to the constructor.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.ValidationSendBean;
import com.example.edz.xingqiurizhi.model.ValidationSendModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.ValidationSendModelView;
import com.example.edz.xingqiurizhi.view.ValidationSendView;

import java.util.Map;

public class ValidationSendPresenter implements BasePresenter {
    private ValidationSendView validationSendView;
    private ValidationSendModle validationSendModle;
    /**
     * Errors are only passed on as the Throwable, so showErrowValidationSend decides what the user
     * sees. Completion is ignored.
     */
    private ValidationSendModelView validationSendModelView=new ValidationSendModelView() {
        @Override
        public void onNext(ValidationSendBean validationSendBean) {
            validationSendView.showMsgValidationSend(validationSendBean);
        }

        @Override
        public void onError(Throwable e) {
            validationSendView.showErrowValidationSend(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public ValidationSendPresenter(ValidationSendView view){
        validationSendModle=new ValidationSendModle();
        validationSendView=view;

    }
    public void ValidationSend(String url, Map<String,String>map){
        validationSendModle.VakidationSend( url,map, validationSendModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
