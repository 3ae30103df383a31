/*
 * Generic callback that receives an integer code together with a typed result value.
 */
package com.rd.hdjf.utils;

public interface ResultCallback<T> {
    void onResult(int code, T value);
}
