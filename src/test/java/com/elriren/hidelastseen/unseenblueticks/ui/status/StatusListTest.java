/*
 * Robolectric tests of StatusActivity, mostly reached from Home through openStatusesFromHome,
 * which grants storage permission and the media-folder grant first. Each test places files with
 * fixed modification times in the messenger, business and saved folders. The tab lists load in the
 * background, so each test polls with waitUntil until the rows land before reading them. The tests
 * cover list order and filtering, downloading into the saved folder, share intents through the
 * FileProvider, the panel shown without the folder grant, and deleting a saved status from the
 * photo viewer.
 */
package com.elriren.hidelastseen.unseenblueticks.ui.status;

import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.businessStatuses;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.grantStorage;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.holder;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.items;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.mediaTree;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.messengerStatuses;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.names;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.nextStarted;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.openStatusesFromHome;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.placeStatus;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.tab;
import static com.elriren.hidelastseen.unseenblueticks.ui.status.StatusTestEnv.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.ui.status.models.Status;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The status screen: its three tabs, the rows' download and share buttons, and the folder panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StatusTestApp.class)
public class StatusListTest {

    @After
    public void tearDown() {
        // Destroys the activities built during the test so they do not carry into the next one.
        StatusTestEnv.tearDown();
    }

    @Test
    public void theThreeTabsListTheirFoldersNewestFirst() throws Exception {
        // older.jpg is dated 500 seconds before newer.mp4 (1_700_000_000_000 against
        // 1_700_000_500_000), so newest-first order puts newer.mp4 in row 0.
        placeStatus(messengerStatuses(), "older.jpg", 1_700_000_000_000L);
        placeStatus(messengerStatuses(), "newer.mp4", 1_700_000_500_000L);
        // .nomedia is the newest entry, and folder.jpg below is a directory. The messenger tab
        // still expects exactly two rows, so both are left out of the list.
        placeStatus(messengerStatuses(), ".nomedia", 1_700_000_900_000L);
        new File(messengerStatuses(), "folder.jpg").mkdir();
        placeStatus(businessStatuses(), "business.jpg", 1_700_000_100_000L);
        // A file in the downloads folder belongs only to the Saved tab at index 2.
        placeStatus(Common.STATUS_DOWNLOADS_DIR, "kept.jpg", 1_700_000_200_000L);

        StatusActivity statuses = openStatusesFromHome();
        ViewPager pager = statuses.findViewById(R.id.viewPager);
        assertEquals("WhatsApp", pager.getAdapter().getPageTitle(0));
        assertEquals("Business", pager.getAdapter().getPageTitle(1));
        assertEquals("Saved", pager.getAdapter().getPageTitle(2));

        // The three tabs load separately, so the wait covers all three counts together: 2, 1 and
        // 1.
        waitUntil("the tabs to load", () -> tab(statuses, 0).getAdapter().getItemCount() == 2
                && tab(statuses, 1).getAdapter().getItemCount() == 1 && tab(statuses, 2).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("newer.mp4", "older.jpg"), names(tab(statuses, 0)));
        assertEquals(Arrays.asList("business.jpg"), names(tab(statuses, 1)));
        assertEquals(Arrays.asList("kept.jpg"), names(tab(statuses, 2)));
        // Each tab's list sits in a page that also holds the empty view and the allow panel. With
        // rows loaded and access granted, both of those stay hidden.
        for (int i = 0; i < 3; i++) {
            View page = (View) tab(statuses, i).getParent();
            assertTrue(tab(statuses, i).isShown());
            assertEquals(View.GONE, page.findViewById(R.id.viewNoStatus).getVisibility());
            assertFalse(page.findViewById(R.id.btnAllow).isShown());
        }
        // The video row shows its play mark; only the first two tabs offer download.
        assertEquals(View.VISIBLE, holder(tab(statuses, 0), 0).itemView.findViewById(R.id.ivPlay).getVisibility());
        // Row 1 is older.jpg, an image, so its play mark is gone.
        assertEquals(View.GONE, holder(tab(statuses, 0), 1).itemView.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.VISIBLE, holder(tab(statuses, 0), 0).itemView.findViewById(R.id.ivDownload).getVisibility());
        // The saved row hides its download button.
        assertEquals(View.GONE, holder(tab(statuses, 2), 0).itemView.findViewById(R.id.ivDownload).getVisibility());
    }

    @Test
    public void download_copiesTheStatusAndItAppearsInTheSavedTabMarkedSaved() throws Exception {
        File original = placeStatus(messengerStatuses(), "sunset.jpg", 1_700_000_000_000L);
        StatusActivity statuses = openStatusesFromHome();
        RecyclerView messenger = tab(statuses, 0);
        RecyclerView saved = tab(statuses, 2);
        // The empty view lives in the page that contains the saved list, not in the list itself.
        View savedEmpty = ((View) saved.getParent()).findViewById(R.id.viewNoStatus);
        waitUntil("the messenger tab", () -> messenger.getAdapter().getItemCount() == 1);
        // Before the download, the saved tab has no files, so its empty view shows.
        assertEquals(View.VISIBLE, savedEmpty.getVisibility());

        // The toast is checked right after the click, but the saved tab gets the new row only
        // later, so that part is awaited.
        holder(messenger, 0).itemView.findViewById(R.id.ivDownload).performClick();
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast());
        waitUntil("the saved tab", () -> saved.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, savedEmpty.getVisibility());

        // The copy keeps the source file name inside STATUS_DOWNLOADS_DIR and has the same bytes.
        File copy = new File(Common.STATUS_DOWNLOADS_DIR, "sunset.jpg");
        assertArrayEquals(Files.readAllBytes(original.toPath()), Files.readAllBytes(copy.toPath()));
        Status savedStatus = items(saved).get(0);
        // The saved row points at the copy. Both the saved item and the messenger item are marked
        // downloaded after the copy.
        assertEquals(copy.getPath(), savedStatus.getFilePath());
        assertTrue(savedStatus.isDownloaded());
        assertTrue(items(messenger).get(0).isDownloaded());

        // A saved status is not copied again.
        copy.delete();
        // The copy was deleted first, so a second copy would make the file exist again. After 500
        // ms of looper time, it is still absent and the saved tab still has one row.
        holder(messenger, 0).itemView.findViewById(R.id.ivDownload).performClick();
        StatusTestEnv.idle(500);
        assertFalse(copy.exists());
        assertEquals(1, saved.getAdapter().getItemCount());
    }

    @Test
    public void share_firesAChooserForTheStatusFile() throws Exception {
        File original = placeStatus(messengerStatuses(), "quote.jpg", 1_700_000_000_000L);
        StatusActivity statuses = openStatusesFromHome();
        RecyclerView messenger = tab(statuses, 0);
        waitUntil("the messenger tab", () -> messenger.getAdapter().getItemCount() == 1);

        holder(messenger, 0).itemView.findViewById(R.id.ivShare).performClick();
        // The share button starts a chooser that wraps an ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = nextStarted(statuses);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is the FileProvider URI for the original file under that authority, and the
        // send intent carries the read-grant flag.
        assertEquals(FileProvider.getUriForFile(statuses, "com.elriren.hidelastseen.unseenblueticks.provider", original), shared);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Saved in this run, the copy is shared through the provider too.
        RecyclerView saved = tab(statuses, 2);
        // Downloads first, so the saved tab holds a copy made during this test before its own
        // share button is pressed.
        holder(messenger, 0).itemView.findViewById(R.id.ivDownload).performClick();
        waitUntil("the saved tab", () -> saved.getAdapter().getItemCount() == 1);
        holder(saved, 0).itemView.findViewById(R.id.ivShare).performClick();
        Uri savedUri = nextStarted(statuses).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the content URI back through the resolver works only if the provider maps the
        // downloads folder. StatusTestApp arranges that for each test.
        assertEquals("content", savedUri.getScheme());
        try (InputStream in = statuses.getContentResolver().openInputStream(savedUri)) {
            assertArrayEquals(Files.readAllBytes(original.toPath()), IOUtils.toByteArray(in));
        }
    }

    @Test
    public void withoutFolderGrant_theStatusTabsShowThePanel_andThePickedFolderUnlocksThem() throws Exception {
        // No folder grant is taken here. StatusActivity is started directly, because Home would
        // route to the guide without that grant.
        placeStatus(messengerStatuses(), "morning.jpg", 1_700_000_000_000L);
        grantStorage();
        StatusTestEnv.addPrimaryVolume();
        StatusActivity statuses = StatusTestEnv.start(StatusActivity.class, new Intent(StatusTestEnv.app(), StatusActivity.class));
        // Advancing 500 ms lets the tabs settle into their no-access state before the panels are
        // checked.
        StatusTestEnv.idle(500);
        View messengerPage = (View) tab(statuses, 0).getParent();
        // Both messenger-folder tabs show the allow panel.
        assertTrue(messengerPage.findViewById(R.id.btnAllow).isShown());
        assertTrue(((View) tab(statuses, 1).getParent()).findViewById(R.id.btnAllow).isShown());
        // The saved tab needs the storage permission only.
        assertFalse(((View) tab(statuses, 2).getParent()).findViewById(R.id.btnAllow).isShown());

        // The panel's button starts the folder picker for a result, so it is read from the
        // for-result queue.
        messengerPage.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(statuses).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Returning the media tree with RESULT_OK is what unlocks the tabs below.
        shadowOf(statuses).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(mediaTree()));

        // The panel must first go away, and then the list must be visible with its one row.
        waitUntil("the panel to go", () -> !messengerPage.findViewById(R.id.btnAllow).isShown());
        waitUntil("the list", () -> tab(statuses, 0).isShown() && tab(statuses, 0).getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("morning.jpg"), names(tab(statuses, 0)));
    }

    @Test
    public void aSavedStatus_opensInThePhotoViewerWithDelete_andLeavesTheTabOnceDeleted() throws Exception {
        // A file in the downloads folder appears only in the saved tab.
        File kept = placeStatus(Common.STATUS_DOWNLOADS_DIR, "kept.jpg", 1_700_000_000_000L);
        StatusActivity statuses = openStatusesFromHome();
        RecyclerView saved = tab(statuses, 2);
        waitUntil("the saved tab", () -> saved.getAdapter().getItemCount() == 1);

        // Tapping the row opens the photo viewer for a result. The intent carries the file path
        // and has delete enabled.
        holder(saved, 0).itemView.performClick();
        ShadowActivity.IntentForResult viewer = shadowOf(statuses).getNextStartedActivityForResult();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals(kept.getPath(), viewer.intent.getStringExtra("EXTRA_FILE_PATH"));
        assertTrue(viewer.intent.getBooleanExtra(PhotoViewerActivity.EXTRA_ENABLE_DELETE, false));

        // The viewer deleted the file and reports it.
        kept.delete();
        // The file is already gone, as the viewer would leave it, when the MEDIA_DELETED result
        // arrives. The tab must then drop the row.
        shadowOf(statuses).receiveResult(viewer.intent, PhotoViewerActivity.MEDIA_DELETED, null);
        waitUntil("the row to go", () -> saved.getAdapter().getItemCount() == 0);
        // With its only row removed, the saved tab shows its empty view again.
        assertEquals(View.VISIBLE, ((View) saved.getParent()).findViewById(R.id.viewNoStatus).getVisibility());
    }
}
