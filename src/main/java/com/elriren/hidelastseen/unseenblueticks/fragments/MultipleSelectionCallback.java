/*
 * Events a list reports to its host as selection starts, ends, or changes count.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

public interface MultipleSelectionCallback {
    void enableActionMode();
    void disableActionMode();
    void setItemCount(int count);
}
