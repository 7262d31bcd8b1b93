/*
 * Selection flag that BaseMediaAdapter reads and sets on each list item.
 */
package com.elriren.hidelastseen.unseenblueticks.media.base;

public interface Selectable
{
    boolean isSelected();
    void setSelected(boolean selected);
}
