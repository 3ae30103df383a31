/*
 * Reads each rule's boolean resource through the application context on every call, so nothing is
 * cached and results follow the resource configuration.
 */
package com.rd.hdjf.utils;

import com.rd.hdjf.R;

/**
 * Platform rules, set in res/values/bools.xml.
 */
public class CheckUtil {

    public static boolean isPayPwdRequired() {
        return ActivityNav.getContext().getResources().getBoolean(R.bool.pay_pwd_required);
    }

    public static boolean isMultipleCheckEnabled() {
        return ActivityNav.getContext().getResources().getBoolean(R.bool.multiple_check);
    }
}
