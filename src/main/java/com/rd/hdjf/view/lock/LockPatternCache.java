package com.rd.hdjf.view.lock;

/**
 * The saved gesture pattern of one user, stored by DataManager under the user's id.
 */
public class LockPatternCache {
}
