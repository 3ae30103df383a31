package com.rd.hdjf.module.account.model;

/**
 * One bought bond (LogService): its row shows the product, amount, time and status, as an
 * investment's does; its id opens the detail.
 */
public class CashRecordMo extends InvestmentRecordMo {
}
