package com.rd.hdjf.module.product.activity;

import com.rd.hdjf.common.ui.BaseActivity;

public class InvestListAct extends BaseActivity {
}
