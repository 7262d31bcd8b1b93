// Stand-in for StickyTimeLine (xyz.sangcomz.stickytimelineview): item decoration that draws section headers and keeps the current one stuck to the top.
package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.stickytimelineview.model.SectionInfo;

/**
 * Leaves room above the first item of every section and draws that section's header there. The
 * header of the section that holds the topmost visible item is drawn over the list at its top
 * edge, and the next section's header pushes it up as it arrives.
 * <p>
 * Position 0 always starts a section; the callback is asked only about later positions, since
 * answering for a position means comparing it with the one before it.
 */
public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    /** Tells the decoration where sections start and what their headers say. */
    public interface SectionCallback {
        boolean isSection(int position);

        SectionInfo getSectionHeader(int position);
    }

    private final SectionCallback sectionCallback;
    private final int headerHeight;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerSectionItemDecoration(Context context, SectionCallback sectionCallback) {
        this.sectionCallback = sectionCallback;

        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1,
                context.getResources().getDisplayMetrics());
        headerHeight = Math.round(36 * density);
        textPadding = Math.round(16 * density);

        // Colours follow the theme so headers match the screen in light and dark modes.
        TypedArray a = context.obtainStyledAttributes(new int[]{
                android.R.attr.colorBackground, android.R.attr.textColorPrimary,
                android.R.attr.textColorSecondary});
        int background = a.getColor(0, Color.WHITE);
        int primary = a.getColor(1, Color.BLACK);
        int secondary = a.getColor(2, Color.DKGRAY);
        a.recycle();

        backgroundPaint.setColor(background);
        titlePaint.setColor(primary);
        titlePaint.setTextSize(15 * scaledDensity);
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        subTitlePaint.setColor(secondary);
        subTitlePaint.setTextSize(13 * scaledDensity);
    }

    private boolean isSectionStart(int position) {
        return position == 0 || sectionCallback.isSection(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
            outRect.top = headerHeight;
        }
    }

    /** Headers in the room left above each section's first item. */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isSectionStart(position)) {
                int bottom = child.getTop() + Math.round(child.getTranslationY());
                drawHeader(c, parent, sectionCallback.getSectionHeader(position),
                        bottom - headerHeight);
            }
        }
    }

    /** The sticky header of the section the topmost visible item belongs to. */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
        int top = parent.getPaddingTop();
        View first = null;
        int firstPosition = RecyclerView.NO_POSITION;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The topmost child still showing below the top edge; on a tie, the lower position.
            if (position != RecyclerView.NO_POSITION && child.getBottom() > top
                    && (first == null || child.getTop() < first.getTop()
                    || child.getTop() == first.getTop() && position < firstPosition)) {
                first = child;
                firstPosition = position;
            }
        }
        if (first == null) {
            return;
        }

        // The next section's header, drawn above its first item, pushes this one up.
        int stickyTop = top;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > firstPosition
                    && isSectionStart(position)) {
                int nextHeaderTop = child.getTop() - headerHeight;
                if (nextHeaderTop < stickyTop + headerHeight) {
                    stickyTop = Math.min(stickyTop, nextHeaderTop - headerHeight);
                }
            }
        }

        drawHeader(c, parent, sectionCallback.getSectionHeader(firstPosition), stickyTop);
    }

    private void drawHeader(Canvas c, RecyclerView parent, SectionInfo info, int top) {
        if (info == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + headerHeight, backgroundPaint);

        float baseline = top + headerHeight / 2f - (titlePaint.descent() + titlePaint.ascent()) / 2f;
        float x = left + textPadding;
        String title = info.getTitle() != null ? info.getTitle() : "";
        c.drawText(title, x, baseline, titlePaint);
        if (info.getSubTitle() != null) {
            x += titlePaint.measureText(title) + textPadding / 2f;
            c.drawText(info.getSubTitle(), x, baseline, subTitlePaint);
        }
    }
}
