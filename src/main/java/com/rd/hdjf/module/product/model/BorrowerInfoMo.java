/*
 * Immutable pair of a picture path and its name, both public final text.
 */
package com.rd.hdjf.module.product.model;

/**
 * One document of a borrower: the picture's path and its name.
 */
public class BorrowerInfoMo {
    public final String path;
    public final String name;

    public BorrowerInfoMo(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
