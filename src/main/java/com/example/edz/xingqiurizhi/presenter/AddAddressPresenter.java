/*
 * Passes an add-address request to an AddAddressModle and routes the result back to the
 * AddAddressView given at construction. addInsert gives the model the url, the map and the
 * presenter's single callback. That callback sends an AddAddressBean to showMsgAddAddress and a
 * Throwable to showErrowAddAddress.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddAddressBean;
import com.example.edz.xingqiurizhi.model.AddAddressModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.AddAddressModelView;
import com.example.edz.xingqiurizhi.view.AddAddressView;

import java.util.Map;

public class AddAddressPresenter implements BasePresenter {
    private AddAddressView addAddressView;
    /**
     * This initializer runs before the constructor body, but the callback reads addAddressView
     * only when invoked, so it uses the view the constructor stored.
     */
    private AddAddressModelView addAddressModelView=new AddAddressModelView() {
        @Override
        public void onNext(AddAddressBean addAddressBean) {
            addAddressView.showMsgAddAddress(addAddressBean);
        }

        @Override
        public void onError(Throwable t) {
            addAddressView.showErrowAddAddress(t);
        }

        // Completion and subscription produce no view update; only onNext and onError reach the
        // view.
        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private AddAddressModle addAddressModle=new AddAddressModle();
    public AddAddressPresenter(AddAddressView addAddressView) {
        this.addAddressView = addAddressView;
    }

    /**
     * The url and map go to the model unchanged, and every call reuses the same callback.
     */
    public void addInsert(String url,Map<String,String> map){
        addAddressModle.addInsert(url,map,addAddressModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
