/*
 * Copies status files into a folder under external storage and lists what that folder holds.
 * Saving runs through an async stream that subscribes on a background scheduler and observes on
 * the main thread, so the boolean result reaches the callback on the main thread. The copy helper
 * streams bytes from the source into a file of the same name in the status folder.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import android.os.Environment;

import com.elriren.hidelastseen.unseenblueticks.base.BaseObserver;

import async.AsyncStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import emitter.ValueEmitter;

import v4.EmitterTask;

public class BackupUtils {

    private static final File BACKUP_DIR = new File(Environment.getExternalStorageDirectory(), "App");

    /**
     * Resolves to App/Media/.Statuses under the external storage root.
     */
    private static final File STATUS_DIR = new File(BACKUP_DIR.getPath() + "/" + "Media" + "/.Statuses");

    private static void copyStatusFile(File statusesFile, ValueEmitter statusesDir) throws IOException {
        // An existing file of that name is overwritten, because FileOutputStream truncates by
        // default; if the folder does not exist, opening fails with an IOException.
        File out = new File(STATUS_DIR, statusesFile.getName());

        try (InputStream in = new FileInputStream(statusesFile); OutputStream out1 = new FileOutputStream(out)) {
            byte[] buf = new byte[1024];
            int len;
            // A 2500-byte file is copied in three writes of 1024, 1024 and 452 bytes; the loop
            // ends when read returns -1.
            while ((len = in.read(buf)) > 0) {
                out1.write(buf, 0, len);
            }
        }
    }

    public static void saveStatus(File file, StatusCallback callback) {
        AsyncStream
                .fromSource(new EmitterTask(file, 6))
                .observeOnScheduler(mainscheduler.MainThreadSchedulers.mainThread())
                .subscribeOnScheduler(workscheduler.WorkerSchedulers.background)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        callback.statusSaved(aBoolean);
                    }
                });
    }

    public static void copyStatus(File file, ValueEmitter dir) throws IOException {
        copyStatusFile(file, dir);
    }

    public static List<File> getStatuses() {
        File[] files = STATUS_DIR.listFiles();
        // listFiles() returns null when the folder is missing or unreadable
        if (files == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(files));
    }

    public interface StatusCallback {
        void statusSaved(boolean saved);
    }
}
