/*
 * Response type adding no fields to BaseBean; it is also Serializable.
 */
package com.example.edz.xingqiurizhi.bean;

import java.io.Serializable;

public class AddressDelete extends BaseBean implements Serializable {
}
