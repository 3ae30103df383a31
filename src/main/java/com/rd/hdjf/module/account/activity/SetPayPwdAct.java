package com.rd.hdjf.module.account.activity;

/**
 * The pay password is the gateway's: it is set with the account at the gateway.
 */
public class SetPayPwdAct extends PaymentAccountAct {
}
