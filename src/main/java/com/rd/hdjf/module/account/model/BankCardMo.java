/*
 * Read-only card holder with no setters. Only reflection, such as a JSON parser, can fill its
 * private fields.
 */
package com.rd.hdjf.module.account.model;

/**
 * One of the user's bank cards.
 */
public class BankCardMo {
    private String cardNumber;
    private String bankName;
    private String logoPicUrl;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }
}
