/*
 * Carries an HTTP status code alongside the message of a refused request. getMsg returns the same
 * text as getMessage, and apiExceptionCode logs the code passed to it rather than the stored one.
 */
package unnamed;

import android.util.Log;

/**
 * A request the server refused: its code and message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }

    /**
     * Logs the refusal under its code.
     */
    public void apiExceptionCode(int code) {
        Log.w("ApiException", code + ": " + getMessage());
    }
}
