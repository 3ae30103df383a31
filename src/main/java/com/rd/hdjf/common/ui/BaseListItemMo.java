/*
 * An immutable row description: every field is final, and the shorter constructors fill in
 * defaults before delegating to the full one.
 */
package com.rd.hdjf.common.ui;

import android.view.View;

/**
 * One row of a detail list: a label and its value (type 0), or a link that opens more (type 1).
 */
public class BaseListItemMo {
    public final int type;
    public final String label;
    public final String value;
    public final int labelStyle;
    public final int valueStyle;
    public final boolean gapAbove;
    public final boolean lineBelow;
    public final View.OnClickListener onClick;

    /**
     * Plain row: both styles 0, no gap above, no line below and no click listener.
     */
    public BaseListItemMo(int type, String label, String value) {
        this(type, label, value, 0, 0, false, false, null);
    }

    /**
     * Same defaults as the plain row, but the row reacts to clicks with the given listener.
     */
    public BaseListItemMo(int type, String label, String value, View.OnClickListener onClick) {
        this(type, label, value, 0, 0, false, false, onClick);
    }

    /**
     * Styled row with gap and line chosen by the caller, and no click listener.
     */
    public BaseListItemMo(int type, String label, String value, int labelStyle, int valueStyle, boolean gapAbove, boolean lineBelow) {
        this(type, label, value, labelStyle, valueStyle, gapAbove, lineBelow, null);
    }

    public BaseListItemMo(int type, String label, String value, int labelStyle, int valueStyle, boolean gapAbove, boolean lineBelow, View.OnClickListener onClick) {
        this.type = type;
        this.label = label;
        this.value = value;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
        this.gapAbove = gapAbove;
        this.lineBelow = lineBelow;
        this.onClick = onClick;
    }
}
