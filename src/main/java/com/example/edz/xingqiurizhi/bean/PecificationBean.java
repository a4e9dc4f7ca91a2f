/*
 * Wraps one PecificationDataBean under data, which in turn holds two lists of DimBean, dim1 and
 * dim2; nothing here filters or merges them.
 */
package com.example.edz.xingqiurizhi.bean;

import java.util.List;


public class PecificationBean extends BaseBean{


    private PecificationDataBean data;

    public PecificationDataBean getData() {
        return data;
    }

    public void setData(PecificationDataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing PecificationBean instance; both lists stay
     * null until they are set.
     */
    public static class PecificationDataBean {
        private List<DimBean> dim1;
        private List<DimBean> dim2;

        public List<DimBean> getDim2() {
            return dim2;
        }

        public void setDim2(List<DimBean> dim2) {
            this.dim2 = dim2;
        }

        public List<DimBean> getDim1() {
            return dim1;
        }

        public void setDim1(List<DimBean> dim1) {
            this.dim1 = dim1;
        }


    }
}
