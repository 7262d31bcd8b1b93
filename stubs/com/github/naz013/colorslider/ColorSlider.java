// Stand-in for ColorSlider (com.github.naz013.colorslider): a horizontal row of colour cells, one of which the user picks by touch.
package com.github.naz013.colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its cells side by side across its width; the selected cell is drawn at full height with
 * a ring in the selector colour, the others in a narrower band. By default the cells are a hue
 * spectrum followed by black and white; {@link #setGradient} replaces them with an interpolated
 * run of colours. The selected position is kept when the cells change, so the colour at that
 * position is read from the new cells.
 */
public class ColorSlider extends View {

    /** Told of each position the user picks, with the colour of that cell. */
    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }

    private static final int SPECTRUM_STEPS = 12;

    private int[] colors;
    private int selectedPosition;
    private int selectorColor = Color.DKGRAY;
    private OnColorSelectedListener listener;

    private final Paint cellPaint = new Paint();
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(2 * density);
        colors = defaultColors();
    }

    private static int[] defaultColors() {
        int[] result = new int[SPECTRUM_STEPS + 2];
        float[] hsv = {0f, 1f, 1f};
        for (int i = 0; i < SPECTRUM_STEPS; i++) {
            hsv[0] = 360f * i / SPECTRUM_STEPS;
            result[i] = Color.HSVToColor(hsv);
        }
        result[SPECTRUM_STEPS] = Color.BLACK;
        result[SPECTRUM_STEPS + 1] = Color.WHITE;
        return result;
    }

    /**
     * Replaces the cells with {@code steps} colours running evenly, channel by channel including
     * alpha, from {@code fromColor} to {@code toColor}, and redraws.
     */
    public void setGradient(int fromColor, int toColor, int steps) {
        if (steps < 1) {
            throw new IllegalArgumentException("steps must be at least 1");
        }
        int[] result = new int[steps];
        for (int i = 0; i < steps; i++) {
            float f = steps == 1 ? 1f : (float) i / (steps - 1);
            result[i] = Color.argb(
                    mix(Color.alpha(fromColor), Color.alpha(toColor), f),
                    mix(Color.red(fromColor), Color.red(toColor), f),
                    mix(Color.green(fromColor), Color.green(toColor), f),
                    mix(Color.blue(fromColor), Color.blue(toColor), f));
        }
        colors = result;
        invalidate();
    }

    private static int mix(int from, int to, float f) {
        return Math.round(from + (to - from) * f);
    }

    /** Selects the cell at {@code index} (clamped to the cells there are) without telling the listener. */
    public void setSelection(int index) {
        selectedPosition = Math.max(0, index);
        invalidate();
    }

    /** Colour of the ring drawn around the selected cell. */
    public void setSelectorColor(int color) {
        selectorColor = color;
        invalidate();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Colour of the selected cell. */
    public int getSelectedColor() {
        return colors[currentPosition()];
    }

    private int currentPosition() {
        return Math.min(selectedPosition, colors.length - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int height = resolveSize(Math.round(40 * density) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cellWidth = width / colors.length;
        float inset = height / 4f;

        for (int i = 0; i < colors.length; i++) {
            cellPaint.setColor(colors[i]);
            // Whole-pixel edges, so neighbouring cells meet without seams.
            rect.set(Math.round(left + i * cellWidth), top + inset,
                    Math.round(left + (i + 1) * cellWidth), top + height - inset);
            canvas.drawRect(rect, cellPaint);
        }

        // The selected cell stands out at full height, at least a few dp wide even among many
        // narrow cells.
        int position = currentPosition();
        float centre = left + (position + 0.5f) * cellWidth;
        float half = Math.max(cellWidth, 6 * density) / 2f;
        float stroke = selectorPaint.getStrokeWidth() / 2f;
        rect.set(centre - half + stroke, top + stroke, centre + half - stroke, top + height - stroke);
        cellPaint.setColor(colors[position]);
        canvas.drawRect(rect, cellPaint);
        selectorPaint.setColor(selectorColor);
        canvas.drawRect(rect, selectorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over while the finger slides along.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pick(event.getX(), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getX(), false);
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX(), false);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(float x, boolean always) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return;
        }
        int position = (int) ((x - getPaddingLeft()) / width * colors.length);
        position = Math.max(0, Math.min(colors.length - 1, position));
        if (always || position != currentPosition()) {
            selectedPosition = position;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(position, colors[position]);
            }
        }
    }
}
