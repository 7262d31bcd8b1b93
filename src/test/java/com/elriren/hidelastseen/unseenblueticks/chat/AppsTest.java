/*
 * Drives the home screen's Apps button into AppsFragment and checks which supported apps it lists
 * and in what order, then toggles rows and feeds notifications to NLService to see which chats get
 * stored. Fake packages are registered with Robolectric's package manager, and each app's
 * monitored flag is written through setMonitored before the screen opens. Common.supportedApps and
 * the database are static and shared with other tests in the same JVM, so the list is deduplicated
 * first and every chat title is made unique.
 */
package com.elriren.hidelastseen.unseenblueticks.chat;

import static com.elriren.hidelastseen.unseenblueticks.chat.ChatTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.fragments.AppsFragment;
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Home → Apps: the installed supported apps and the switch that decides what is captured. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppsTest {

    /**
     * Registers a package with the shadow package manager so the app sees it as installed;
     * nonLocalizedLabel supplies a label without needing a string resource.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Reads tvName for every adapter position in adapter order, going through row() so each holder
     * is scrolled into view and bound before its text is read.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((TextView) row(list, i).itemView.findViewById(R.id.tvName)).getText().toString());
        return names;
    }

    @Test
    public void homeApps_listsInstalledSupportedApps_andTheSwitchDecidesWhatIsCaptured() {
        // Every start of the app in this JVM appends the supported apps again; one start's worth.
        List<String> supported = new ArrayList<>(new LinkedHashSet<>(Common.supportedApps));
        // Clearing and refilling keeps the same list object, so any code holding
        // Common.supportedApps sees the deduplicated contents; LinkedHashSet keeps first-seen
        // order.
        Common.supportedApps.clear();
        Common.supportedApps.addAll(supported);
        install(Common.WHATS_APP_PACKAGE, "WhatsApp");
        install(Common.TELEGRAM_PACKAGE, "Telegram");
        install(Common.VIBER_PACKAGE, "Viber");
        // Installed but not supported, so the expected list below leaves it out: only supported
        // packages are shown.
        install("com.example.notes", "Notes");
        // Telegram and Viber are stored as switched off, and WhatsApp gets no stored flag here;
        // the expected order puts WhatsApp first, then Viber, then Telegram.
        setMonitored(Common.TELEGRAM_PACKAGE, "Telegram", false);
        setMonitored(Common.VIBER_PACKAGE, "Viber", false);

        MainActivity main = openHome();
        main.findViewById(R.id.btnApps).performClick();
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment apps = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(apps instanceof AppsFragment);
        RecyclerView list = apps.requireView().findViewById(R.id.rvSupportedApps);
        View loading = apps.requireView().findViewById(R.id.progressIndicator);
        // The list only counts as loaded once the adapter is set and the progress indicator has
        // gone; checking only one of the two could read a half-filled list.
        waitFor("the apps", () -> list.getAdapter() != null && loading.getVisibility() != View.VISIBLE);
        assertEquals("monitored first, then in the supported order",
                List.of("WhatsApp", "Viber", "Telegram"), names(list));

        // Each post() calls onNotificationPosted directly on this service instance.
        NLService service = Robolectric.setupService(NLService.class);
        // Position 2 is Telegram, going by the order asserted above; tapping the row switches it
        // on and ticks its checkbox.
        row(list, 2).itemView.performClick();
        idle();
        assertTrue(((CheckBox) row(list, 2).itemView.findViewById(R.id.enabled)).isChecked());
        String kept = unique("Kim");
        post(service, Common.TELEGRAM_PACKAGE, kept, "hi", null);
        // Storing runs on another thread, so the test polls until the chat row appears.
        waitFor("the Telegram chat stored", () -> chat(Common.TELEGRAM_PACKAGE, kept) != null);

        // A second tap switches Telegram off again, and the repository reflects that.
        row(list, 2).itemView.performClick();
        idle();
        assertFalse(Repository.isAppEnabled(Common.TELEGRAM_PACKAGE));
        String dropped = unique("Lou"), marker = unique("Max");
        post(service, Common.TELEGRAM_PACKAGE, dropped, "hi", null);
        // The WhatsApp post comes after the Telegram one; waiting for that later chat gives the
        // Telegram notification time to be handled before its absence is asserted.
        post(service, Common.WHATS_APP_PACKAGE, marker, "hi", null);
        waitFor("a later WhatsApp chat stored", () -> chat(Common.WHATS_APP_PACKAGE, marker) != null);
        assertNull(chat(Common.TELEGRAM_PACKAGE, dropped));

        // WhatsApp at row 0 refuses to be switched off: it stays enabled and a toast says why.
        row(list, 0).itemView.performClick();
        idle();
        assertTrue(Repository.isAppEnabled(Common.WHATS_APP_PACKAGE));
        assertEquals("Can't remove WhatsApp.", ShadowToast.getTextOfLatestToast());
    }
}
