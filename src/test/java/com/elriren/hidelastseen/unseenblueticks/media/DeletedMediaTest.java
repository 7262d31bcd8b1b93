/*
 * Robolectric tests of the recovered-media screen reached from Home, which lists backup files
 * newest first under date headers. Each test calls grantStorage and writes files before opening
 * the screen, because the tests expect the listing made on open to include them. Files written
 * later reach the screen only through NLService.sendDeletedMediaBroadcast. The static helpers
 * openDeletedMedia, list and adapter are also used by PhotoViewerTest to reach the same list.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.activities.MainActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.activities.VideoPlayerActivity;
import com.elriren.hidelastseen.unseenblueticks.adapters.MediaAdapter;
import com.elriren.hidelastseen.unseenblueticks.fragments.DeletedMediaFragment;
import com.elriren.hidelastseen.unseenblueticks.service.NLService;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import xyz.sangcomz.stickytimelineview.RecyclerSectionItemDecoration;
import xyz.sangcomz.stickytimelineview.TimeLineRecyclerView;

/** The recovered-media screen (main graph's actionDeletedMedia): dated list, live adds, open, select. */
@RunWith(RobolectricTestRunner.class)
public class DeletedMediaTest {

    /** Home → the recovered-media destination; waits until the backups are listed. */
    static DeletedMediaFragment openDeletedMedia(MainActivity main, int expected) {
        // Navigates with Home's controller, so main must still be showing HomeFragment when this
        // runs.
        NavHostFragment.findNavController(home(main)).navigate(R.id.actionDeletedMedia);
        // Runs the pending navigation so the destination becomes the host's primary navigation
        // fragment before it is read below.
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast throws if actionDeletedMedia leads anywhere but DeletedMediaFragment.
        DeletedMediaFragment fragment = (DeletedMediaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Polls while idling the main looper until the row count equals expected. With expected 0
        // this returns at once, since the adapter starts empty, so callers wanting a settled empty
        // screen must wait on something else.
        await("backups listed", () -> adapter(fragment).getItemCount() == expected);
        return fragment;
    }

    static TimeLineRecyclerView list(DeletedMediaFragment fragment) {
        // requireView throws if the fragment's view has not been created yet.
        return fragment.requireView().findViewById(R.id.recyclerViewMedia);
    }

    static MediaAdapter adapter(DeletedMediaFragment fragment) {
        return (MediaAdapter) list(fragment).getAdapter();
    }

    /**
     * Builds the header text the tests expect: the day of month, a space, then the full month name
     * from the default locale's getMonths(), indexed by the zero-based Calendar.MONTH.
     */
    static String dayTitle(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c.get(Calendar.DAY_OF_MONTH) + " " + new DateFormatSymbols().getMonths()[c.get(Calendar.MONTH)];
    }

    /**
     * Checks the listing and date headers, that a broadcast file is added live, and that a tap
     * opens the viewer matching the file type.
     */
    @Test
    public void backupsWithoutOriginal_listedNewestFirstUnderTheirDates_liveAdds_tapOpens() {
        grantStorage();
        file(Common.photoBackupFolder, "new.jpg", 0);
        File p = file(Common.privatePhotoBackupFolder, "p.jpg", 2);
        File v = file(Common.videoBackupFolder, "v.mp4", 2);
        // p and v are both two days old. v is moved one hour earlier, so it sorts after p, and
        // because NOW is noon it keeps the same date and section as p.
        v.setLastModified(p.lastModified() - HOUR);
        // kept.jpg exists both in PHOTO_FOLDER and in the backup folder, so it is left out and
        // only 3 rows are expected.
        file(Common.PHOTO_FOLDER, "kept.jpg", 1);
        file(Common.photoBackupFolder, "kept.jpg", 1);                 // original still there

        MainActivity main = startMain();
        DeletedMediaFragment fragment = openDeletedMedia(main, 3);
        MediaAdapter adapter = adapter(fragment);
        // Newest first: new.jpg (0 days), then p.jpg (2 days, noon), then v.mp4 (2 days, 11:00).
        assertEquals("new.jpg", adapter.get(0).getFile().getName());
        assertEquals("p.jpg", adapter.get(1).getFile().getName());
        assertEquals("v.mp4", adapter.get(2).getFile().getName());
        RecyclerSectionItemDecoration.SectionCallback sections = adapter.getSectionCallback();
        // Row 1 starts a header because its date differs from row 0. Row 2 does not, because it
        // shares p.jpg's date.
        assertTrue(sections.isSection(1));
        assertFalse(sections.isSection(2));
        assertEquals(dayTitle(NOW), sections.getSectionHeader(0).getTitle());
        assertEquals(dayTitle(NOW - 2 * DAY), sections.getSectionHeader(2).getTitle());

        // The new backup is written first, then a Robolectric-built service broadcasts its
        // absolute path.
        File lost = file(Common.photoBackupFolder, "lost.jpg", 0);
        Robolectric.buildService(NLService.class).create().get().sendDeletedMediaBroadcast(lost.getAbsolutePath());
        idle();
        assertEquals(4, adapter.getItemCount());
        // The live-added file lands at the end (index 3) even though it is the newest, so a live
        // add appends without re-sorting.
        assertEquals(lost, adapter.get(3).getFile());

        // Row 1 is still p.jpg because the live add went to the end. A photo opens
        // PhotoViewerActivity with its path in EXTRA_FILE_PATH.
        holder(list(fragment), 1).itemView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(p.getPath(), viewer.getStringExtra("EXTRA_FILE_PATH"));
        // Each getNextStartedActivity call takes the next intent from the queue, so this reads
        // only the intent started by the tap on row 2 (v.mp4).
        holder(list(fragment), 2).itemView.performClick();
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Ages 1, 2 and 3 days give rows a, b, c. The test checks that download, delete and select-all
     * each act only on the current selection.
     */
    @Test
    public void selection_downloadDeleteSelectAll_actOnExactlyTheSelected() {
        grantStorage();
        File a = file(Common.photoBackupFolder, "a.jpg", 1);
        File b = file(Common.photoBackupFolder, "b.jpg", 2);
        File c = file(Common.videoBackupFolder, "c.mp4", 3);
        MainActivity main = startMain();
        DeletedMediaFragment fragment = openDeletedMedia(main, 3);

        // A long click starts selection with a.jpg. A plain click during selection then adds
        // c.jpg, so the bar title shows the count "2".
        holder(list(fragment), 0).itemView.performLongClick();
        holder(list(fragment), 2).itemView.performClick();
        assertEquals("2", actionModeBar(main).getTitle().toString());
        actionModeItem(main, R.id.action_download);
        // The copies are written asynchronously, so the test polls until both selected files
        // appear in MEDIA_DOWNLOADS_DIR.
        await("copies written", () -> new File(Common.MEDIA_DOWNLOADS_DIR, "a.jpg").exists()
                && new File(Common.MEDIA_DOWNLOADS_DIR, "c.mp4").exists());
        assertFalse(new File(Common.MEDIA_DOWNLOADS_DIR, "b.jpg").exists());

        // Only b.jpg is deleted after this, so a and c are no longer selected once the download
        // has finished.
        holder(list(fragment), 1).itemView.performLongClick();
        // On this screen delete acts at once: there is no confirmDelete step, unlike the Photos
        // screen.
        actionModeItem(main, R.id.action_delete);
        assertTrue(a.exists() && c.exists());
        assertFalse(b.exists());
        assertEquals(2, adapter(fragment).getItemCount());

        holder(list(fragment), 0).itemView.performLongClick();
        // Select all covers only the two rows left after the delete, so the title reads "2".
        actionModeItem(main, R.id.action_select_all);
        assertEquals("2", actionModeBar(main).getTitle().toString());
    }

    /** A new date header starts at the first row and whenever the calendar date changes, not only the day of month. */
    @Test
    public void sections_startAtTheFirstRowAndOnTheSameDayOfAnotherMonthOrYear() {
        // now.jpg, month.jpg and year.jpg list in that order.
        grantStorage();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(NOW);
        file(Common.photoBackupFolder, "now.jpg", 0);
        // One month back keeps the day of month, unless the calendar clamps it, so rows 0 and 1
        // can share a day number.
        when.add(Calendar.MONTH, -1);
        file(Common.photoBackupFolder, "month.jpg", 0).setLastModified(when.getTimeInMillis());
        // The year is stepped back, then DAY_OF_YEAR is set again so that rows 1 and 2 share the
        // day of year even across a leap year. A header check that compares only one field would
        // therefore miss a section.
        int dayOfYear = when.get(Calendar.DAY_OF_YEAR);
        when.add(Calendar.YEAR, -1);
        when.set(Calendar.DAY_OF_YEAR, dayOfYear);
        file(Common.photoBackupFolder, "year.jpg", 0).setLastModified(when.getTimeInMillis());

        RecyclerSectionItemDecoration.SectionCallback sections =
                adapter(openDeletedMedia(startMain(), 3)).getSectionCallback();
        assertTrue(sections.isSection(0));
        assertTrue(sections.isSection(1));
        assertTrue(sections.isSection(2));
    }

    @Test
    public void noBackups_showsTheEmptyText_untilOneIsAddedLive() {
        grantStorage();
        // Passing 0 returns before loading has settled, so the empty text is awaited separately on
        // the next lines.
        DeletedMediaFragment fragment = openDeletedMedia(startMain(), 0);
        View empty = fragment.requireView().findViewById(R.id.texViewNoMedia);
        await("empty text", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(fragment).getVisibility());

        File lost = file(Common.photoBackupFolder, "lost.jpg", 0);
        // The broadcast alone must bring the list back without reopening the screen.
        Robolectric.buildService(NLService.class).create().get().sendDeletedMediaBroadcast(lost.getAbsolutePath());
        idle();
        assertEquals(View.VISIBLE, list(fragment).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
