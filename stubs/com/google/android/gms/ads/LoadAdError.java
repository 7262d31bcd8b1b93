// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the error a failed ad load reports.
package com.google.android.gms.ads;

/** An {@link AdError} reported to a load callback or an {@link AdListener}. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
