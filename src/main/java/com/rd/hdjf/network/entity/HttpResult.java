/*
 * Immutable holder that pairs a server answer's message with its whole JSON body; both are fixed
 * at construction and only read back afterwards.
 */
package com.rd.hdjf.network.entity;

/**
 * A server answer read as a whole: its message and the raw JSON body.
 */
public class HttpResult {
    private final String resMsg;
    private final String body;

    public HttpResult(String resMsg, String body) {
        this.resMsg = resMsg;
        this.body = body;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * The whole answer as JSON text, with its "resData".
     */
    public String getBody() {
        return body;
    }
}
