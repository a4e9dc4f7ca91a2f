package com.example.edz.xingqiurizhi.bean;

import java.util.List;

/**
 * The confirmed order: total and goods lines. The cart screens pass it to the order screen as JSON
 * text (fastjson), so its parts have setters.
 */
public class ConfirmOrderBean extends BaseBean {

    private ConfirmOrderDataBean data;

    public ConfirmOrderDataBean getData() {
        return data;
    }

    public void setData(ConfirmOrderDataBean data) {
        this.data = data;
    }

    /**
     * totalPrice is a Double, handed on to the pay dialog.
     */
    public static class ConfirmOrderDataBean {

        private Double totalPrice;
        private List<ConfirmOrderShopCarBean> shoppingCartList;

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<ConfirmOrderShopCarBean> getShoppingCartList() {
            return shoppingCartList;
        }

        public void setShoppingCartList(List<ConfirmOrderShopCarBean> shoppingCartList) {
            this.shoppingCartList = shoppingCartList;
        }
    }
}
