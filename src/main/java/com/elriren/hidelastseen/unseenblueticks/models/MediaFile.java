/*
 * Wraps a file on disk with a selection flag, so lists of media can be selected, toggled, deleted
 * and sorted with the newest first.
 */
package com.elriren.hidelastseen.unseenblueticks.models;

import com.elriren.hidelastseen.unseenblueticks.media.base.Selectable;

import java.io.File;

import logging.AppLogger;

public class MediaFile implements Selectable, Comparable<MediaFile>{

    /**
     * Null is allowed here: isDeleted then reports true and delete does nothing.
     */
    private File file;
    private boolean selected;


    public MediaFile(String path){
        this(new File(path));
    }

    public MediaFile(File file){
        this(file,false);
    }


    public MediaFile(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }

    public File getFile() {
        return file;
    }

    /**
     * To check if the file exists (file has been deleted or not)
     * @return true if there is no file or it no longer exists
     */
    public boolean isDeleted(){
        return file == null || !file.exists();
    }

    public void delete(){
        if(file != null && file.exists()){
            // The field keeps pointing at the removed path, so isDeleted reports true afterwards.
            // The logged value is false when the system could not remove the file.
            boolean deleted = file.delete();
            AppLogger.d("Media file is deleted : %s", deleted);
        }
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void toggle() {
        selected = ! selected;
    }

    @Override
    public String toString() {
        return "MediaFile{" +
                "file=" + file.getPath() +
                '}';
    }


    /**
     * The arguments are swapped to sort in descending order. With this file modified at 100 and o
     * at 200, Long.compare(200, 100) returns 1, so the newer o comes first. A missing file reports
     * lastModified 0 and sorts last.
     */
    @Override
    public int compareTo(MediaFile o) {
        // sorting in descending order by time modified
        return  Long.compare(o.getFile().lastModified(),
                getFile().lastModified());
    }
}
