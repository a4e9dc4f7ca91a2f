package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.MallIsEnoughBean;

/**
 * Four callbacks for the coin balance check; onNext carries the MallIsEnoughBean.
 */
public interface MallIsEnoughModelView {
    void onSubscribe();
    void onNext(MallIsEnoughBean mallIsEnoughBean);
    void onError(Throwable t);
    void onComplete();
}
