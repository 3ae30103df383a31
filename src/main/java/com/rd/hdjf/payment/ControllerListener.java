/*
 * Listener that learns whether a payment page returned RESULT_OK.
 */
package com.rd.hdjf.payment;

/**
 * 控制器事件监听
 */
public interface ControllerListener {

    void callBack(boolean isSuccess);
}
