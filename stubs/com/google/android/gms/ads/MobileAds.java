// Stand-in for Google Mobile Ads (com.google.android.gms.ads): start-up of the ads service.
package com.google.android.gms.ads;

import android.content.Context;

/** Start-up entry point; this stand-in serves blank ads and has nothing to prepare. */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
