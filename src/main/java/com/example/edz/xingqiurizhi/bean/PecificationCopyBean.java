package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * One tab of the specification dialog: its title and the values to choose from. Built by the detail
 * screen from PecificationBean.
 */
public class PecificationCopyBean {

    private String tabName;
    private List<DimBean> listDim;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<DimBean> getListDim() {
        return listDim;
    }

    public void setListDim(List<DimBean> listDim) {
        this.listDim = listDim;
    }
}
