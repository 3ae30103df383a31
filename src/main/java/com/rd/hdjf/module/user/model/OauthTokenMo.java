package com.rd.hdjf.module.user.model;

/**
 * The session the server gives at login or registration.
 */
public class OauthTokenMo {
    private String userId;
    private String oauthToken;
    private String refreshToken;

    public String getUserId() {
        return userId;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
