/*
 * Checks form input against fixed patterns; each text check returns false on null instead of
 * throwing.
 */
package com.rd.hdjf.utils;

import android.widget.EditText;

import java.util.LinkedList;

public class InputValidator {

    /**
     * Whitespace-only text counts as empty, and an empty list gives true.
     */
    public static boolean allFilled(LinkedList<EditText> inputs) {
        for (EditText input : inputs) {
            if (input.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 8 to 16 letters and digits, with at least one of each.
     */
    public static boolean isPassword(String text) {
        // Both lookaheads scan the whole text before the length check: "abcd1234" passes, and
        // "abcdefgh" fails for lacking a digit.
        return text != null && text.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}");
    }

    /**
     * A mainland mobile number: 11 digits, "1" then 3, 4, 5, 7 or 8.
     */
    public static boolean isPhone(String text) {
        return text != null && text.matches("1[34578][0-9]{9}");
    }

    public static boolean isCode(String text) {
        return text != null && text.matches("[0-9]{6}");
    }
}
