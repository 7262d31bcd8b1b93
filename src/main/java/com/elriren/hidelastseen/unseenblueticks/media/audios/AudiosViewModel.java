/*
 * Holds the voice-note list for one audio page and the flags its screen observes. The constructor
 * starts a background load through TaskRunner, and the loaded files are sorted there. They are
 * then appended to the received list on the main looper, after which progress turns false and
 * hasItems is updated. Deletion first drops the selected entries from the shown list on the
 * caller's thread, then deletes their files in a second background task. Each list is changed in
 * place and republished through its own LiveData, so observers get the same list instance back
 * each time.
 */
package com.elriren.hidelastseen.unseenblueticks.media.audios;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;



import taskrunner.TaskRunner;

public class AudiosViewModel extends ViewModel
{
    /**
     * Starts true so the screen shows loading until the first load sets it to false on the main
     * thread.
     */
    public final MutableLiveData<Boolean> progress;
    /**
     * Starts true so no empty state shows before loading ends; checkEmpty sets it from the
     * received list size.
     */
    public final MutableLiveData<Boolean> hasItems;

    /**
     * Backing list shared with receivedAudiosLive; it is changed in place and republished, never
     * replaced.
     */
    private final List<MediaFile> receivedAudiosList;
    private final MutableLiveData<List<MediaFile>> receivedAudiosLive;

    /**
     * Starts empty and is kept apart from the received list; entries are only removed from it, by
     * position.
     */
    private final List<MediaFile> deletedAudiosList;
    private final MutableLiveData<List<MediaFile>> deletedAudiosLive;

    /**
     * mediaType picks which folder is read. The load starts at once, and observers that attach
     * later still get the result through LiveData.
     */
    public AudiosViewModel(int mediaType)
    {
        progress = new MutableLiveData<>(true);
        hasItems = new MutableLiveData<>(true);
        receivedAudiosList = new ArrayList<>();
        receivedAudiosLive = new MutableLiveData<>(receivedAudiosList);
        deletedAudiosList = new ArrayList<>();
        deletedAudiosLive = new MutableLiveData<>(deletedAudiosList);
        loadAudios(mediaType);
    }

    /**
     * Lets the provider pass mediaType into the constructor. A requested class that an
     * AudiosViewModel cannot be cast to throws IllegalArgumentException.
     */
    public static class AudioViewModelFactory implements ViewModelProvider.Factory
    {
        private final int mediaType;

        public AudioViewModelFactory(int mediaType)
        {
            this.mediaType = mediaType;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass)
        {
            if (modelClass.isAssignableFrom(AudiosViewModel.class))
            {
                return modelClass.cast(new AudiosViewModel(mediaType));
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    private void loadAudios(int mediaType)
    {
        TaskRunner.execute(emitter -> loadAudiosInBackground(mediaType, emitter));
    }

    /**
     * This runs off the main thread; the shared list and its LiveData are updated back on the
     * main thread, as in the photo and video view models.
     */
    private void loadAudiosInBackground(int mediaType, TaskRunner emitter)
    {
        // Uses postValue because this runs on a worker thread, where setValue throws
        // IllegalStateException.
        progress.postValue(true);
        List<MediaFile> loaded = new ArrayList<>();
        // Only type 0 reads the voice folder; any other type leaves the list empty, so that page
        // ends with no items.
        if (mediaType == 0)
        {
            loaded.addAll(FileUtils.loadAllVoiceNotes(Common.VOICE_FOLDER));
        }
        // Sorts by MediaFile's natural order, so MediaFile must be Comparable.
        Collections.sort(loaded);
        new Handler(Looper.getMainLooper()).post(() ->
        {
            // Appends without clearing. loadAudios is private and called only from the
            // constructor, so this runs once per instance.
            receivedAudiosList.addAll(loaded);
            receivedAudiosLive.setValue(receivedAudiosList);
            progress.setValue(false);
            checkEmpty();
        });
    }

    /**
     * The selected entries of the shown list are taken off it here, on the main thread, before the
     * action mode ends and clears their flags; their files are deleted in the background.
     */
    public void deleteSelected()
    {
        // Collects into a new list first, since removing from receivedAudiosList while iterating
        // it would throw ConcurrentModificationException.
        List<MediaFile> selected = new ArrayList<>();
        for (MediaFile mediaFile : receivedAudiosList)
        {
            if (mediaFile.isSelected()) selected.add(mediaFile);
        }
        receivedAudiosList.removeAll(selected);
        // Publishes the shrunk list before any file is deleted, so the rows go away at once.
        receivedAudiosLive.setValue(receivedAudiosList);
        // The background task gets its own list of the removed entries, so it does not iterate
        // receivedAudiosList.
        TaskRunner.execute(emitter -> deleteSelectedInBackground(selected, emitter));
    }

    private void deleteSelectedInBackground(List<MediaFile> selected, TaskRunner emitter)
    {
        progress.postValue(true);
        Iterator<MediaFile> iterator = selected.iterator();
        while (iterator.hasNext())
        {
            MediaFile mediaFile = iterator.next();
            // Entries whose flag is still set are dropped from the local list and their files
            // deleted; the rest only have the flag cleared.
            if (mediaFile.isSelected())
            {
                iterator.remove();
                mediaFile.delete();
            }
            else
            {
                mediaFile.setSelected(false);
            }
        }
        // Runs on the worker thread, which is why checkEmpty posts rather than sets.
        checkEmpty();
        progress.postValue(false);
    }

    /**
     * Safe to call from any thread because it only posts; hasItems becomes false once the received
     * list is empty.
     */
    public void checkEmpty()
    {
        hasItems.postValue(receivedAudiosList.size() > 0);
    }

    public LiveData<List<MediaFile>> getDeletedAudiosLive()
    {
        return deletedAudiosLive;
    }

    /**
     * Removes the entry only when isDeleted reports true. position must be within the list, or get
     * throws IndexOutOfBoundsException.
     */
    public void checkDeletedAudioDeleted(int position)
    {
        if (deletedAudiosList.get(position).isDeleted())
        {
            deletedAudiosList.remove(position);
            deletedAudiosLive.postValue(deletedAudiosList);
        }
    }

    public LiveData<List<MediaFile>> getReceivedAudiosLive()
    {
        return receivedAudiosLive;
    }

    /**
     * The same check is applied to the received list. For example, with five entries, position 2
     * removes the third entry only if it is marked deleted, leaving four.
     */
    public void checkReceivedAudioDeleted(int position)
    {
        if (receivedAudiosList.get(position).isDeleted())
        {
            receivedAudiosList.remove(position);
            receivedAudiosLive.postValue(receivedAudiosList);
        }
    }
}
