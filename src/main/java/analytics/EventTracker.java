package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.SplashTiming;

/**
 * The app's analytics: Firebase Analytics. Where Google Play services are missing it starts
 * without collecting anything.
 */
public final class EventTracker {
    public static final FirebaseAnalytics tracker = FirebaseAnalytics.getInstance(SplashTiming.getContext());

    private EventTracker() {
    }
}
