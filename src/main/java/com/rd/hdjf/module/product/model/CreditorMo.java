package com.rd.hdjf.module.product.model;

/**
 * A bond on sale, as listed.
 */
public class CreditorMo {
    private String id;
    private String uuid;
    private String name;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
