/*
 * Declares two parameterless void model operations, getToken and getCurrentTime, that every
 * implementer must supply.
 */
package com.example.edz.xingqiurizhi.model.basemodel;

public interface IBaseModel {
    void getToken();
    void getCurrentTime();
}
