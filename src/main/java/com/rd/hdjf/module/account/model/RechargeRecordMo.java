package com.rd.hdjf.module.account.model;

/**
 * One recharge in the user's records; its row reads the server's addTime, status, statusStr and money.
 */
public class RechargeRecordMo {
}
