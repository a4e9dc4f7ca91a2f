/*
 * Declares two display callbacks: one takes a StewardInsertBean result, the other a Throwable from
 * the request.
 */
package com.example.edz.xingqiurizhi.view;

import com.example.edz.xingqiurizhi.bean.StewardInsertBean;

public interface StewardInsertView {
    void showMsgStewardInsert(StewardInsertBean stewardInsertBean);
    void showErrowStewardInsert(Throwable t);
}
