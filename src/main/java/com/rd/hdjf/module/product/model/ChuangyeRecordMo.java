package com.rd.hdjf.module.product.model;

/**
 * One commission earned from an invited friend; the server sends userName, money and addTime.
 */
public class ChuangyeRecordMo {
}
