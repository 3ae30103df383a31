package com.rd.hdjf.module.account.model;

/**
 * One bought bond (LogService); nothing reads it yet.
 */
public class CashRecordMo {
}
