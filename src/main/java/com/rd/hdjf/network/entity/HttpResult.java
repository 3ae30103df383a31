package com.rd.hdjf.network.entity;

/**
 * A server answer read as a whole: its code, message and the raw JSON body.
 */
public class HttpResult {
    private final int resCode;
    private final String resMsg;
    private final String body;

    public HttpResult(int resCode, String resMsg, String body) {
        this.resCode = resCode;
        this.resMsg = resMsg;
        this.body = body;
    }

    public int getResCode() {
        return resCode;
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
