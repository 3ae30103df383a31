/*
 * Callback saved by doPayment and told by resultCheck whether RESULT_OK came back.
 */
package com.rd.hdjf.payment;

public interface PayCallBack {

    void callBack(boolean isSuccess);
}
