/*
 * Gives IBaseModel implementers default getToken and getCurrentTime methods whose bodies do
 * nothing.
 */
package com.example.edz.xingqiurizhi.model.basemodel;

public abstract class BaseModel implements IBaseModel {

    @Override
    public void getToken() {
    }

    @Override
    public void getCurrentTime(){

    }
}
