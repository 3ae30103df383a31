package com.rd.hdjf.module.product.model;

/**
 * One investment in a product's or bond's record list; the server sends userName, money and addTime.
 */
public class InvestRecordMo {
}
