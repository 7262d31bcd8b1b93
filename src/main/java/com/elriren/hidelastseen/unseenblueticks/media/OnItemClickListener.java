/*
 * Callbacks a list adapter sends for item taps and for changes in multi-selection mode.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

public interface OnItemClickListener {

    void onItemClick(int position);

    void onSelectionChanged(int selectedCount);

    void onSelectionStarted();

    void onSelectionFinished();

}
