/*
 * Plain record of five public string fields: statu, phone, time, value and value0.
 */
package com.example.edz.xingqiurizhi.bean;

public class CreditData {


    public CreditData(String statu, String phone, String time) {
        this.statu = statu;
        this.phone = phone;
        this.time = time;
    }

    /**
     * The three-argument constructor leaves value and value0 null, while this one sets all five
     * fields.
     */
    public CreditData(String statu, String phone, String time, String value, String value0) {
        this.statu = statu;
        this.phone = phone;
        this.time = time;
        this.value = value;
        this.value0 = value0;
    }

   public String statu;
    public String phone;
    public String time;


    /**
     * Prints the fields in a fixed order; a null prints as null, so an object built with the
     * shorter constructor shows value='null'.
     */
    @Override
    public String toString() {
        return "CreditData{" +
                "statu='" + statu + '\'' +
                ", phone='" + phone + '\'' +
                ", time='" + time + '\'' +
                ", value='" + value + '\'' +
                ", value0='" + value0 + '\'' +
                '}';
    }

    public String value;
    public String value0;

}
