/*
 * Operations a list screen exposes for acting on its selected items.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments;

public interface MultipleSelection {
    void selectAll();
    void clearSelection();
    void deleteSelected();
}
