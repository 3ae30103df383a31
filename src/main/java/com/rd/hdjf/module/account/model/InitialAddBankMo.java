package com.rd.hdjf.module.account.model;

/**
 * What the bind-card page starts from (BankService); nothing reads it yet.
 */
public class InitialAddBankMo {
}
