/*
 * Implemented by pages that can drop their current selection when the activity changes tab.
 */
package com.elriren.hidelastseen.unseenblueticks.media.base;

public interface Clearable
{
    public void clearSelection();
}
