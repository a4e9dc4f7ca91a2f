/*
 * Updates an address through UpDateAddressModle. addressUpDate hands over the url, the parameter
 * map and a callback, and the callback passes the AddressUpdate result or the error to
 * UpDateAddressView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddressUpdate;
import com.example.edz.xingqiurizhi.model.UpDateAddressModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.UpDateAddressView;
import com.example.edz.xingqiurizhi.view.UpdateAddressModelView;

import java.util.Map;

public class UpDateAddressPresenter implements BasePresenter {
    private UpDateAddressView upDateAddressView;
    private UpDateAddressModle upDateAddressModle;
    /**
     * This is built during field initialization, before the constructor body runs. It still works
     * because each handler looks up upDateAddressView at call time rather than capturing its
     * value.
     */
    private UpdateAddressModelView updateAddressModelView=new UpdateAddressModelView() {


        @Override
        public void onNext(AddressUpdate addressUpdate) {
            upDateAddressView.showMsgUpDateAddress(addressUpdate);
        }

        @Override
        public void onError(Throwable e) {
            upDateAddressView.showErrowUpDateAddress(e);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };
    public UpDateAddressPresenter( UpDateAddressView view){
        upDateAddressModle=new UpDateAddressModle();
        upDateAddressView=view;
    }
    public void   addressUpDate(String url, Map<String,String>map){
        upDateAddressModle.addressUpDate( url,map, updateAddressModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
