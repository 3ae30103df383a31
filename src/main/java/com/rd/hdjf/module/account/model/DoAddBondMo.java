/*
 * Write-only request for listing a bond: it has setters and no getters, so only reflective
 * serialization reads it. The snake_case field names stay as they are; under name-based
 * serialization, renaming a field changes its key.
 */
package com.rd.hdjf.module.account.model;

/**
 * A bond put up for sale: the holding, amount, rate (percent) and payment session.
 */
public class DoAddBondMo {
    /**
     * kfid, borrow_tender_id, borrow_id and type correspond to TransferMo's getters, so a sale of
     * that holding can copy them across one by one.
     */
    private String kfid;
    private String borrow_tender_id;
    private String borrow_id;
    private String type;
    private String bond_money;
    private String bond_apr;
    private String sessionId;

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public void setBorrow_tender_id(String borrow_tender_id) {
        this.borrow_tender_id = borrow_tender_id;
    }

    public void setBorrow_id(String borrow_id) {
        this.borrow_id = borrow_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBond_money(String bond_money) {
        this.bond_money = bond_money;
    }

    public void setBond_apr(String bond_apr) {
        this.bond_apr = bond_apr;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
