package com.rd.hdjf.module.homepage.fragment;

import com.rd.hdjf.common.ui.BaseFragment;

public class HomeFrag extends BaseFragment {
}
