/*
 * Links an AddressListTownView to an AddressListTownJDModle. getTown hands the url, the map and
 * the presenter's one callback to the model. The callback forwards an AddressJDTownBean to
 * showMsgAddressTownList and a Throwable to showErrowAddressTownList.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddressJDTownBean;
import com.example.edz.xingqiurizhi.model.AddressListTownJDModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.AddressListTownModelView;
import com.example.edz.xingqiurizhi.view.AddressListTownView;

import java.util.Map;

public class AddressListTownJDPresenter implements BasePresenter {
    private AddressListTownView addressListTownView;
    /**
     * Besides onNext and onError, this callback type declares onError2. Like onComplete and
     * onSubscribe, onError2 calls no view method, so only onNext and onError reach the view.
     */
    private AddressListTownModelView addressListTownModelView=new AddressListTownModelView() {
        @Override
        public void onNext(AddressJDTownBean addressJDTownBean) {
            addressListTownView.showMsgAddressTownList(addressJDTownBean);
        }

        @Override
        public void onError(Throwable t) {
            addressListTownView.showErrowAddressTownList(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError2() {

        }

        @Override
        public void onSubscribe() {

        }

    };

    private AddressListTownJDModle addressListTownJDModle=new AddressListTownJDModle();

    public AddressListTownJDPresenter(AddressListTownView addressListTownView) {
        this.addressListTownView = addressListTownView;
    }

    /**
     * The url and map go straight to the model; a null view causes a NullPointerException only
     * once the callback fires.
     */
    public void getTown(String url,Map<String,String> map){
        addressListTownJDModle.getTown(url,map,addressListTownModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
