/*
 * Exercises the remove-ads flow: each test opens RemoveAdsActivity from a later-run main screen's
 * drawer, clicks rows with 100 ms of looper time after each, and checks the destination in the
 * screen's own nav host, toasts, dialogs and the shared ads state. Claiming a reward stores an
 * ads-off deadline and turns SplashTiming.enableAds off, and the main screen's drawer counts down
 * to it and turns ads back on when it passes.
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
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.removeads.RemoveAdsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.SplashTiming;

/**
 * The remove-ads screens, opened from the drawer: the options, watching rewarded ads for an
 * ad-free period counted down in the drawer, and the purchase, which the stand-in store leaves
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @After
    public void tearDown() {
        AdsTesting.reset();
    }

    /**
     * The 300 ms of looper time lets the drawer's posted navigation run before the started intent
     * is read and the screen is built from it.
     */
    private static RemoveAdsActivity openFromDrawer() {
        MainActivity main = startMain();
        main.findViewById(R.id.nav_remove_ads).performClick();
        idle(300);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoveAdsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RemoveAdsActivity.class, next).setup().get();
    }

    private static int destination(RemoveAdsActivity activity) {
        return Navigation.findNavController(activity, R.id.navHostRemoveAds).getCurrentDestination().getId();
    }

    /**
     * Every click is followed by 100 ms of looper time so posted navigation, ad starts and toasts
     * have happened before the checks.
     */
    private static void click(RemoveAdsActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    private static boolean checked(RemoveAdsActivity activity, int id) {
        return ((CheckBox) activity.findViewById(id)).isChecked();
    }

    @Test
    public void drawerRemoveAds_opensTheOptions() {
        RemoveAdsActivity removeAds = openFromDrawer();
        assertEquals(R.id.adOptionsFragment, destination(removeAds));
        assertEquals(View.VISIBLE, removeAds.findViewById(R.id.viewOption1).getVisibility());
        assertEquals(View.VISIBLE, removeAds.findViewById(R.id.viewOption2).getVisibility());
        assertEquals(View.VISIBLE, removeAds.findViewById(R.id.viewOption3).getVisibility());
    }

    @Test
    public void watchingWhileAdsAreOff_isRefusedWithAToast() {
        RemoveAdsActivity removeAds = openFromDrawer();
        // Ads are off after reset, so picking the watch-ads option is refused and the screen stays
        // on the options.
        click(removeAds, R.id.viewOption2);
        assertEquals(removeAds.getString(R.string.ads_already_disabled), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.adOptionsFragment, destination(removeAds));
    }

    @Test
    public void twoRewardedAdsClaimed_turnAdsOffUntilTheDrawerCountdownEnds() {
        SplashTiming.enableAds.setValue(true);
        RemoveAdsActivity removeAds = openFromDrawer();
        click(removeAds, R.id.viewOption2);
        assertEquals(R.id.watchAdsFragment, destination(removeAds));

        // The first row starts AdActivity and ticks its checkbox; the second row is then ticked
        // the same way.
        click(removeAds, R.id.viewOption1);
        assertTrue(isAdActivity(shadowOf(removeAds).getNextStartedActivity()));
        assertTrue(checked(removeAds, R.id.cbOption1));
        click(removeAds, R.id.viewOption2);
        assertTrue(checked(removeAds, R.id.cbOption2));

        click(removeAds, R.id.viewClaimReward);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Two claimed ads give 20 minutes, where one gives 10 in a later test; the dialog message
        // is built from that number of minutes.
        assertEquals(removeAds.getString(R.string.ads_disabled_for, 20),
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        idle(100);
        assertEquals(false, SplashTiming.enableAds.getValue());
        // The stored deadline must lie between 19 and 20 minutes ahead: at most 20 because some
        // milliseconds have passed since it was set, with a minute of slack below.
        long adsOffFor = PrefsHelper.getAdsDisabledTimeStamp() - System.currentTimeMillis();
        assertTrue("ads off for " + adsOffFor + " ms", adsOffFor > 19 * 60_000 && adsOffFor <= 20 * 60_000);
        assertTrue(removeAds.isFinishing());

        // After one second of looper time the countdown in a new main screen starts with the
        // remaining-time text for 19 minutes.
        TextView countdown = startMain().findViewById(R.id.tvRemainingTime);
        idle(1000);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString(),
                countdown.getText().toString().startsWith(removeAds.getString(R.string.remaining_time, "19:")));
        // Idling the full 20 minutes passes the deadline: the countdown hides, ads come back on
        // and the stored deadline returns to -1.
        idle(20 * 60_000);
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(true, SplashTiming.enableAds.getValue());
        assertEquals(-1L, PrefsHelper.getAdsDisabledTimeStamp());
    }

    @Test
    public void optionThree_leavesTheAppUnpaid() throws InterruptedException {
        RemoveAdsActivity removeAds = openFromDrawer();
        TextView price = removeAds.findViewById(R.id.tvPrice);
        // The price text is filled in asynchronously, so waitFor idles and sleeps until it reads
        // $1.99.
        waitFor("the product's price", () -> price.getText().toString().equals("$1.99"));
        click(removeAds, R.id.viewOption3);
        // After the purchase row and 500 ms more, no dialog has opened, the screen is still open
        // and adsRemoved stays false.
        idle(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(removeAds.isFinishing());
        assertFalse(SplashTiming.adsRemoved);
    }

    @Test
    public void oneAdOption_claimNeedsTheAdAndAFurtherAdIsRefused() {
        SplashTiming.enableAds.setValue(true);
        RemoveAdsActivity removeAds = openFromDrawer();
        click(removeAds, R.id.viewOption1);
        // Picking the first option leaves one ad to watch, so the second ad row is hidden.
        assertEquals(View.GONE, removeAds.findViewById(R.id.viewOption2).getVisibility());

        click(removeAds, R.id.viewClaimReward);
        // Claiming before any ad is watched gives a toast and no dialog.
        assertEquals(removeAds.getString(R.string.watch_ads_first), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        click(removeAds, R.id.viewOption1);
        assertTrue(checked(removeAds, R.id.cbOption1));
        click(removeAds, R.id.viewOption1);
        // A second tap on the watched row is refused with the claim prompt, and
        // App.watchedVideoAds counts the single ad.
        assertEquals(removeAds.getString(R.string.claim_your_reward), ShadowToast.getTextOfLatestToast());
        assertEquals(1, App.watchedVideoAds);

        click(removeAds, R.id.viewClaimReward);
        assertEquals(removeAds.getString(R.string.ads_disabled_for, 10),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        // Claiming one ad gives 10 minutes and resets the watched-ad counter to 0.
        assertEquals(0, App.watchedVideoAds);
    }

    @Test
    public void drawerCountdown_withAnExpiredPeriod_staysHiddenAndClearsIt() {
        // A deadline one second in the past makes the new main screen hide the countdown and reset
        // the stored value to -1 during setup, without any idling.
        PrefsHelper.setAdsDisabledTargetTimeStamp(System.currentTimeMillis() - 1000);
        TextView countdown = startMain().findViewById(R.id.tvRemainingTime);
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(-1L, PrefsHelper.getAdsDisabledTimeStamp());
    }
}
