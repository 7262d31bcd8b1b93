/*
 * Tests NLService's media backup by feeding it notifications built with Messenger, writing real
 * files into the messenger's media folders, and polling for backup copies, a local broadcast and
 * the stored messages. setUp creates the four watched folders and a fresh service, and tearDown
 * destroys it. The first test follows one photo from start to finish. It checks that the photo is
 * copied, that deleting it broadcasts the backup path, and that a "was deleted" notice with the
 * photo's when value attaches that path to the stored message. It also checks the posted
 * notification that opens the photo viewer. The second test checks that a file arriving while
 * storage permission is denied gets no backup, even once permission is granted.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.WHATSAPP;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.await;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.awaitMessages;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.chat;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.post;
import static com.elriren.hidelastseen.unseenblueticks.service.Messenger.unique;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elriren.hidelastseen.unseenblueticks.activities.PhotoViewerActivity;
import com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

/**
 * The media backup NLService runs while storage permission is granted: files the messenger puts
 * in its photo and video folders are copied, and a deleted one is reported and linked to the
 * "was deleted" message that follows. Robolectric delivers the FileObservers' events.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBackupTest {
    /**
     * The id under which the service posts its media-deleted notification; the shadow
     * NotificationManager looks the notification up by this id.
     */
    private static final int MEDIA_DELETED_NOTIFICATION = 111;

    private Application app;
    /**
     * Kept so that tearDown destroys the same service instance the test fed.
     */
    private ServiceController<NLService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // mkdirs returns false when the folder already exists, so isDirectory also accepts folders
        // left from an earlier test. The assertion fails only when a folder cannot be made.
        for (File folder : new File[]{Common.PHOTO_FOLDER, Common.PRIVATE_PHOTO_FOLDER, Common.VIDEO_FOLDER, Common.PRIVATE_VIDEO_FOLDER}) {
            assertTrue(folder.mkdirs() || folder.isDirectory());
        }
        controller = Robolectric.buildService(NLService.class).create();
    }

    @After
    public void tearDown() {
        // Each test builds its own service in setUp; destroying it here ends the one that test
        // used before the next test creates another.
        controller.destroy();
    }

    /** Any message from the messenger makes the service check its observers. */
    private void messengerPostsAMessage() {
        // A unique title lets the chat lookup find only this post's row. Waiting for that row
        // shows the service has handled the post before the caller writes a file.
        String title = unique("Ann");
        controller.get().onNotificationPosted(post(WHATSAPP, title, "hi"));
        await(() -> chat(WHATSAPP, title));
    }

    /** The messenger writes a file (an image) elsewhere and moves it into the folder, complete. */
    private static File receiveFile(File folder, String name) throws IOException {
        // A 4×4 RGB image is enough for a valid PNG file; the content is the same whatever
        // extension the caller gives the name.
        File download = File.createTempFile("download", ".png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", download);
        File photo = new File(folder, name);
        // Without REPLACE_EXISTING, the move throws if a file of that name is already in the
        // folder.
        Files.move(download.toPath(), photo.toPath());
        return photo;
    }

    @Test
    public void backup_copiesNewPhoto_reportsItsDeletion_andLinksItToTheDeletedMessage() throws Exception {
        // Granted before the first notification, so the service handles that post with permission
        // already in place.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String ann = unique("Ann");
        // Kept whole because its when value is what the later deletion notice must repeat to be
        // tied to this message.
        StatusBarNotification photoMessage = post(WHATSAPP, ann, "\uD83D\uDCF7 Photo");
        controller.get().onNotificationPosted(photoMessage);
        // A size of 1 means the photo message is stored before the file appears.
        awaitMessages(WHATSAPP, ann, list -> list.size() == 1);

        File photo = receiveFile(Common.PHOTO_FOLDER, "IMG-1.png");
        File backup = new File(Common.photoBackupFolder, "IMG-1.png");
        // The copy can exist before it is fully written. Waiting for equal lengths keeps the byte
        // comparison from seeing a partial backup.
        await(() -> backup.length() == photo.length());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(backup.toPath()));

        // A lambda can only capture effectively final locals, so the path goes into a holder.
        // await polls it and returns the value once it is non-null.
        AtomicReference<String> broadcastPath = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcastPath.set(intent.getStringExtra(NLService.EXTRA_FILE_PATH));
            }
        }, new IntentFilter(NLService.ACTION_MEDIA_DELETED));
        // The broadcast must name the backup path, not the original, because the original no
        // longer exists after this delete.
        assertTrue(photo.delete());
        assertEquals(backup.getAbsolutePath(), await(broadcastPath::get));

        // Reusing the photo message's when value marks this "was deleted" notice as being about
        // that message, rather than about a new one.
        controller.get().onNotificationPosted(post(WHATSAPP, ann, "This message was deleted", photoMessage.getNotification().when));
        // Waits until the first stored message for the chat is flagged deleted, then checks that
        // it points at the backup file.
        HiddenMessage deleted = awaitMessages(WHATSAPP, ann, list -> list.get(0).isDeleted()).get(0);
        assertEquals(backup.getAbsolutePath(), deleted.getFilePath());

        Notification mediaDeleted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(MEDIA_DELETED_NOTIFICATION);
        assertEquals("Media message deleted", mediaDeleted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // As with any PendingIntent over several intents, the last saved intent is the activity a
        // tap opens.
        Intent[] tap = shadowOf(mediaDeleted.contentIntent).getSavedIntents();
        Intent viewer = tap[tap.length - 1];
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the backup path under the literal key "EXTRA_FILE_PATH".
        assertEquals(backup.getAbsolutePath(), viewer.getStringExtra("EXTRA_FILE_PATH"));
    }

    @Test
    public void backup_watchesNothingUntilPermissionIsGranted() throws Exception {
        // While permission is denied, VID-1 arrives even though the service has just handled a
        // post.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        messengerPostsAMessage();
        receiveFile(Common.VIDEO_FOLDER, "VID-1.mp4");

        // After the grant, a new post prompts the service to check its observers again before
        // VID-2 arrives.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        messengerPostsAMessage();
        receiveFile(Common.VIDEO_FOLDER, "VID-2.mp4");

        // VID-2 is awaited first, so copying is known to work by now. VID-1's missing copy
        // therefore means it was skipped, not that a copy is still in progress.
        await(() -> new File(Common.videoBackupFolder, "VID-2.mp4").exists());
        assertFalse(new File(Common.videoBackupFolder, "VID-1.mp4").exists());
    }
}
