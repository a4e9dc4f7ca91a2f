/*
 * Connects an AddressListCityView to an AddressListCityJDModle. getProvinceP sends the url and map
 * to the model's getCity together with the presenter's single callback. That callback passes an
 * AddressJDBean to showMsgAddressCityList or a Throwable to showErrowAddressCityList. No view
 * method runs for completion or subscription.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.model.AddressListCityJDModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.AddressListCityModelView;
import com.example.edz.xingqiurizhi.view.AddressListCityView;

import java.util.Map;

public class AddressListCityJDPresenter implements BasePresenter {
    private AddressListCityView addressListCityView;
    /**
     * This callback reads addressListCityView at call time. If the constructor was given a null
     * view, the NullPointerException appears only when the model reports back.
     */
    private AddressListCityModelView addressListCityModelView=new AddressListCityModelView() {
        @Override
        public void onNext(AddressJDBean addressBean) {
            addressListCityView.showMsgAddressCityList(addressBean);
        }

        @Override
        public void onError(Throwable t) {
            addressListCityView.showErrowAddressCityList(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private AddressListCityJDModle adddressListCityJDModle=new AddressListCityJDModle();

    public AddressListCityJDPresenter(AddressListCityView addressListCityView) {
        this.addressListCityView = addressListCityView;
    }

    /**
     * The model receives the url and map exactly as passed; this presenter adds no parameters of
     * its own.
     */
    public void getProvinceP(String url,Map<String,String> map){
        adddressListCityJDModle.getCity(url,map,addressListCityModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
