/*
 * Runs each of the three Home media buttons without granting storage permission. Each click must
 * start only the platform permission request, asking for exactly WRITE_EXTERNAL_STORAGE, and must
 * open no media screen.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Without storage permission the media buttons open nothing and ask for it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPermissionTest {

    @Test
    public void withoutStoragePermission_photosVideosAudiosAskForItAndOpenNothing() {
        for (int button : new int[]{R.id.btnPhotos, R.id.btnVideos, R.id.btnAudios}) {
            // A fresh MainActivity for each button keeps intents started by the previous click out
            // of the queue.
            MainActivity main = startMain();
            main.findViewById(button).performClick();
            idle();
            // Robolectric records a permission request as a started activity with
            // ACTION_REQUEST_PERMISSIONS, and it must be the first intent started.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
            // The queue is then empty, so the click started no media screen.
            assertNull(shadowOf(main).getNextStartedActivity());
            ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        }
    }
}
