// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the request passed to every ad load.
package com.google.android.gms.ads;

/** A request for an ad; built with {@link Builder}. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
