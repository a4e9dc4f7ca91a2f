/*
 * Queries a coupon list through a CouponQueryListModle and shows the outcome on a
 * CouponQueryListView. CouponQueryList passes the url, the parameter map and a shared callback to
 * the model. The callback turns onNext into showMsgCouponQueryList and onError into
 * showErrowCouponQueryList, and ignores onSubscribe and onComplete.
 */
package com.example.edz.xingqiurizhi.presenter;

import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;
import com.example.edz.xingqiurizhi.model.CouponQueryListModle;
import com.example.edz.xingqiurizhi.presenter.basepresenter.BasePresenter;
import com.example.edz.xingqiurizhi.view.CouponQueryListModelView;
import com.example.edz.xingqiurizhi.view.CouponQueryListView;

import java.util.Map;

public class CouponQueryListPresenter implements BasePresenter {

    private CouponQueryListView couponQueryListView;
    private CouponQueryListModle couponQueryListModle;
    /**
     * Built in a field initializer, before the constructor body runs. It dereferences
     * couponQueryListView only inside its methods, so the later assignment in the constructor is
     * in time.
     */
    private CouponQueryListModelView couponQueryListModelView=new CouponQueryListModelView() {
        @Override
        public void onNext(CouponQueryListBean couponQueryListBean) {
            couponQueryListView.showMsgCouponQueryList(couponQueryListBean);
        }

        @Override
        public void onSubscribe() {

        }

        @Override
        public void onError(Throwable e) {
            couponQueryListView.showErrowCouponQueryList(e);
        }

        @Override
        public void onComplete() {

        }
    };

    public CouponQueryListPresenter(CouponQueryListView couponQueryListView) {
        couponQueryListModle=new CouponQueryListModle();
        this.couponQueryListView = couponQueryListView;
    }

    public void CouponQueryList(String url, Map<String, String> requestparam){
        couponQueryListModle.CouponQueryList(url,requestparam,couponQueryListModelView);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDestroy() {

    }
}
