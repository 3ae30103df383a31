package com.rd.hdjf.module.more.fragment;

import com.rd.hdjf.common.ui.BaseFragment;

public class MoreFrag extends BaseFragment {
}
