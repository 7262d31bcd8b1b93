/*
 * Base view holder whose subclasses fill their row from a single item in bind, which the adapter
 * calls for each position it binds.
 */
package com.elriren.hidelastseen.unseenblueticks.media.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMediaViewHolder<E> extends RecyclerView.ViewHolder
{
    public BaseMediaViewHolder(@NonNull View itemView)
    {
        super(itemView);
    }

    public abstract void bind(E file);
}
