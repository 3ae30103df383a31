package com.rd.hdjf.module.account.model;

import android.graphics.drawable.Drawable;

/**
 * One cell of the account page's grid: its title, icon and the icon's tint.
 */
public class AccountGridMo {
    private final int titleId;
    private final Drawable drawbleId;
    private final int imgColor;

    public AccountGridMo(int titleId, Drawable drawbleId, int imgColor) {
        this.titleId = titleId;
        this.drawbleId = drawbleId;
        this.imgColor = imgColor;
    }

    public int getTitleId() {
        return titleId;
    }

    public Drawable getDrawbleId() {
        return drawbleId;
    }

    public int getImgColor() {
        return imgColor;
    }
}
