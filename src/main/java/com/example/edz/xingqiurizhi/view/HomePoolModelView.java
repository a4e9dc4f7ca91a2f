package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.HomePool;

/**
 * Four callbacks for the home pool list; onNext carries the HomePool.
 */
public interface HomePoolModelView {
    void onSubscribe();
    void onNext(HomePool homePool);
    void onError(Throwable t);
    void onComplete();
}
