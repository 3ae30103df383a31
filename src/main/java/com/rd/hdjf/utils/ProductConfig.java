/*
 * Reads each product switch from a boolean resource through the application context on every call,
 * so no value is cached here.
 */
package com.rd.hdjf.utils;

import com.rd.hdjf.R;

/**
 * Which product kinds the platform offers, set in res/values/bools.xml.
 */
public class ProductConfig {

    public static boolean isBondOpen() {
        return ActivityNav.getContext().getResources().getBoolean(R.bool.bond_open);
    }

    public static boolean isFlowOpen() {
        return ActivityNav.getContext().getResources().getBoolean(R.bool.flow_open);
    }
}
