/*
 * Routes a getCounty request through an AddressListCountyJDModle and back to an
 * AddressListCountyView. getCountyP gives the model the url, the map and the presenter's one
 * callback. onNext forwards the AddressJDBean to showMsgAddressCountyList and onError forwards the
 * Throwable to showErrowAddressCountyList, while onComplete and onSubscribe do nothing.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.model.AddressListCountyJDModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.AddressListCountyModelView;
import com.example.edz.xingqiurizhi.view.AddressListCountyView;

import java.util.Map;

public class AddressListCountyJDPresenter implements BasePresenter {
    private AddressListCountyView addressListCountyView;
    /**
     * The anonymous callback reaches the view through the enclosing presenter, so it uses whatever
     * addressListCountyView holds when a result arrives.
     */
    private AddressListCountyModelView addressListCountyModelView=new AddressListCountyModelView() {
        @Override
        public void onNext(AddressJDBean addressBean) {
            addressListCountyView.showMsgAddressCountyList(addressBean);
        }

        @Override
        public void onError(Throwable t) {
            addressListCountyView.showErrowAddressCountyList(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    /**
     * Each presenter creates its own model instance when it is constructed, and nothing here
     * shares that instance.
     */
    private AddressListCountyJDModle addressListCountyJDModle=new AddressListCountyJDModle();

    public AddressListCountyJDPresenter(AddressListCountyView addressListCountyView) {
        this.addressListCountyView = addressListCountyView;
    }

    /**
     * Each call passes the same callback, so every reply goes to this presenter's view.
     */
    public void getCountyP(String url,Map<String,String> map){
        addressListCountyJDModle.getCounty(url,map,addressListCountyModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
