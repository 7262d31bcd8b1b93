/*
 * Keeps the tick drawable set and shows selection through image alpha alone, so the view's size
 * does not change when it is ticked.
 */
package com.elriren.hidelastseen.unseenblueticks.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elriren.hidelastseen.unseenblueticks.R;

/**
 * Selection mark of a list or grid item: shows a tick while selected.
 */
public class TickView extends AppCompatImageView {

    public TickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_tick);
        // This goes through the override below, setting alpha to 0, so a new view starts unticked.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setImageAlpha(selected ? 255 : 0);
    }

    public void toggle() {
        setSelected(!isSelected());
    }
}
