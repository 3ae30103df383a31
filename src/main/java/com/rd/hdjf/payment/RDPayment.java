/*
 * Eagerly built singleton that hands every caller the same PayController, a PNRController created
 * once along with the instance.
 */
package com.rd.hdjf.payment;

import com.rd.hdjf.payment.china_pnr.PNRController;

/**
 * The app's payment gateway: ChinaPNR's pages, driven by PNRController.
 */
public class RDPayment {
    private static final RDPayment instance = new RDPayment();
    /**
     * One controller for the app's lifetime: every getPayController call returns this same object.
     */
    private final PayController payController = new PNRController();

    public static RDPayment getInstance() {
        return instance;
    }

    public PayController getPayController() {
        return payController;
    }
}
