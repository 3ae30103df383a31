/*
 * Read-only snapshot for the withdraw page: the balance and phone as strings, the cards, and the
 * session used for the payment step.
 */
package com.rd.hdjf.module.account.model;

import java.util.ArrayList;

/**
 * The user's cash account as the withdraw page starts: balance, cards and the payment session.
 */
public class RechargeMo {
    private String sessionId;
    /**
     * Nothing here initialises the list, so it stays null unless it was filled. Callers check it
     * before iterating.
     */
    private ArrayList<BankCardMo> bankCardList;
    private String useMoney;
    private String phone;

    public String getSessionId() {
        return sessionId;
    }

    public ArrayList<BankCardMo> getBankCardList() {
        return bankCardList;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public String getPhone() {
        return phone;
    }
}
