/*
 * Read-only banner. Only imageUrl has a getter, so the image is the only value that can be read
 * from outside.
 */
package com.rd.hdjf.module.homepage.model;

/**
 * One banner of the home page; the server sends title, imageUrl and url (the page it opens).
 */
public class BannerModel {
    private String title;
    private String imageUrl;
    private String url;

    public String getImageUrl() {
        return imageUrl;
    }
}
