/*
 * The recharge button reads the typed amount and starts the controller's recharge action with it.
 * Success closes the screen with a result; failure leaves it open.
 */
package com.rd.hdjf.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.rd.hdjf.R;
import com.rd.hdjf.common.ui.BaseActivity;
import com.rd.hdjf.payment.PayCallBack;
import com.rd.hdjf.payment.PayController;
import com.rd.hdjf.payment.RDPayment;
import com.rd.hdjf.utils.ActivityNav;

import java.util.HashMap;

/**
 * Recharges the balance through the payment gateway with the amount typed; closes once paid.
 */
public class RechargeAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.account_recharge_act);
        setTitle(R.string.recharge_title);
    }

    /**
     * 充值
     */
    public void recharge(View view) {
        HashMap<String, Object> params = new HashMap<>();
        // The amount is sent as the trimmed text of the field under "money"; for example, " 100 "
        // is sent as "100".
        params.put("money", ((EditText) findViewById(R.id.recharge_money)).getText().toString().trim());
        RDPayment.getInstance().getPayController().doPayment(null, PayController.TPYE_RECHARGE, params, new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess) {
                    ActivityNav.returnResult(RechargeAct.this, null);
                }
            }
        });
    }
}
