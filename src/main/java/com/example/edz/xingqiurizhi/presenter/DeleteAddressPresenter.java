/*
 * Deletes an address through a DeleteAddressModle and reports to a DeleteAddressView.
 * addressDelete gives the model the url, the parameters and one callback field. That callback
 * passes an AddressDelete result to showMsgDeleteAddress and a Throwable to
 * showErrowDeleteAddress. onSubscribe, onComplete, onAttach and onDestroy hold no code.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddressDelete;
import com.example.edz.xingqiurizhi.model.DeleteAddressModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.DeleteAddressModelView;
import com.example.edz.xingqiurizhi.view.DeleteAddressView;

import java.util.Map;

public class DeleteAddressPresenter implements BasePresenter {

    private DeleteAddressView deleteAddressView;
    private DeleteAddressModle deleteAddressModle;
    /**
     * A single instance serves every addressDelete call from this presenter. The view therefore
     * gets no hint from this callback of which call a reply answers.
     */
    private DeleteAddressModelView deleteAddressModelView=new DeleteAddressModelView() {
        @Override
        public void onNext(AddressDelete addressDelete) {
            deleteAddressView.showMsgDeleteAddress(addressDelete);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            deleteAddressView.showErrowDeleteAddress(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public DeleteAddressPresenter(DeleteAddressView deleteAddressView) {
        deleteAddressModle=new DeleteAddressModle();
        this.deleteAddressView = deleteAddressView;
    }


    public void addressDelete(String url, Map<String, String> requestparam){
        deleteAddressModle.addressDelete(url,requestparam,deleteAddressModelView);
    }



    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
