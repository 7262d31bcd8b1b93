// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the activity full-screen ads are shown in.
package com.google.android.gms.ads;

import android.app.Activity;

/** The ads' own activity; callers recognise it by class name. */
public class AdActivity extends Activity {
}
