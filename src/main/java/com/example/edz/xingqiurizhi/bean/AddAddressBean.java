/*
 * Holds only the status and msg it inherits from BaseBean; it adds no fields.
 */
package com.example.edz.xingqiurizhi.bean;

public class AddAddressBean extends BaseBean {
}
