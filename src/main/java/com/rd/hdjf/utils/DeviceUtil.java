/*
 * Returns the device's Settings.Secure ANDROID_ID, read through the given context's content
 * resolver on each call.
 */
package com.rd.hdjf.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtil {

    /**
     * Identifies this device to the risk checks of the server.
     */
    public static String getAckToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
