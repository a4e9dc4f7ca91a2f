/*
 * Asks a DescribeVerifyResultModle for a verify result and shows it on a DescribeVerifyResultView.
 * DescribeVerifyResult passes the url, the parameter map and the presenter's callback to the
 * model. The callback forwards a DescribeVerifyResultBean from onNext to
 * showMsgDescribeVerifyResult and a Throwable from onError to showErrowDescribeVerifyResult.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyResultBean;
import com.example.edz.xingqiurizhi.model.DescribeVerifyResultModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.DescribeVerifyResultModelView;
import com.example.edz.xingqiurizhi.view.DescribeVerifyResultView;

import java.util.Map;

public class DescribeVerifyResultPresenter implements BasePresenter {

    private DescribeVerifyResultView describeVerifyResultView;
    private DescribeVerifyResultModle describeVerifyResultModle;
    private DescribeVerifyResultModelView describeVerifyResultModelView=new DescribeVerifyResultModelView() {
        @Override
        public void onNext(DescribeVerifyResultBean describeVerifyResultBean) {
            describeVerifyResultView.showMsgDescribeVerifyResult(describeVerifyResultBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            describeVerifyResultView.showErrowDescribeVerifyResult(e);
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * The view must be non-null before the model first calls back, because both callback methods
     * dereference it without a check.
     */
    public DescribeVerifyResultPresenter(DescribeVerifyResultView describeVerifyResultView) {
        describeVerifyResultModle=new DescribeVerifyResultModle();
        this.describeVerifyResultView = describeVerifyResultView;
    }
    public void DescribeVerifyResult(String url, Map<String, String> requestparam){
        describeVerifyResultModle.DescribeVerifyResult(url,requestparam,describeVerifyResultModelView);
    }
    /**
     * Empty, like onDestroy, so attaching and detaching the view has no effect on this presenter.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }

}
