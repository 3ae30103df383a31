package com.rd.hdjf.module.product.model;

/**
 * One flow investment; the server sends name (the product), userName, money and addTime.
 */
public class FlowTenderMo {
}
