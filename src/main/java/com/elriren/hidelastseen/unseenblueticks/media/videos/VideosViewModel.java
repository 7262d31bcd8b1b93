/*
 * Holds one tab's video list together with progress and non-empty flags. The constructor starts a
 * background load of the folders for the given tab index. Results are appended on the main thread
 * to a single list that the LiveData and the fragment's adapter share. Deletions and the check
 * after returning from the viewer work on that list or its items.
 */
package com.elriren.hidelastseen.unseenblueticks.media.videos;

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

public class VideosViewModel extends ViewModel {

    /**
     * Both start true, so observers first see loading with items assumed present until the first
     * load reports.
     */
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> hasItems = new MutableLiveData<>(true);
    private final List<MediaFile> videosList = new ArrayList<>();
    private final MutableLiveData<List<MediaFile>> videosLive = new MutableLiveData<>(videosList);

    public static class VideoViewModelFactory implements ViewModelProvider.Factory {

        private final int mediaType;

        public VideoViewModelFactory(int mediaType) {
            this.mediaType = mediaType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

            // Only VideosViewModel or a supertype of it is accepted; any other class throws.
            if (modelClass.isAssignableFrom(VideosViewModel.class)) {
                return (T) new VideosViewModel(mediaType);
            }

            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    /**
     * Runs on a TaskRunner thread, so the flags use postValue; only items still marked selected
     * are deleted.
     */
    private void runDeleteMediaFiles(List<MediaFile> mediaFiles, TaskRunner callback) {
        progress.postValue(true);

        for (MediaFile mediaFile : mediaFiles) {
            if (mediaFile.isSelected()) {
                mediaFile.delete();
            }
        }

        checkEmpty();
        progress.postValue(false);
    }

    public void checkVideoDeleted(int lastPosition) {
        // lastPosition must be a valid index into the list. If the file now reports deleted, it is
        // dropped and the same list is posted; removing index 4, for example, shifts every later
        // item down by one.
        MediaFile mediaFile = videosList.get(lastPosition);
        if (mediaFile.isDeleted()) {
            videosList.remove(lastPosition);
            videosLive.postValue(videosList);
        }
    }

    private void loadVideos(int position) {
        TaskRunner.execute((callback) -> {

            progress.postValue(true);
            List<MediaFile> loaded = new ArrayList<>();

            // Index 0 merges the main and private video folders, and 1 reads the sent folder.
            // Index 2 gathers files from both backup folders through loadDeletedFiles, skipping
            // null results. Any other index loads nothing, so the list stays empty.
            switch (position) {
                case 0:
                    loaded.addAll(FileUtils.loadFiles(Common.VIDEO_FOLDER));
                    loaded.addAll(FileUtils.loadFiles(Common.PRIVATE_VIDEO_FOLDER));
                    break;
                case 1:
                    loaded.addAll(FileUtils.loadFiles(Common.SENT_VIDEO_FOLDER));
                    break;
                case 2:
                    List<File> files = FileUtils.loadDeletedFiles(Common.videoBackupFolder, Common.VIDEO_FOLDER);
                    if (files != null) {
                        loaded.addAll(FileUtils.mapTo(files));
                    }
                    files = FileUtils.loadDeletedFiles(Common.privateVideoBackupFolder, Common.PRIVATE_VIDEO_FOLDER);
                    if (files != null) {
                        loaded.addAll(FileUtils.mapTo(files));
                    }
                    break;
            }

            // Sorted by MediaFile's natural ordering before being added to the list.
            Collections.sort(loaded);
            // The list is appended and setValue is called on the main looper, since setValue must
            // run on the main thread and the adapter reads this list there.
            new Handler(Looper.getMainLooper()).post(() -> {
                videosList.addAll(loaded);
                videosLive.setValue(videosList);
                progress.setValue(false);

                checkEmpty();
            });
        });
    }

    public void checkEmpty() {
        // postValue lets this run from the loader's main-thread post or from the delete thread.
        hasItems.postValue(videosList.size() > 0);
    }

    public void deleteMediaFiles(List<MediaFile> mediaFiles) {
        TaskRunner.execute(callback -> runDeleteMediaFiles(mediaFiles, callback));
    }

    public VideosViewModel(int position) {
        // Loading starts at construction, so it runs once per model instance that
        // ViewModelProvider creates.
        loadVideos(position);
    }

    public LiveData<List<MediaFile>> getVideosLive() {
        return videosLive;
    }
}
