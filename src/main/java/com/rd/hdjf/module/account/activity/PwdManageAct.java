package com.rd.hdjf.module.account.activity;

/**
 * The pay password is the gateway's: it is managed with the account at the gateway.
 */
public class PwdManageAct extends PaymentAccountAct {
}
