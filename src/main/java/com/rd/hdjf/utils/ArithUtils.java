/*
 * Adds and subtracts doubles through BigDecimal.valueOf, which reads each double's shortest
 * decimal text, so 0.1 + 0.2 returns 0.3, not 0.30000000000000004.
 */
package com.rd.hdjf.utils;

import java.math.BigDecimal;

/**
 * Exact decimal sums, so that 0.1 steps do not drift.
 */
public class ArithUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
