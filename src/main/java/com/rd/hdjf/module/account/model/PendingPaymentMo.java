package com.rd.hdjf.module.account.model;

/**
 * One repayment to come (LogService); nothing reads it yet.
 */
public class PendingPaymentMo {
}
