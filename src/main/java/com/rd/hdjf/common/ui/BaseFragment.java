/*
 * A support Fragment that adds nothing; the app's fragments extend it.
 */
package com.rd.hdjf.common.ui;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
