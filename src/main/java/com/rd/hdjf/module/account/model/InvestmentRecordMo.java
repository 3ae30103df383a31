package com.rd.hdjf.module.account.model;

/**
 * One of the user's investments (LogService); nothing reads it yet.
 */
public class InvestmentRecordMo {
}
