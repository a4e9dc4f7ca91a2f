package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.GetJDToken;

/**
 * Four callbacks for the JD token request; onNext carries the GetJDToken.
 */
public interface GetJDTokenModelView {
    void onSubscribe();
    void onNext(GetJDToken getJDToken);
    void onError(Throwable t);
    void onComplete();
}
