package com.rd.hdjf.module.more.activity;

import com.rd.hdjf.common.ui.BaseActivity;

public class LockStepAct extends BaseActivity {
}
