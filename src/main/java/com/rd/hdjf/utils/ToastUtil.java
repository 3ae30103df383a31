/*
 * Shows short toasts through the application context and converts objects to JSON with a new Gson
 * instance on each call.
 */
package com.rd.hdjf.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

public class ToastUtil {

    public static void show(String message) {
        show(ActivityNav.getContext(), message);
    }

    public static void show(Context context, String message) {
        // Using the application context keeps the toast from holding a reference to the caller's
        // activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The JSON text of a request's parameters.
     */
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }
}
