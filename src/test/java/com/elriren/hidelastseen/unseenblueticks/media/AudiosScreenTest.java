/*
 * Robolectric tests cover the Audios screen opened from Home. Voice notes are files one folder
 * below Common.VOICE_FOLDER; tapping one plays it through the app's content provider, and the
 * action mode downloads or deletes exactly the selected files. The tab, list and items helpers
 * reach the first pager page, its RecyclerView and the LiveData list held by its view model.
 * openAudios grants storage, clicks the Home button and waits until the view model's progress
 * turns false, so every test starts from a loaded list.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import static com.elriren.hidelastseen.unseenblueticks.media.MediaTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosActivity;
import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosFragment;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Home → Audios: voice notes one folder below the voice folder, play through the provider, delete / download. */
@RunWith(RobolectricTestRunner.class)
public class AudiosScreenTest {

    static AudiosFragment tab(AudiosActivity audios) {
        return (AudiosFragment) tabs(audios, R.id.audiosPager).get(0);
    }

    static RecyclerView list(AudiosActivity audios) {
        return tab(audios).requireView().findViewById(R.id.rvAudios);
    }

    static List<MediaFile> items(AudiosActivity audios) {
        // The value is read straight from the LiveData, so callers go through openAudios to get a
        // loaded list.
        return tab(audios).getBinding().getAudioViewModel().getReceivedAudiosLive().getValue();
    }

    static AudiosActivity openAudios() {
        grantStorage();
        AudiosActivity audios = openFromHome(startMain(), R.id.btnAudios, AudiosActivity.class);
        // Boolean.FALSE.equals also copes with progress still being null before loading begins.
        await("voice notes loaded", () -> Boolean.FALSE.equals(
                tab(audios).getBinding().getAudioViewModel().progress.getValue()));
        return audios;
    }

    @Test
    public void homeAudios_listsVoiceNotesNewestFirst_tapPlaysThroughTheProvider() {
        file(new File(Common.VOICE_FOLDER, "202401"), "PTT-old.opus", 3);
        file(new File(Common.VOICE_FOLDER, "202402"), "PTT-new.opus", 1);
        file(new File(Common.VOICE_FOLDER, "202402"), "PTT-mid.opus", 2);
        // A file lying directly in the voice folder is expected to stay out of the list.
        file(Common.VOICE_FOLDER, "loose.opus", 0);               // not in a sub-folder: not listed

        AudiosActivity audios = openAudios();
        assertEquals(1, tabs(audios, R.id.audiosPager).size());
        assertEquals(Arrays.asList("PTT-new.opus", "PTT-mid.opus", "PTT-old.opus"), names(items(audios)));

        // Row 1 is PTT-mid.opus in the expected new, mid, old order.
        holder(list(audios), 1).itemView.performClick();
        Intent play = shadowOf(audios).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("audio/*", play.getType());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = play.getData();
        assertEquals("com.elriren.hidelastseen.unseenblueticks.provider", uri.getAuthority());
        // Reading through the provider must give the file's name and a size equal to the length of
        // that name.
        assertEquals("PTT-mid.opus " + "PTT-mid.opus".length(), nameAndSize(uri));
    }

    @Test
    public void noAudioPlayer_showsAToast() {
        file(new File(Common.VOICE_FOLDER, "202401"), "PTT.opus", 1);
        AudiosActivity audios = openAudios();
        // checkActivities(true) makes startActivity fail when no activity resolves the intent,
        // which stands for having no audio player.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        holder(list(audios), 0).itemView.performClick();
        assertEquals(audios.getString(R.string.audio_player_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selection_downloadThenDelete_actOnExactlyTheSelected() {
        File week = new File(Common.VOICE_FOLDER, "202401");
        File a = file(week, "a.opus", 1);
        File b = file(week, "b.opus", 2);
        File c = file(week, "c.opus", 3);
        AudiosActivity audios = openAudios();

        // Row 2 holds c.opus, so the download must copy only that file.
        holder(list(audios), 2).itemView.performLongClick();
        actionModeItem(audios, R.id.action_download);
        await("copy written", () -> new File(Common.MEDIA_DOWNLOADS_DIR, "c.opus").exists());
        assertFalse(new File(Common.MEDIA_DOWNLOADS_DIR, "a.opus").exists());

        holder(list(audios), 0).itemView.performLongClick();
        holder(list(audios), 1).itemView.performClick();
        // The action mode title counts the selected rows: the long-clicked row 0 plus the clicked
        // row 1 make 2.
        assertEquals("2", actionModeBar(audios).getTitle().toString());
        actionModeItem(audios, R.id.action_delete);
        // Confirms the delete dialog; the files are removed in the background, hence the wait.
        confirmDelete();
        await("files deleted", () -> !a.exists() && !b.exists());
        assertTrue(c.exists());
        assertEquals(Arrays.asList("c.opus"), names(items(audios)));
    }
}
