// Stand-in for StickyTimeLine (xyz.sangcomz.stickytimelineview): a RecyclerView that shows dated section headers with a sticky current one.
package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list (unless the layout names another layout manager) whose sections get headers
 * from the callback given to {@link #addListSectionDecoration}.
 */
public class TimeLineRecyclerView extends RecyclerView {

    public TimeLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }

    /** Adds a decoration that draws the headers of the sections the callback describes. */
    public void addListSectionDecoration(RecyclerSectionItemDecoration.SectionCallback callback) {
        addItemDecoration(new RecyclerSectionItemDecoration(getContext(), callback));
    }
}
