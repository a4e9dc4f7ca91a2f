package com.example.edz.xingqiurizhi.bean;

/**
 * Adds no fields; no screen reads more of this reply than the BaseBean fields.
 */
public class BindCardRequestConfirmBean extends BaseBean {
}
