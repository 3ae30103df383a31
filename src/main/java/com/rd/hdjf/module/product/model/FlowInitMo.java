package com.rd.hdjf.module.product.model;

import java.io.Serializable;

/**
 * What a flow investment starts from.
 */
public class FlowInitMo implements Serializable {
    private boolean hasSetPayPwd;

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }
}
