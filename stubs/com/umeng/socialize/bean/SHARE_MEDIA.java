package com.umeng.socialize.bean;

/**
 * Stand-in for umeng's list of share platforms (only those the app shares to).
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA
}
