/*
 * Pairs one HomeBannerModle with a single callback. homeBanner passes the url and map to the
 * model, and only onNext and onError forward anything to HomeBannerView.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.HomeBannerBean;
import com.example.edz.xingqiurizhi.model.HomeBannerModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.HomeBannerModelView;
import com.example.edz.xingqiurizhi.view.HomeBannerView;

import java.util.Map;

/**
 * Loads the home banners through HomeBannerModle and hands the HomeBannerBean or error to
 * HomeBannerView.
 */
public class HomeBannerPresenter implements BasePresenter {
    private HomeBannerView homeBannerView;
    /**
     * This field is initialised before the constructor body, but homeBannerView is looked up only
     * at delivery, so the constructor's view is the one used. onComplete and onSubscribe are left
     * empty.
     */
    private HomeBannerModelView homeBannerModelView=new HomeBannerModelView() {
        @Override
        public void onNext(HomeBannerBean homeBannerBean) {
            homeBannerView.showMsgHomeBanner(homeBannerBean);
        }

        @Override
        public void onError(Throwable t) {
            homeBannerView.showErrowHomeBanner(t);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSubscribe() {

        }
    };

    private HomeBannerModle homeBannerModle=new HomeBannerModle();

    public HomeBannerPresenter(HomeBannerView homeBannerView) {
        this.homeBannerView = homeBannerView;
    }

    /**
     * The one callback is reused for every call, so repeated banner loads all report to the same
     * view in completion order.
     */
    public void homeBanner(String url, Map<String,String> map){
        homeBannerModle.homeBanner(url,map,homeBannerModelView);
    }

    /**
     * Neither lifecycle hook acts: no preparation on attach, and the view stays referenced after
     * destroy.
     */
    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
