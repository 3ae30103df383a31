/*
 * Read-only pair of user id and token, both text; nothing in this class sets them.
 */
package com.rd.hdjf.module.user.model;

/**
 * The session the server gives at login or registration.
 */
public class OauthTokenMo {
    private String userId;
    private String oauthToken;

    public String getUserId() {
        return userId;
    }

    public String getOauthToken() {
        return oauthToken;
    }
}
