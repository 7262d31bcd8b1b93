// Stand-in for Google Mobile Ads (com.google.android.gms.ads): an error code with its message.
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
