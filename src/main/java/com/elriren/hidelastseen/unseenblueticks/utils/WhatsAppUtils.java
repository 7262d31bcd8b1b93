/*
 * Collects files from several folders and hands them to callers through RxJava. Each public loader
 * builds an Observable whose subscribe step lists files on the io scheduler, then moves delivery
 * to the Android main thread, so callbacks fire on the UI thread. StatusCallback and MediaListener
 * share one contract: zero or more found calls, then one completion call. Listing goes through
 * listFiles or FileUtils.mkdirs, which create the folder before reading it. DATE_COMPARATOR_DESC
 * gives the newest-first order used by the sorted loaders.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import com.elriren.hidelastseen.unseenblueticks.base.BaseObserver;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WhatsAppUtils {

    /**
     * Orders files newest first. Long.compare is used instead of subtraction, so large timestamps
     * cannot overflow. For example, if first has lastModified 1000 and second has 2000, the result
     * is positive and second is placed before first. Missing files report 0 and sort last.
     */
    public static final Comparator<File> DATE_COMPARATOR_DESC = new Comparator<File>() {
        @Override
        public int compare(File first, File second) {
            return Long.compare(second.lastModified(), first.lastModified());
        }
    };

    /**
     * Joins the four folder pairs into one list and skips any null result. It sorts the combined
     * list, so photos and videos interleave by date instead of staying grouped. FileUtils.mapTo
     * then turns the sorted files into MediaFile entries.
     */
    private static List<MediaFile> getAllMedia() {
        ArrayList files = new ArrayList();
        List<File> deletedImages = FileUtils.loadDeletedFiles(Common.photoBackupFolder, Common.PHOTO_FOLDER);
        if (deletedImages != null) {
            files.addAll(deletedImages);
        }
        List<File> deletedPrivateImages = FileUtils.loadDeletedFiles(Common.privatePhotoBackupFolder, Common.PRIVATE_PHOTO_FOLDER);
        if (deletedPrivateImages != null) {
            files.addAll(deletedPrivateImages);
        }
        List<File> deletedVideos =
                FileUtils.loadDeletedFiles(Common.videoBackupFolder, Common.VIDEO_FOLDER);
        if (deletedVideos != null) {
            files.addAll(deletedVideos);
        }
        List<File> deletedPrivateVideos = FileUtils.loadDeletedFiles(Common.privateVideoBackupFolder, Common.PRIVATE_VIDEO_FOLDER);
        if (deletedPrivateVideos != null) {
            files.addAll(deletedPrivateVideos);
        }
        // Sorting happens after all four lists are added, so the order is global rather than per
        // folder.
        Collections.sort(files, DATE_COMPARATOR_DESC);
        return FileUtils.mapTo(files);
    }

    /**
     * Subscribes at once. The synchronous findStatusFiles call runs on an io thread and bridges
     * its callbacks into the emitter. onError is empty, so an exception ends the stream without
     * calling callback.onComplete.
     */
    public static void getDownloadedStatuses(final StatusCallback callback) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(final ObservableEmitter<File> emitter) {
                // The inner StatusCallback forwards each file and the final completion to the
                // emitter, which turns the callback API into a stream.
                findStatusFiles(Common.STATUS_DOWNLOADS_DIR, new StatusCallback() {
                    @Override
                    public void onFound(File file) {
                        emitter.onNext(file);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        callback.onFound(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Returns an empty list when dir is null, does not exist, or cannot be listed (listFiles gives
     * null). Subdirectories are included, and the order is not sorted.
     */
    private static List<File> getFiles(File dir) {
        ArrayList files = new ArrayList();
        if (dir != null && dir.exists()) {
            File[] children = dir.listFiles();
            if (children != null) {
                files.addAll(Arrays.asList(children));
            }
        }

        return files;
    }

    /**
     * Emits every entry of the photo backup folder, then every entry of the video backup folder,
     * without sorting or filtering. Each folder is created first, so a fresh install yields an
     * empty result instead of a null listing.
     */
    public static void getMedia(final StatusCallback callback) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                FileUtils.mkdirs(Common.photoBackupFolder);
                for (File file : getFiles(Common.photoBackupFolder)) {
                    emitter.onNext(file);
                }

                FileUtils.mkdirs(Common.videoBackupFolder);
                for (File file : getFiles(Common.videoBackupFolder)) {
                    emitter.onNext(file);
                }

                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(File file) {
                        callback.onFound(file);
                    }

                    // An error is reported as completion, so the caller still learns that loading
                    // has ended.
                    @Override
                    public void onError(Throwable e) {
                        callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Lists status files, sorts them newest first, drops directories and .nomedia entries, and
     * emits the rest before completing.
     */
    public static void getStatuses(final StatusCallback callback) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                ArrayList<File> list = new ArrayList<>();
                // On Q or above a single folder is read. Otherwise each storage directory adds its
                // own status path, and the results are merged into one list.
                if (Common.isQorAbove()) {
                    File[] listFiles = listFiles(Common.STATUS_FOLDER);
                    if (listFiles != null) {
                        list.addAll(Arrays.asList(listFiles));
                    }
                } else {
                    for (String directory : StorageUtil.getStorageDirectories(ads.SplashTiming.getContext())) {
                        File[] listFiles = listFiles(new File(Common.buildStatusesPath(directory)));
                        if (listFiles != null) {
                            list.addAll(Arrays.asList(listFiles));
                        }
                    }
                }
                // Sorting runs before filtering across the merged list. The name check uses
                // contains, so any name that includes ".nomedia" is skipped, not only an exact
                // match.
                list.stream().sorted(DATE_COMPARATOR_DESC)
                        .filter(File::isFile)
                        .filter(file -> !file.getName().contains(".nomedia"))
                        .forEach(emitter::onNext);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        callback.onFound(file);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }

    /**
     * Creates dir before listing it. The result can still be null if dir is not a directory or
     * cannot be read.
     */
    public static File[] listFiles(File dir) {
        FileUtils.mkdirs(dir);
        return dir.listFiles();
    }

    /**
     * Emits each MediaFile from listAllMedia, already newest first, then completes. The listener
     * receives both calls on the main thread.
     */
    public static void loadDeletedFiles(final MediaListener listener) {
        Observable.create(new ObservableOnSubscribe<MediaFile>() {
            @Override
            public void subscribe(ObservableEmitter<MediaFile> emitter) {
                List<MediaFile> listFiles = listAllMedia();
                for (MediaFile file : listFiles) {
                    emitter.onNext(file);
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MediaFile>() {
                    @Override
                    public void onNext(MediaFile file) {
                        listener.onFileFound(file);
                    }

                    @Override
                    public void onComplete() {
                        listener.onComplete();
                    }
                });
    }

    /**
     * Runs synchronously on the caller's thread. The array is sorted in place, and only regular
     * files whose names lack ".nomedia" are reported. onComplete is called even when the listing
     * is null, so callers always receive an end signal from here.
     */
    private static void loadFiles(File dir, StatusCallback callback) {
        logging.AppLogger.d("Loading status ");
        FileUtils.mkdirs(dir);
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            Arrays.sort(listFiles, DATE_COMPARATOR_DESC);
            for (File file : listFiles) {
                if (file.isFile() && !file.getName().contains(".nomedia")) {
                    callback.onFound(file);
                }
            }
        }
        callback.onComplete();
    }

    /**
     * Convenience overload; the folder is created as a side effect.
     */
    public static File[] listFiles(String statusPath) {
        return listFiles(new File(statusPath));
    }

    /**
     * Returns the sorted MediaFile list built from the four backup folders.
     */
    public static List listAllMedia() {
        return getAllMedia();
    }

    /**
     * Delegates to loadFiles, so the callback runs on the same thread as the caller.
     */
    public static void findStatusFiles(File statusesDir, StatusCallback callback) {
        loadFiles(statusesDir, callback);
    }

    /**
     * Listener for loadDeletedFiles: onFileFound per item, then onComplete.
     */
    public interface MediaListener {

        void onComplete();

        void onFileFound(MediaFile file);
    }

    /**
     * Callback used by the status and media loaders: onFound per file, then onComplete.
     */
    public interface StatusCallback {

        void onComplete();

        void onFound(File file);
    }
}
