/*
 * Mutable holder built up through setters and read back through getters. Every value, money
 * included, is a string, so amounts are stored exactly as typed and nothing here checks them.
 */
package com.rd.hdjf.module.account.model;

/**
 * A withdrawal the user is putting together: channel, amount, card and payment session.
 */
public class ToCashMo {
    private String cashChl;
    private String money;
    private String sessionId;
    /**
     * bank_no is snake_case while its neighbours are camelCase. Under name-based serialization the
     * field names are the keys, so renaming one changes the key.
     */
    private String bank_no;
    private String bankName;
    private String logoPicUrl;

    /**
     * Card number, bank name and logo URL match BankCardMo's three getters, so the chosen card can
     * be copied in field by field.
     */
    public String getBank_no() {
        return bank_no;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    public void setCashChl(String cashChl) {
        this.cashChl = cashChl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLogoPicUrl(String logoPicUrl) {
        this.logoPicUrl = logoPicUrl;
    }

    public String getCashChl() {
        return cashChl;
    }

    public String getMoney() {
        return money;
    }

    public String getSessionId() {
        return sessionId;
    }
}
