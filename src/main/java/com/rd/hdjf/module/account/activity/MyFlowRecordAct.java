package com.rd.hdjf.module.account.activity;

import com.rd.hdjf.common.ui.BaseActivity;

public class MyFlowRecordAct extends BaseActivity {
}
