/*
 * Joins paths onto the service's base URL and form-encodes strings as UTF-8 for the gateway's
 * pages.
 */
package com.rd.hdjf.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import unnamed.ServiceFactory;

/**
 * Addresses and form values for the payment gateway pages.
 */
public class UrlUtil {

    /**
     * The page address under the server's base URL.
     */
    public static String buildUrl(String path) {
        // Plain concatenation: no slash is added or removed between the base and the path.
        return ServiceFactory.baseUrl() + path;
    }

    public static String encodeUrl(String url) {
        return encode(url);
    }

    /**
     * The JSON parameters as a form value, ready to post.
     */
    public static String encodeParams(String json) {
        return encode(json);
    }

    private static String encode(String text) {
        try {
            // Form encoding turns spaces into "+" and quotes and braces into percent escapes. Java
            // always supports UTF-8, so the catch only converts the checked exception.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
