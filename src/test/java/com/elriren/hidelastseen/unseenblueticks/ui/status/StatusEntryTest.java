/*
 * Robolectric tests, run under StatusTestApp, that press the Status button on the main screen and
 * check where it leads. Without storage permission it asks for WRITE_EXTERNAL_STORAGE. With
 * permission but without a grant on the media folder, it opens ScopedStoragePermissionActivity,
 * whose two pages lead to the system folder picker. Permissions, the primary volume and folder
 * grants are set through StatusTestEnv before home() builds the main activity. After each test,
 * the activities built there are destroyed.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status;

import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.addPrimaryVolume;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.app;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.grantFolder;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.grantStorage;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.home;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.idle;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.mediaTree;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.ScopedStoragePermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Home → Status: the storage permission request, the folder-access guide and its folder picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StatusTestApp.class)
public class StatusEntryTest {

    @After
    public void tearDown() {
        // Destroys every activity built through StatusTestEnv.start, so none is still alive when
        // the next test starts.
        StatusTestEnv.tearDown();
    }

    @Test
    public void withoutStoragePermission_theButtonAsksForIt() {
        // No permission has been granted in this test before the button is pressed.
        MainActivity main = home();
        main.findViewById(R.id.btnStatus).performClick();

        // Robolectric records a permission request as a started activity with this action. The
        // array check shows that only WRITE_EXTERNAL_STORAGE was requested.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(main).getAction());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void withoutFolderGrant_theGuideLeadsToThePickerAndThenToTheStatuses() {
        grantStorage();
        // Registers a primary emulated volume before the guide is built; the picker intent below
        // is checked for an initial URI on that primary storage.
        addPrimaryVolume();
        MainActivity main = home();
        main.findViewById(R.id.btnStatus).performClick();
        Intent toGuide = nextStarted(main);
        assertEquals(ScopedStoragePermissionActivity.class.getName(), toGuide.getComponent().getClassName());

        // Built through StatusTestEnv.start, so tearDown destroys the guide along with Home.
        Activity guide = StatusTestEnv.start(ScopedStoragePermissionActivity.class, toGuide);
        ViewPager pages = guide.findViewById(R.id.viewPager);
        Button action = guide.findViewById(R.id.btnAction);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(guide.getString(R.string.next), action.getText().toString());
        action.performClick();
        // Advancing 500 ms lets the page change finish. The pager then moves from page 0 to 1, and
        // the button label changes from next to allow.
        idle(500);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(guide.getString(R.string.allow), action.getText().toString());

        // The last page opens the system folder picker at Android/media.
        action.performClick();
        // The picker is started for a result, so it is read from the for-result queue rather than
        // from getNextStartedActivity.
        ShadowActivity.IntentForResult picker = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Android/media"),
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));

        // Backing out of the picker keeps the guide open.
        shadowOf(guide).clearNextStartedActivities();
        shadowOf(guide).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(guide.isFinishing());

        // A second try opens a new picker. A RESULT_OK carrying the media tree must make the guide
        // persist that grant, start StatusActivity and finish itself.
        action.performClick();
        picker = shadowOf(guide).getNextStartedActivityForResult();
        shadowOf(guide).clearNextStartedActivities();
        shadowOf(guide).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(mediaTree()));
        // No grant was taken earlier in this test, so the persisted grant from the picker result
        // is entry 0.
        assertEquals(mediaTree(), app().getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(StatusActivity.class.getName(), nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aGrantOnAnotherFolder_doesNotCount() {
        grantStorage();
        // The grant is on the Android folder, a parent of Android/media, yet the button still
        // leads to the guide. A grant on another tree does not count as access to the media
        // folder.
        grantFolder(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid"));
        MainActivity main = home();
        main.findViewById(R.id.btnStatus).performClick();

        assertEquals(ScopedStoragePermissionActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
