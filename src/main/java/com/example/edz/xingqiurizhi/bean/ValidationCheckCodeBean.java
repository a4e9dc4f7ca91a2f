/*
 * Declares no members; every field and method comes from BaseBean.
 */
package com.example.edz.xingqiurizhi.bean;


public class ValidationCheckCodeBean extends BaseBean{
}
