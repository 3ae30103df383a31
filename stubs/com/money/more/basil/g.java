package com.money.more.basil;

import org.apache.http.client.CookieStore;

/**
 * Stand-in for the session holder of the money-more payment SDK (com.money.more.basil.g): keeps
 * the cookies of the app's HTTP client for the SDK.
 */
public class g {
    private static final g INSTANCE = new g();
    private CookieStore cookie;

    public static g getInstance() {
        return INSTANCE;
    }

    public void setCookie(CookieStore cookie) {
        this.cookie = cookie;
    }

    public CookieStore getCookie() {
        return cookie;
    }
}
