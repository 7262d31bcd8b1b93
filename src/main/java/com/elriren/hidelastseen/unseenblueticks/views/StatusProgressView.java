/*
 * Progress bar that fills itself by stepping PROGRESS_DELAY units every PROGRESS_DELAY
 * milliseconds through a self-reposting Runnable, then notifies the listener once max is reached.
 * With the default max of 100, the first step runs immediately and three more follow, so the bar
 * fills in about 75 ms. pause and reset only stop the stepping and keep the current progress, so
 * start and resume continue from where it stopped.
 */
package com.elriren.hidelastseen.unseenblueticks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class StatusProgressView extends ProgressBar {
    /**
     * Serves both as the step size and as the delay in ms between steps.
     */
    private static final int PROGRESS_DELAY = 25;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // ProgressBar clamps values above max, so the final step lands exactly on max.
            setProgress(getProgress() + PROGRESS_DELAY);
            if (getProgress() < getMax()) {
                postDelayed(progressRunnable, PROGRESS_DELAY);
            } else {
                //onComplete
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }
    };
    private OnCompleteListener listener;

    public StatusProgressView(Context context) {
        this(context, null);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void pause() {
        reset();
    }

    public void start() {
        resume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes pending steps so the runnable stops reposting once the view leaves the window.
        reset();
    }

    public void reset() {
        removeCallbacks(progressRunnable);
    }

    public void resume() {
        // Clearing first keeps at most one chain of steps pending, even if resume is called
        // repeatedly.
        reset();
        post(progressRunnable);
    }

    public void setListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
