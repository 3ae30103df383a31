package com.rd.hdjf.module.account.fragment;

import com.rd.hdjf.common.ui.BaseFragment;

public class AccountFrag extends BaseFragment {
}
