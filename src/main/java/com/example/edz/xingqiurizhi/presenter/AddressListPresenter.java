/*
 * Drives a CheckAddressView from an AddressListModle. getQuery passes the url, the map and the
 * held callback to the model's getQuery. The callback sends a QueryBean to showMsgAddressList or a
 * Throwable to showErrowAddressList, and completion and subscription leave the view untouched.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.QueryBean;
import com.example.edz.xingqiurizhi.model.AddressListModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CheckAddressModelView;
import com.example.edz.xingqiurizhi.view.CheckAddressView;

import java.util.Map;

public class AddressListPresenter implements BasePresenter {
    private CheckAddressView checkAddressView;
    /**
     * The callback looks up checkAddressView each time it fires, so the constructor's value is
     * used even though this field is built first.
     */
    private CheckAddressModelView checkAddressModelView=new CheckAddressModelView() {
        @Override
        public void onNext(QueryBean queryBean) {
            checkAddressView.showMsgAddressList(queryBean);
        }

        @Override
        public void onError(Throwable t) {
            checkAddressView.showErrowAddressList(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private AddressListModle addressListModle=new AddressListModle();

    public AddressListPresenter(CheckAddressView checkAddressView) {
        this.checkAddressView = checkAddressView;
    }

    /**
     * The arguments reach the model unchanged, and each call reuses the one callback.
     */
    public void getQuery(String url,Map<String,String> map){
        addressListModle.getQuery(url,map,checkAddressModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
