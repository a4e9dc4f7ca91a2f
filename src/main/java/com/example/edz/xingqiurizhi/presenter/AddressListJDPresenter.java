/*
 * Sends a getProvince request through an AddressListJDModle and passes the reply to an
 * AddressListView. getProvinceP supplies the url, the map and the presenter's single callback. An
 * AddressJDBean goes to showMsgAddressList and a Throwable goes to showErrowAddressList.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddressJDBean;
import com.example.edz.xingqiurizhi.model.AddressListJDModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.AddressListModelView;
import com.example.edz.xingqiurizhi.view.AddressListView;

import java.util.Map;

public class AddressListJDPresenter implements BasePresenter {
    private AddressListView dddressListView;
    /**
     * This is initialised before the constructor body, yet it reads dddressListView only when
     * invoked, so it uses the view the constructor stored.
     */
    private AddressListModelView dddressListModelView=new AddressListModelView() {
        @Override
        public void onNext(AddressJDBean addressBean) {
            dddressListView.showMsgAddressList(addressBean);
        }

        @Override
        public void onError(Throwable t) {
            dddressListView.showErrowAddressList(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }


    };

    private AddressListJDModle dddressListJDModle=new AddressListJDModle();

    public AddressListJDPresenter(AddressListView dddressListView) {
        this.dddressListView = dddressListView;
    }

    /**
     * Repeated calls share this callback, so every reply lands on the same view.
     */
    public void getProvinceP(String url,Map<String,String> map){
        dddressListJDModle.getProvince(url,map,dddressListModelView);
    }
    /**
     * There is no setup or teardown; the view set in the constructor stays referenced.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
