/*
 * Runs the WithdrawFindGameAccount request. WithdrawFindGameAccount sends the url and map to
 * WithdrawFindGameAccountModle with a callback, and the callback shows the
 * WithdrawFindGameAccountBean or the Throwable on WithdrawFindGameAccountView. The view and model
 * are linked once, in the constructor.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.WithdrawFindGameAccountBean;
import com.example.edz.xingqiurizhi.model.WithdrawFindGameAccountModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.WithdrawFindGameAccountModelView;
import com.example.edz.xingqiurizhi.view.WithdrawFindGameAccountView;

import java.util.Map;

public class WithdrawFindGameAccountPresenter implements BasePresenter {
    private WithdrawFindGameAccountView withdrawFindGameAccountView;
    private WithdrawFindGameAccountModle withdrawFindGameAccountModle;
    /**
     * All calls share this one callback instance, so responses to overlapping requests reach the
     * same view methods with nothing to tell them apart.
     */
    private WithdrawFindGameAccountModelView withdrawFindGameAccountModelView=new WithdrawFindGameAccountModelView() {
        @Override
        public void onNext(WithdrawFindGameAccountBean withdrawFindGameAccountBean) {
            withdrawFindGameAccountView.showMsgWithdrawFindGameAccount(withdrawFindGameAccountBean);
        }

        @Override
        public void onError(Throwable e) {
            withdrawFindGameAccountView.showErrowWithdrawFindGameAccount(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public WithdrawFindGameAccountPresenter(WithdrawFindGameAccountView view){
        withdrawFindGameAccountModle=new WithdrawFindGameAccountModle();
        withdrawFindGameAccountView=view;

    }
    public void WithdrawFindGameAccount(String url, Map<String,String>map){
        withdrawFindGameAccountModle.WithdrawFindGameAccount( url,map, withdrawFindGameAccountModelView);

    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
