/*
 * Sends a coupon up-level request to a CouponUpLevelModle and relays the reply to a
 * CouponUpLevelView. The presenter owns one model, created in the constructor. It also owns one
 * callback, which maps onNext to showMsgCouponUpLevel and onError to showErrowCouponUpLevel.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CouponUpLevelBean;
import com.example.edz.xingqiurizhi.model.CouponUpLevelModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CouponUpLevelModelView;
import com.example.edz.xingqiurizhi.view.CouponUpLevelView;

import java.util.Map;

public class CouponUpLevelPresenter implements BasePresenter {

    private CouponUpLevelView couponUpLevelView;
    private CouponUpLevelModle couponUpLevelModle;
    private CouponUpLevelModelView couponUpLevelModelView=new CouponUpLevelModelView() {
        @Override
        public void onNext(CouponUpLevelBean couponUpLevelBean) {
            couponUpLevelView.showMsgCouponUpLevel(couponUpLevelBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            couponUpLevelView.showErrowCouponUpLevel(e);
        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * Keeps the view reference for the presenter's whole life. onDestroy does not clear it, so the
     * callback can reach this view at any time after construction.
     */
    public CouponUpLevelPresenter(CouponUpLevelView couponUpLevelView) {
        couponUpLevelModle=new CouponUpLevelModle();
        this.couponUpLevelView = couponUpLevelView;
    }


    public void CouponUpLevel(String url, Map<String, String> requestparam){
        couponUpLevelModle.CouponUpLevel(url,requestparam,couponUpLevelModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
