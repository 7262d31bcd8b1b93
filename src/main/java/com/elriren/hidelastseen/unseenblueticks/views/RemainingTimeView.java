/*
 * Text view that counts down to a timestamp stored by PrefsHelper. The countdown starts each time
 * the view is attached to a window and updates the text once a second. When time runs out, the
 * view fades out and calls App.enableAdsAgain. No timestamp, or one already passed, hides the view
 * at once.
 */
package com.elriren.hidelastseen.unseenblueticks.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;

import java.util.Locale;

public class RemainingTimeView extends AppCompatTextView {
    /**
     * Tick interval for the CountDownTimer, in milliseconds.
     */
    public static final long ONE_SEC = 1000;
    /**
     * Kept so onAttachedToWindow can pass it to startTimer for string lookups.
     */
    private final Context context;

    public RemainingTimeView(Context context) {
        this(context, null);
    }

    public RemainingTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemainingTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout preview shows sample text, because preferences and timers are not used in
        // edit mode.
        if (isInEditMode()) {
            setText(context.getString(R.string.remaining_time, "12:00"));
        }
    }

    /**
     * A stored value of -1 means no timestamp is set. Example: a timestamp 90500 ms from now gives
     * remainingTime 90500, and the timer starts from there.
     */
    private void startTimer(final Context context) {
        long disabledTimeStamp = PrefsHelper.getAdsDisabledTimeStamp();
        if (disabledTimeStamp == -1) {
            setVisibility(GONE);
            return;
        }
        final long remainingTime = disabledTimeStamp - System.currentTimeMillis();
        // An expired or current timestamp is cleared, so later attaches go straight to the -1
        // branch.
        if (remainingTime < 1) {
            setVisibility(GONE);
            PrefsHelper.resetAdsDisabledTimeStamp();
            return;
        }
        setVisibility(VISIBLE);
        new CountDownTimer(remainingTime, ONE_SEC) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Calculate remaining hours, minutes, and seconds
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                // Example: 3725000 ms gives 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes and 1 hour,
                // so the text is "01:02:05". Hours wrap at 24, so 25 hours shows as 01.
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                String time;
                // Below one hour only minutes and seconds are shown. For example, 90500 ms gives
                // "01:30".
                if (hours > 0) {
                    time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
                } else {
                    time = String.format(Locale.US, "%02d:%02d", minutes, seconds);
                }
                setText(context.getString(R.string.remaining_time, time));
            }

            @Override
            public void onFinish() {
                // Animate and hide the view when the timer finishes
                Transition transition = new AutoTransition();
                transition.setDuration(500L);
                // Animates the visibility change on the next line. The parent is expected to be a
                // ViewGroup, or the cast fails.
                TransitionManager.beginDelayedTransition((ViewGroup) getParent(), transition);
                setVisibility(GONE);
                App.enableAdsAgain();
            }
        }.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Keeps the edit-mode preview text and skips the timer.
        if (isInEditMode()) {
            return;
        }
        startTimer(context);
    }
}
