/*
 * Immutable value for one account-grid cell. All three values are fixed in the constructor and
 * only read back through the getters, so changing a cell means building a new one.
 */
package com.rd.hdjf.module.account.model;

import android.graphics.drawable.Drawable;

/**
 * One cell of the account page's grid: its title, icon and the icon's tint.
 */
public class AccountGridMo {
    private final int titleId;
    private final Drawable icon;
    private final int imgColor;

    public AccountGridMo(int titleId, Drawable icon, int imgColor) {
        this.titleId = titleId;
        this.icon = icon;
        this.imgColor = imgColor;
    }

    public int getTitleId() {
        return titleId;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getImgColor() {
        return imgColor;
    }
}
