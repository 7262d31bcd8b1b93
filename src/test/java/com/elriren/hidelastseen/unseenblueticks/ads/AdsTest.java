/*
 * Checks ad behaviour by flipping the shared SplashTiming.enableAds flag, starting the main screen
 * through AdsTesting and reading navigation destinations, view state and started intents. A shown
 * ad is recognised by an intent to the ads library's AdActivity. The app-open test drives
 * ProcessLifecycleOwner by hand, and the promo test fills the promo database before the main
 * screen starts.
 */
package com.elriren.hidelastseen.unseenblueticks.ads;

import static com.elriren.hidelastseen.unseenblueticks.ads.AdsTesting.idle;
import static com.elriren.hidelastseen.unseenblueticks.ads.AdsTesting.isAdActivity;
import static com.elriren.hidelastseen.unseenblueticks.ads.AdsTesting.startMain;
import static com.elriren.hidelastseen.unseenblueticks.ads.AdsTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.google.android.gms.ads.AdView;
import com.quanefen.ads.managers.AppOpenManager;
import com.quanefen.ads.model.PromoApp;
import com.quanefen.ads.views.AdaptiveBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ads.SplashTiming;
import repository.PromoDatabaseHolder;

/**
 * The ads the app shows while ads are on (gate interstitial, banner, app-open ad) and keeps out of
 * the way while they are off, and the start promo.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        // Static ads state and the PromoApp table are both cleared after each test so nothing
        // carries into the next one.
        AdsTesting.reset();
        PromoDatabaseHolder.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM PromoApp");
    }

    private static int destination(MainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Adds activity_permission (the screen holding the banner) to the main screen, as setContentView would. */
    private static AdaptiveBannerView attachBanner(MainActivity main) {
        // The banner layout is inflated with attachToRoot false and added by hand, so its views
        // join the main screen's hierarchy and findViewById can reach bannerTop.
        ViewGroup content = main.findViewById(android.R.id.content);
        content.addView(main.getLayoutInflater().inflate(R.layout.activity_permission, content, false));
        return main.findViewById(R.id.bannerTop);
    }

    @Test
    public void gateWithAdsOn_showsAnInterstitialBeforeRunningTheAction() {
        SplashTiming.enableAds.setValue(true);
        MainActivity main = startMain();
        // With ads on, the click does not navigate at once: the destination stays home and no
        // activity has started yet.
        main.findViewById(R.id.btnApps).performClick();
        assertEquals(R.id.nav_home, destination(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        // After 100 ms of looper time the interstitial's AdActivity has been started and the gated
        // navigation to the apps screen has run.
        idle(100);
        assertTrue(isAdActivity(shadowOf(main).getNextStartedActivity()));
        assertEquals(R.id.nav_apps, destination(main));
    }

    @Test
    public void withAdsOff_theGateRunsAtOnceAndNoAdViewShows() {
        MainActivity main = startMain();
        ViewGroup nativeAd = main.findViewById(R.id.nativeTop);
        ViewGroup cornerPromo = main.findViewById(R.id.cornerPromoView);
        AdaptiveBannerView banner = attachBanner(main);
        idle(100);
        // All three ad slots must be hidden and empty even after the looper has run.
        for (ViewGroup slot : Arrays.asList(nativeAd, cornerPromo, banner)) {
            assertEquals(View.GONE, slot.getVisibility());
            assertEquals(0, slot.getChildCount());
        }

        main.findViewById(R.id.btnApps).performClick();
        assertEquals(R.id.nav_apps, destination(main));
        idle(100);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void bannerWithAdsOn_showsTheShimmerUntilTheAdLoads_andLeavesWhenAdsGoOff() {
        SplashTiming.enableAds.setValue(true);
        MainActivity main = startMain();
        AdaptiveBannerView banner = attachBanner(main);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Before the ad loads, the banner's only child is its own binding root, the placeholder.
        assertEquals(banner.binding.getRoot(), banner.getChildAt(0));

        idle(100);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The loaded AdView replaces the placeholder, and its first child takes the same height as
        // the placeholder's content layout.
        assertEquals(banner.binding.contentLayout.getLayoutParams().height,
                ((ViewGroup) banner.getChildAt(0)).getChildAt(0).getLayoutParams().height);

        SplashTiming.enableAds.setValue(false);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void appOpenWithAdsOn_firstStartLoadsAnAd_nextStartShowsIt() {
        SplashTiming.enableAds.setValue(true);
        MainActivity main = startMain();
        // The process lifecycle is cast to LifecycleRegistry so the test can send process start
        // and stop events itself.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(100);
        // The first start only loads an ad; nothing is shown yet.
        assertNull(shadowOf(main).getNextStartedActivity());

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // On the next start the ad is shown at once with isShowingAd true, and 100 ms later it is
        // no longer reported as showing.
        assertTrue(isAdActivity(shadowOf(main).getNextStartedActivity()));
        assertTrue(AppOpenManager.isShowingAd);
        idle(100);
        assertFalse(AppOpenManager.isShowingAd);
    }

    private static PromoApp startPromo(String documentId, String name, String packageName) {
        PromoApp promoApp = new PromoApp();
        promoApp.setDocumentId(documentId);
        promoApp.setName(name);
        promoApp.setPackageName(packageName);
        promoApp.setStartPromo(true);
        return promoApp;
    }

    @Test
    public void startPromo_showsAnAppNotInstalled_andItsCardOpensTheStorePage() throws Exception {
        // The app's own package counts as installed, so of the two promos only the other one
        // should be offered.
        String installed = org.robolectric.RuntimeEnvironment.getApplication().getPackageName();
        // The insert runs on its own thread and is joined, so the rows are stored before the main
        // screen reads them.
        Thread insert = new Thread(() -> PromoDatabaseHolder.database.promoAppDao().insertAll(Arrays.asList(
                startPromo("promo-installed", "Installed App", installed),
                startPromo("promo-new", "New App", "com.example.promo.notinstalled"))));
        insert.start();
        insert.join();

        MainActivity main = startMain();
        // The promo dialog appears only after background work, so the looper is idled until a
        // dialog exists.
        waitFor("the start promo", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New App", ((TextView) dialog.findViewById(R.id.nameView)).getText().toString());

        ((View) dialog.findViewById(R.id.nameView).getParent()).performClick();
        // Clicking the name's parent card closes the dialog and opens an ACTION_VIEW store URL for
        // the uninstalled package, followed by further query parameters.
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith(
                "http://play.google.com/store/apps/details?id=com.example.promo.notinstalled&"));
    }
}
