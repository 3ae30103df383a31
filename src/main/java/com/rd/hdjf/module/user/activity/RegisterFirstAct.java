package com.rd.hdjf.module.user.activity;

import com.rd.hdjf.common.ui.BaseActivity;

public class RegisterFirstAct extends BaseActivity {
}
