package com.rd.hdjf.module.account.model;

/**
 * A card to bind (BankService); nothing sends it yet.
 */
public class BindBnakMo {
}
