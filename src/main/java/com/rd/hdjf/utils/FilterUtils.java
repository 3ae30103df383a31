/*
 * Supplies an InputFilter for password fields that keeps only ASCII letters and digits from each
 * piece of inserted text.
 */
package com.rd.hdjf.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class FilterUtils {

    /**
     * Passwords take letters and digits only; any other typed character is dropped.
     */
    public static InputFilter passwordFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // isLetterOrDigit also accepts non-ASCII letters, so the c < 128 test limits
                    // input to A–Z, a–z and 0–9.
                    if (c < 128 && Character.isLetterOrDigit(c)) {
                        kept.append(c);
                    }
                }
                // Returning null keeps the insertion unchanged; otherwise the filtered text
                // replaces it, so pasting "ab#1" inserts "ab1".
                return kept.length() == end - start ? null : kept;
            }
        };
    }
}
