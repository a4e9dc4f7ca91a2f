/*
 * Defines what a selection popup needs from its adapter: the chosen position, a highlight colour,
 * the item list and a lookup of a named value by position.
 */
package com.example.edz.xingqiurizhi.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的选择弹出
 */
public abstract class Madapter extends BaseAdapter {
    public abstract void setSelectedPosition(int selectedPosition);//设置选择项
    public abstract void setSelectColor(int selectColor);//设置选择项颜色
    public abstract List<?> getItems();//获取条目集合
    public abstract String getShowKey(int position,String key);//根据位置获取实际值,返回key指定的属性值

}
