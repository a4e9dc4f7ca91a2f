/*
 * Declares no members of its own beyond marking itself Serializable.
 */
package com.example.edz.xingqiurizhi.bean;

import java.io.Serializable;


public class ShopCarDeleteBean extends BaseBean implements Serializable {

}
