/*
 * Stores and reads one gesture pattern per user through DataManager, keyed by the user id from the
 * stored OauthTokenMo. load returns null when either the token or the keyed entry is missing. save
 * writes a fresh wrapper under that key.
 */
package com.rd.hdjf.view.lock;

import com.rd.hdjf.module.user.model.OauthTokenMo;

import unnamed.DataManager;

/**
 * The saved gesture pattern of one user, stored by DataManager under the user's id.
 */
public class LockPatternCache {
    private String pattern;

    /**
     * The logged-in user's pattern, or null when none is set or no one is logged in.
     */
    public static String load() {
        OauthTokenMo token = DataManager.getInstance().load(OauthTokenMo.class);
        // A missing token short-circuits to null without touching the keyed store.
        LockPatternCache cache = token == null ? null : DataManager.getInstance().loadForKey(LockPatternCache.class, token.getUserId());
        return cache == null ? null : cache.pattern;
    }

    /**
     * Sets the logged-in user's pattern.
     */
    public static void save(String pattern) {
        LockPatternCache cache = new LockPatternCache();
        cache.pattern = pattern;
        String userId = DataManager.getInstance().load(OauthTokenMo.class).getUserId();
        // Overwrites whatever entry this user id had before.
        DataManager.getInstance().saveForKey(LockPatternCache.class, userId, cache);
    }
}
