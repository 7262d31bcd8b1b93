package com.elriren.hidelastseen.unseenblueticks.service;

import android.os.FileObserver;

import java.io.File;

/**
 * Watches one folder (not its sub folders) and reports files that appear in it or leave it.
 */
public class FileObserverHelper {

    private static final int NEW_FILE_EVENTS = FileObserver.CREATE | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO;
    private static final int DELETED_FILE_EVENTS = FileObserver.DELETE | FileObserver.MOVED_FROM;

    public interface ObserverCallBack {
        void onNewFile(String path);

        void onFileDeleted(String path);
    }

    /**
     * Returns an observer that is already watching dir. Callbacks run on the observer's own
     * thread, with the full path of the file.
     */
    public static FileObserver createObserver(File dir, ObserverCallBack callBack) {
        FileObserver observer = new FileObserver(dir.getAbsolutePath(), NEW_FILE_EVENTS | DELETED_FILE_EVENTS) {
            @Override
            public void onEvent(int event, String path) {
                // path is relative to dir and null for events on dir itself.
                if (path == null) return;

                String filePath = new File(dir, path).getAbsolutePath();

                if ((event & NEW_FILE_EVENTS) != 0) {
                    callBack.onNewFile(filePath);
                } else if ((event & DELETED_FILE_EVENTS) != 0) {
                    callBack.onFileDeleted(filePath);
                }
            }
        };
        observer.startWatching();
        return observer;
    }
}
