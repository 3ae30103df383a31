/*
 * Holds a single-method listener interface that receives a text field's full content.
 */
package com.rd.hdjf.utils;

public class TextWatcherHelper {

    /**
     * Told the whole text of a field after each change.
     */
    public interface TextChangeListener {
        void onTextChanged(String text);
    }
}
