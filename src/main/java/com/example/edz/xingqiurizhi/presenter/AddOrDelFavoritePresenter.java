/*
 * Forwards an addOrDelFavorite call to an AddOrDelFavoriteModle and delivers the model's reply to
 * the AddOrDelFavoriteView supplied to the constructor. The presenter owns one model and one
 * callback. The callback hands an AddOrDelFavoriteBean to showMsgAddOrDelFavorite and a Throwable
 * to showErrowAddOrDelFavorite.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.AddOrDelFavoriteBean;
import com.example.edz.xingqiurizhi.model.AddOrDelFavoriteModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.AddOrDelFavoriteModelView;
import com.example.edz.xingqiurizhi.view.AddOrDelFavoriteView;

import java.util.Map;

public class AddOrDelFavoritePresenter implements BasePresenter {
    private AddOrDelFavoriteView addOrDelFavoriteView;
    /**
     * It is built before the constructor runs, but it looks up addOrDelFavoriteView only when the
     * model calls back, so it uses the constructor's assignment.
     */
    private AddOrDelFavoriteModelView addOrDelFavoriteModelView=new AddOrDelFavoriteModelView() {
        @Override
        public void onNext(AddOrDelFavoriteBean addOrDelFavoriteBean) {
            addOrDelFavoriteView.showMsgAddOrDelFavorite(addOrDelFavoriteBean);
        }

        @Override
        public void onError(Throwable t) {
            addOrDelFavoriteView.showErrowAddOrDelFavorite(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private AddOrDelFavoriteModle addOrDelFavoriteModle=new AddOrDelFavoriteModle();

    public AddOrDelFavoritePresenter(AddOrDelFavoriteView addOrDelFavoriteView) {
        this.addOrDelFavoriteView = addOrDelFavoriteView;
    }

    /**
     * Each call reuses the same callback, so replies to several calls all reach one view, in
     * whatever order the model delivers them.
     */
    public void addOrDelFavorite(String url,Map<String,String> map){
        addOrDelFavoriteModle.addOrDelFavorite(url,map,addOrDelFavoriteModelView);
    }
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
