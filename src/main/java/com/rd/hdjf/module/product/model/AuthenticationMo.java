/*
 * Immutable holder for one check; status and time stay as text, so anyone using it compares status
 * and converts time themselves.
 */
package com.rd.hdjf.module.product.model;

/**
 * One check of a borrower: its name, status ("1" passed) and time (epoch millis as text).
 */
public class AuthenticationMo {
    public final String name;
    public final String status;
    public final String time;

    public AuthenticationMo(String name, String status, String time) {
        this.name = name;
        this.status = status;
        this.time = time;
    }
}
