/*
 * Requests a verify token through a DescribeVerifyTokenModle and delivers the answer to a
 * DescribeVerifyTokenView. The callback built with the presenter forwards onNext to
 * showMsgDescribeVerifyToken and onError to showErrowDescribeVerifyToken. The other hooks are
 * empty.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.DescribeVerifyTokenBean;
import com.example.edz.xingqiurizhi.model.DescribeVerifyTokenModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.DescribeVerifyTokenModelView;
import com.example.edz.xingqiurizhi.view.DescribeVerifyTokenView;

import java.util.Map;

public class DescribeVerifyTokenPresenter implements BasePresenter {
    private DescribeVerifyTokenView describeVerifyTokenView;
    private DescribeVerifyTokenModle describeVerifyTokenModle;
    /**
     * Initialised before the constructor assigns describeVerifyTokenView. This works because the
     * field is read only when a callback method runs.
     */
    private DescribeVerifyTokenModelView describeVerifyTokenModelView=new DescribeVerifyTokenModelView() {
        @Override
        public void onNext(DescribeVerifyTokenBean describeVerifyTokenBean) {
            describeVerifyTokenView.showMsgDescribeVerifyToken(describeVerifyTokenBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            describeVerifyTokenView.showErrowDescribeVerifyToken(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public DescribeVerifyTokenPresenter(DescribeVerifyTokenView describeVerifyTokenView) {
        describeVerifyTokenModle=new DescribeVerifyTokenModle();
        this.describeVerifyTokenView = describeVerifyTokenView;
    }
    /**
     * The map goes to the model unchanged; this presenter adds no keys and does no checking of the
     * url or parameters.
     */
    public void DescribeVerifyToken(String url, Map<String, String> requestparam){
        describeVerifyTokenModle.DescribeVerifyToken(url,requestparam,describeVerifyTokenModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
