/*
 * Loads the media files for one tab on a background task and publishes them through LiveData,
 * together with loading and non-empty flags. A single list object is created in the constructor,
 * wrapped by photosLive and changed in place, so the adapter built from getPhotosLive().getValue()
 * sees every change. Adding loaded files happens on the main looper. Deleting files runs on a
 * background task that only updates the flags.
 */
package com.elriren.hidelastseen.unseenblueticks.media.photos;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.utils.Common;
import com.elriren.hidelastseen.unseenblueticks.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import taskrunner.TaskRunner;

public class PhotosViewModel extends ViewModel {

    /**
     * The one list instance shared with photosLive and the adapter; it is changed in place and
     * never replaced.
     */
    private final List<MediaFile> photosList;
    private final MutableLiveData<List<MediaFile>> photosLive;

    /**
     * Both flags start true, so they read as loading and non-empty until the first load posts its
     * result.
     */
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> hasItems = new MutableLiveData<>(true);

    /**
     * The index is an adapter position, and the item is removed only if the file reports itself
     * deleted; posting the same list makes the fragment's observer refresh the adapter.
     */
    public void checkPhotoDeleted(int openedFilePosition) {
        if (photosList.get(openedFilePosition).isDeleted()) {
            photosList.remove(openedFilePosition);
            photosLive.postValue(photosList);
        }
    }

    private void loadPhotos(int flowPosition) {
        // This runs off the main thread; the shared list and its LiveData are updated back on the
        // main thread.
        TaskRunner.execute(emitter -> {
            progress.postValue(true);
            List<MediaFile> loaded = new ArrayList<>();
            // For example, tab 0 merges the public and private photo folders, while tab 2 maps
            // files found in the backup folders through loadDeletedFiles and mapTo; a null result
            // there is skipped.
            if (flowPosition == 0) {
                loaded.addAll(FileUtils.loadFiles(Common.PHOTO_FOLDER));
                loaded.addAll(FileUtils.loadFiles(Common.PRIVATE_PHOTO_FOLDER));
            } else if (flowPosition == 1) {
                loaded.addAll(FileUtils.loadFiles(Common.SENT_PHOTO_FOLDER));
            } else if (flowPosition == 2) {
                List<File> deletedPhotos = FileUtils.loadDeletedFiles(Common.photoBackupFolder, Common.PHOTO_FOLDER);
                if (deletedPhotos != null) {
                    loaded.addAll(FileUtils.mapTo(deletedPhotos));
                }
                List<File> deletedPrivatePhotos = FileUtils.loadDeletedFiles(Common.privatePhotoBackupFolder,
                        Common.PRIVATE_PHOTO_FOLDER);
                if (deletedPrivatePhotos != null) {
                    loaded.addAll(FileUtils.mapTo(deletedPrivatePhotos));
                }
            }
            // Uses MediaFile's own natural ordering, on the background thread before the handoff.
            Collections.sort(loaded);
            // Changes to the list and setValue happen on the main thread, where the adapter also
            // reads the list.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Appends to the list, which is still empty on this first load because loadPhotos
                // is called only from the constructor.
                photosList.addAll(loaded);
                photosLive.setValue(photosList);
                progress.setValue(false);
                checkEmpty();
            });
        });
    }

    public void checkEmpty() {
        // postValue lets this be called from the background task in deleteMediaFiles as well as
        // from the main thread.
        hasItems.postValue(photosList.size() > 0);
    }

    public static class PhotoViewModelFactory implements ViewModelProvider.Factory {

        /**
         * The tab index, passed to the view model as flowPosition.
         */
        private final int mediaType;

        public PhotoViewModelFactory(int loadType) {
            this.mediaType = loadType;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only PhotosViewModel, or a supertype of it, can be created; any other class throws.
            if (modelClass.isAssignableFrom(PhotosViewModel.class)) {
                return (T) new PhotosViewModel(mediaType);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    public PhotosViewModel(int flowPosition) {
        photosList = new ArrayList<>();
        photosLive = new MutableLiveData<>(photosList);
        loadPhotos(flowPosition);
    }

    public void deleteMediaFiles(List<MediaFile> mediaFiles) {
        TaskRunner.execute(emitter -> {
            progress.postValue(true);
            for (MediaFile file : mediaFiles) {
                // Only files still marked selected are deleted, and the list has already lost them
                // through the adapter, so checkEmpty reflects the remaining items.
                if (file.isSelected()) {
                    file.delete();
                }
            }
            checkEmpty();
            progress.postValue(false);
        });
    }

    public LiveData<List<MediaFile>> getPhotosLive() {
        return photosLive;
    }
}
