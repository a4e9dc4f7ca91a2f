package com.example.edz.xingqiurizhi.bean;

/**
 * The material part of a verification result (DescribeVerifyResultBean). No screen reads any of
 * its fields, so it declares none.
 */
public class MaterialBean {
}
