/*
 * Base RecyclerView adapter for selectable media lists. It binds items from a list it shares with
 * its caller, tracks how many items are selected and whether selection mode is on, and reports
 * selection changes to an optional OnItemClickListener. Subclasses supply the view holders and
 * toggle single items. selectAll, clearSelection and removeSelectedItems change the flags in bulk
 * and notify each row they affect.
 */
package com.elriren.hidelastseen.unseenblueticks.media.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elriren.hidelastseen.unseenblueticks.media.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMediaAdapter<E extends Selectable, VH extends BaseMediaViewHolder<E>>
        extends RecyclerView.Adapter<VH>
{

    /**
     * Held by reference, so removals here also change the caller's list.
     */
    public final List<E> mediaList;
    public final OnItemClickListener onItemClickListener;
    /**
     * True while selection mode is on; clearSelection and removeSelectedItems turn it off.
     */
    public boolean enableSelection;
    /**
     * Number of selected items, kept in step by subclasses and by the bulk methods; when it is
     * zero, clearSelection and removeSelectedItems skip their scans.
     */
    public int selectedCount;

    public BaseMediaAdapter(List<E> mediaList, OnItemClickListener onItemClickListener)
    {
        this.mediaList = mediaList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position)
    {
        holder.bind(mediaList.get(position));
    }

    @Override
    public int getItemCount()
    {
        return mediaList.size();
    }

    public LayoutInflater getLayoutInflater(View view)
    {
        return LayoutInflater.from(view.getContext());
    }

    public void selectAll()
    {
        // Only rows not yet selected are notified, and the count ends equal to the list size. For
        // example, with 5 items of which 2 are selected, 3 rows are notified and 5 is reported.
        for (int i = 0; i < mediaList.size(); i++)
        {
            Selectable selectable = mediaList.get(i);
            if (!selectable.isSelected())
            {
                selectable.setSelected(true);
                notifyItemChanged(i);
                selectedCount++;
            }
        }
        selectedCount = mediaList.size();
        if (onItemClickListener != null) onItemClickListener.onSelectionChanged(selectedCount);
    }

    public void clearSelection()
    {
        // A count of zero skips the scan, so flags set without updating selectedCount stay set.
        if (selectedCount > 0)
        {
            for (int i = 0; i < mediaList.size(); i++)
            {
                Selectable selectable = mediaList.get(i);
                if (selectable.isSelected())
                {
                    selectable.setSelected(false);
                    notifyItemChanged(i);
                }
            }
        }
        selectedCount = 0;
        enableSelection = false;
    }

    public E getItem(int position)
    {
        // Returns null instead of throwing for a position outside the list, such as RecyclerView's
        // NO_POSITION of -1.
        return position >= 0 && position < mediaList.size() ? mediaList.get(position) : null;
    }

    public List<E> removeSelectedItems()
    {
        List<E> selectedItems = new ArrayList<>();

        if (selectedCount > 0)
        {
            // The index advances only when nothing is removed, since a removal shifts the next
            // item into i. With flags true, true, false, both removals happen at index 0, and the
            // third item ends up at 0.
            for (int i = 0; i < mediaList.size(); )
            {
                if (mediaList.get(i).isSelected())
                {
                    selectedItems.add(mediaList.remove(i));
                    // The index just removed is also the adapter position at that moment, so the
                    // notification lines up with the row.
                    notifyItemRemoved(i);
                }
                else
                {
                    i++;
                }
            }
        }

        selectedCount = 0;
        enableSelection = false;
        return selectedItems;
    }

}
