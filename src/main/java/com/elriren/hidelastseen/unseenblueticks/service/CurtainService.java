/*
 * Runs a foreground service that draws three overlay windows: a full-width curtain at the top of
 * the screen that ignores touches, a draggable control button, and an exit button. The static
 * start, stop, pause and resume methods send intents with an action string, which onStartCommand
 * routes through performAction. The drag helper is handed updateCurtain, which sets the curtain
 * height from the control's y and the curtain color's alpha from the control's x, and saves both
 * to PrefsHelper. LiveData from PrefsHelper feeds the color back to the curtain and the position
 * back to the control. Pausing removes the windows but keeps their views and layout params for
 * resuming, and each pause or resume rebuilds the notification so it offers the opposite action.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.LiveData;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutCurtainBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutCurtainControlBinding;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutCurtainExitBinding;
import com.elriren.hidelastseen.unseenblueticks.events.PreviewEvent;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.utils.PermissionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurtainService extends LifecycleService {

    public static final String ACTION_START = "action.start";
    public static final String ACTION_PAUSE = "action.pause";
    public static final String ACTION_RESUME = "action.resume";
    public static final String ACTION_STOP = "action.stop";
    private static final String FOREGROUND_CHANNEL_ID = "foreground_channel_id";
    public static final int NOTIFICATION_ID_FOREGROUND_SERVICE = 8466503;//FOREGROUND ALERT ID/
    /**
     * The service itself, kept as a field for calls that take a Context.
     */
    private final Context context = this;
    /**
     * Set in onCreate and cleared in onDestroy. The static helpers read it from other components
     * to skip sending an intent that would have no effect.
     */
    public static volatile boolean isRunning = false;
    private WindowManager windowManager;
    /**
     * One tenth of the display height when the windows are first built (2400 px gives 240).
     * updateCurtain uses it as the lowest y the control may have.
     */
    private int minCurtainSize;
    /**
     * Chooses whether the notification offers Resume or Pause, and stops a preview from claiming a
     * pause it did not cause.
     */
    private boolean paused = false;
    /**
     * True only while a preview caused the pause, so the end of a preview resumes only what its
     * start paused.
     */
    private boolean pausedForPreview = false;
    /**
     * Allocated once in addEdgeView and then only refilled in place, because the same object is
     * handed to the drag helper.
     */
    private Point displaySize;
    /**
     * Non-null once addEdgeView has run, and used there as the sign that the windows already
     * exist.
     */
    private ConstraintLayout curtainView;
    private LayoutCurtainBinding curtainBinding;
    private LayoutCurtainExitBinding curtainExitBinding;

    /**
     * Fetched in onCreate but observed only in addEdgeView, after the windows are added.
     */
    private LiveData<Integer> selectedCurtainColor;
    private LiveData<Integer> selectedCurtainPosition;

    private LayoutCurtainControlBinding topControlBinding;

    private NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground comes first because the service is started through
        // startForegroundService. prepareNotification also sets notificationManager here, which
        // onPause and onResume later need for notify.
        startForeground(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
        logging.AppLogger.d("Service onCreate");
        isRunning = true;
        // Registration for onPreviewEvent; it must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        selectedCurtainColor = PrefsHelper.getCurtainSelectedColorLive();
        selectedCurtainPosition = PrefsHelper.getCurtainColorTransparencyPositionLive();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the foreground notification.
        stopForeground(true);
        logging.AppLogger.d("Service onDestroy");
        isRunning = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Filled in place: the drag helper holds this same Point as its bounds.
        windowManager.getDefaultDisplay().getRealSize(displaySize);

        WindowManager.LayoutParams curtainParams = getCurtainParams();
        // In landscape with ROTATION_90 the curtain is mirrored horizontally with rotationY 180.
        // The other landscape rotation and portrait reset it to 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (windowManager.getDefaultDisplay().getRotation() == Surface.ROTATION_90) {
                curtainView.setRotationY(180);
            } else
                curtainView.setRotationY(0);

            // Width comes from the real size, which already follows the rotation. The height
            // the control had set is kept.
            curtainParams.width = displaySize.x;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            curtainParams.width = displaySize.x;
            curtainView.setRotationY(0);
        }
        windowManager.updateViewLayout(curtainView, curtainParams);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Without the overlay permission addView cannot succeed, so the service stops and marks
        // the curtain as disabled.
        if (!PermissionHelper.canDrawOverlay(this)) {
            stopService();
        } else if (intent == null) {
            // A sticky restart delivers a null intent: the curtain is shown again as it was.
            startService();
        } else if (intent.getAction() != null) {
            performAction(intent.getAction());
        }
        // START_STICKY makes the system recreate the service after it is killed and call this
        // method with a null intent, which the branch above handles.
        return START_STICKY;
    }

    private void performAction(@NonNull String action) {
        // An unknown action falls through and does nothing. ACTION_START on a service whose
        // curtain already exists is a no-op, because addEdgeView returns early.
        switch (action) {
            case ACTION_START:
                startService();
                break;
            case ACTION_PAUSE:
                onPause();
                break;
            case ACTION_RESUME:
                onResume();
                break;
            case ACTION_STOP:
                stopService();
                break;
        }
    }

    private void onPause() {
        // Only the windows are removed. The views and their WindowManager.LayoutParams stay in the
        // fields, so onResume can add them back at the same place and size.
        removeEdgeView();
        paused = true;
        // Reusing the foreground id replaces the current notification. With paused now true, it
        // offers Resume.
        notificationManager.notify(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
    }

    /**
     * Re-adds the windows with the layout params they kept when removed. A window that is still
     * attached is skipped, since WindowManager throws when an attached view is added again.
     */
    private void onResume() {
        if (windowManager != null && curtainView != null && !curtainView.isAttachedToWindow()) {
            WindowManager.LayoutParams curtainParams = getCurtainParams();
            windowManager.addView(curtainView, curtainParams);
        }
        if (windowManager != null && topControlBinding != null && !topControlBinding.getRoot().isAttachedToWindow()) {
            WindowManager.LayoutParams controlParams = getControlParams();
            windowManager.addView(topControlBinding.getRoot(), controlParams);
        }
        if (windowManager != null && curtainExitBinding != null && !curtainExitBinding.getRoot().isAttachedToWindow()) {
            WindowManager.LayoutParams curtainExitParams = getCurtainExitParams();
            windowManager.addView(curtainExitBinding.getRoot(), curtainExitParams);
        }
        paused = false;
        notificationManager.notify(NOTIFICATION_ID_FOREGROUND_SERVICE, prepareNotification());
    }

    /**
     * The preference is cleared before the windows are removed. stopSelf then leads to onDestroy,
     * which resets isRunning.
     */
    private void stopService() {
        PrefsHelper.setChatCurtainEnabled(false);
        removeEdgeView();
        stopSelf();
    }

    /**
     * Each removal is guarded by isAttachedToWindow, because WindowManager.removeView throws for a
     * view it does not hold. This lets pause and stop run in any order.
     */
    private void removeEdgeView() {
        if (windowManager != null && curtainView != null && curtainView.isAttachedToWindow())
            windowManager.removeView(curtainView);
        if (windowManager != null && topControlBinding != null && topControlBinding.getRoot().isAttachedToWindow()) {
            windowManager.removeView(topControlBinding.getRoot());
        }
        if (windowManager != null && curtainExitBinding != null && curtainExitBinding.getRoot().isAttachedToWindow()) {
            windowManager.removeView(curtainExitBinding.getRoot());
        }
    }

    private void startService() {
        addEdgeView();
    }

    private void updateCurtain(WindowManager.LayoutParams controlParams) {
        // Keeps the control from being dragged above minCurtainSize. For example, on a 2400 px
        // display a drag to y 100 becomes 240.
        if (controlParams.y < minCurtainSize)
            controlParams.y = minCurtainSize;
        windowManager.updateViewLayout(topControlBinding.getRoot(), controlParams);

        WindowManager.LayoutParams curtainParams = getCurtainParams();
        // The curtain bottom is made to match the control bottom. With y 240 and a 120 px control,
        // the curtain is 360 px high.
        curtainParams.height = controlParams.y + controlParams.height;
        windowManager.updateViewLayout(curtainView, curtainParams);

        // The saved height is read back by addEdgeView the next time the windows are built.
        PrefsHelper.setCurtainHeight(curtainParams.height);

        // horizontal position of the control maps to the curtain color's alpha (0..255)
        int cTransparency = (int) (255f * ((float) controlParams.x / (float) (displaySize.x - controlParams.width)));

        logging.AppLogger.d("Transparency : %s", cTransparency);

        PrefsHelper.setSliderColorTransparencyPosition(cTransparency);
        int currentColor = selectedCurtainColor.getValue();
        // The red, green and blue of the current color are kept and only the alpha is replaced
        // with the value computed above.
        PrefsHelper.setSelectedCurtainColor(
                Color.argb(cTransparency, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor)));
    }

    private void setControlPosition(int x) {
        if (windowManager != null && topControlBinding != null && topControlBinding.getRoot().isAttachedToWindow()) {
            WindowManager.LayoutParams controlParams = getControlParams();
            // The inverse of the mapping in updateCurtain. Position 127 on a 960 px track gives x
            // 478. It only runs while the control is attached, so a change made during a pause is
            // not applied.
            controlParams.x = (int) (x / 255f * (float) (displaySize.x - controlParams.width));
            windowManager.updateViewLayout(topControlBinding.getRoot(), controlParams);
        }
    }

    /**
     * The exit button only pauses. The windows can come back through the notification's Resume
     * action.
     */
    private void onPauseClicked(View v) {
        onPause();
    }

    private void addEdgeView() {
        // Returning here keeps a repeated start from adding a second set of windows.
        if (curtainView != null)
            return;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        topControlBinding = LayoutCurtainControlBinding.inflate(layoutInflater);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        curtainBinding = LayoutCurtainBinding.inflate(layoutInflater);
        curtainExitBinding = LayoutCurtainExitBinding.inflate(layoutInflater);
        curtainExitBinding.ivExit.setOnClickListener(this::onPauseClicked);
        curtainView = curtainBinding.getRoot();

        displaySize = new Point();
        windowManager.getDefaultDisplay().getRealSize(displaySize);

        minCurtainSize = displaySize.y / 10;

        // One fifth of the display height (480 on a 2400 px display), used when no height has been
        // saved.
        int defaultHeight = displaySize.y / 5;

        WindowManager.LayoutParams curtainParams = new WindowManager.LayoutParams();
        curtainParams.x = 0;
        curtainParams.y = 0;
        curtainParams.width = displaySize.x;
        int curtainHeight = PrefsHelper.getCurtainHeight();
        // A negative stored height means none was saved, so the default is used.
        curtainParams.height = curtainHeight >= 0 ? curtainHeight : defaultHeight;

        curtainParams.gravity = Gravity.TOP | Gravity.START;
        curtainParams.type = getParamType();
        curtainParams.flags = getFlags();
        curtainParams.format = PixelFormat.TRANSLUCENT;
        windowManager.addView(curtainView, curtainParams);

        int buttonSize = context.getResources().getDimensionPixelSize(R.dimen.curtain_control_size);

        int exitButtonSize = context.getResources().getDimensionPixelSize(R.dimen.curtain_exit_size);

        int margin = context.getResources().getDimensionPixelSize(R.dimen._8sdp);
        // The saved 0..255 position is mapped onto the track the same way as in
        // setControlPosition. 255 puts the control at the right edge.
        int xPosition = (int) ((PrefsHelper.getCurtainColorTransparencyPosition() / 255f) * (displaySize.x - buttonSize));

        WindowManager.LayoutParams controlParams = new WindowManager.LayoutParams();
        controlParams.x = xPosition;
        // The control sits on the curtain's bottom edge, so that y plus its height equals the
        // curtain height, as updateCurtain expects.
        controlParams.y = curtainParams.height - buttonSize;
        controlParams.width = buttonSize;
        controlParams.height = buttonSize;
        controlParams.gravity = Gravity.TOP | Gravity.START;
        controlParams.type = getParamType();
        controlParams.flags = getControlFlags();
        controlParams.format = PixelFormat.TRANSLUCENT;

        // The params the helper returns are the ones added below, with width and height set back
        // to buttonSize first. The helper receives the shared displaySize and updateCurtain as its
        // callback.
        controlParams = ControlDragHelperKt.makeOverlayDraggable(
                topControlBinding.getRoot(),
                controlParams,
                displaySize,
                this::updateCurtain);
        controlParams.width = buttonSize;
        controlParams.height = buttonSize;

        windowManager.addView(topControlBinding.getRoot(), controlParams);

        WindowManager.LayoutParams curtainExitParams = new WindowManager.LayoutParams();
        // Top right: the button's right edge is two margins in from the screen edge, and its top
        // is three margins down.
        curtainExitParams.x = displaySize.x - exitButtonSize - (margin * 2);
        curtainExitParams.y = margin * 3;
        curtainExitParams.width = exitButtonSize;
        curtainExitParams.height = exitButtonSize;
        curtainExitParams.gravity = Gravity.TOP | Gravity.START;
        curtainExitParams.type = getParamType();
        curtainExitParams.flags = getControlFlags();
        curtainExitParams.format = PixelFormat.TRANSLUCENT;

        windowManager.addView(curtainExitBinding.getRoot(), curtainExitParams);

        // The observers are tied to this service's lifecycle, so LifecycleService removes them on
        // destroy. They come after the addView calls because setControlPosition only acts on an
        // attached control.
        selectedCurtainColor.observe(this, curtainView::setBackgroundColor);
        selectedCurtainPosition.observe(this, this::setControlPosition);
    }

    /**
     * The control and exit windows take touches but never focus. The curtain's flags below add
     * FLAG_NOT_TOUCHABLE so touches pass through it to the app underneath.
     */
    private int getControlFlags() {
        return WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
    }

    private int getFlags() {
        return WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    private int getParamType() {
        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static synchronized void start(Context context) {
        // Skipped when already running. Stop, pause and resume skip the opposite case, when the
        // service is not running.
        if (isRunning)
            return;

        Intent intent = getStarterIntent(context, CurtainService.ACTION_START);
        ContextCompat.startForegroundService(context, intent);
    }

    public static synchronized void stop(Context context) {
        if (!isRunning)
            return;

        // Sent through startForegroundService like start. The running service has already called
        // startForeground in onCreate.
        Intent intent = getStarterIntent(context, CurtainService.ACTION_STOP);
        ContextCompat.startForegroundService(context, intent);
    }

    public static synchronized void pause(Context context) {
        if (!isRunning)
            return;

        Intent intent = getStarterIntent(context, CurtainService.ACTION_PAUSE);
        ContextCompat.startForegroundService(context, intent);
    }

    public static synchronized void resume(Context context) {
        if (!isRunning)
            return;

        Intent intent = getStarterIntent(context, CurtainService.ACTION_RESUME);
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Hides the windows while a preview is shown and, unless they were already paused, re-adds
     * them when it ends, on the main thread per ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreviewEvent(PreviewEvent previewEvent) {
        if (previewEvent instanceof PreviewEvent.PreviewStart) {
            // If the user had already paused, pausedForPreview stays false, so the end of the
            // preview leaves the windows hidden.
            if (!paused) {
                pausedForPreview = true;
                onPause();
            }

        } else if (previewEvent instanceof PreviewEvent.PreviewStop) {
            if (pausedForPreview) {
                pausedForPreview = false;
                onResume();
            }
        }
    }

    private WindowManager.LayoutParams getControlParams() {
        // Returns the live params object the window was added with. Callers change its fields and
        // then pass it to updateViewLayout. The cast holds only after addEdgeView has added the
        // view.
        return (WindowManager.LayoutParams) topControlBinding.getRoot().getLayoutParams();
    }

    private WindowManager.LayoutParams getCurtainParams() {
        return ((WindowManager.LayoutParams) curtainView.getLayoutParams());
    }

    private WindowManager.LayoutParams getCurtainExitParams() {
        return (WindowManager.LayoutParams) curtainExitBinding.getRoot().getLayoutParams();
    }

    private static synchronized Intent getStarterIntent(Context context, String action) {
        // An explicit intent to this service. Its action picks the branch in performAction.
        Intent intent = new Intent(context, CurtainService.class);
        intent.setAction(action);
        return intent;
    }

    private Notification prepareNotification() {
        // Fetched lazily, so the first call from onCreate sets the field that the later notify
        // calls use.
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // only for apis 26++, create notification channels
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // notification channel
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(FOREGROUND_CHANNEL_ID);

            // An existing channel is reused. A new one is named with the package name.
            if (notificationChannel == null)
                notificationChannel = new NotificationChannel(FOREGROUND_CHANNEL_ID, context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // notification builder
        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        else
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);

        notificationBuilder.setSmallIcon(R.drawable.ic_small_icon);
        notificationBuilder.setContentTitle(context.getString(R.string.chat_curtain));
        notificationBuilder.setSilent(true);

        // The first action follows paused, so the notification always offers the opposite of the
        // current state. Stop is added after it.
        if (paused) {
            notificationBuilder.addAction(getAction(0, CurtainService.ACTION_RESUME, context.getString(R.string.resume)));
        } else {
            notificationBuilder.addAction(getAction(0, CurtainService.ACTION_PAUSE, context.getString(R.string.pause)));
        }
        notificationBuilder.addAction(getAction(1, CurtainService.ACTION_STOP, context.getString(R.string.stop)));

        return notificationBuilder.build();
    }

    private NotificationCompat.Action getAction(int requestCode, String action, String title) {
        Intent actionIntent = getStarterIntent(context, action);
        // The PendingIntent delivers the action to onStartCommand. Its intent is never changed
        // after creation, so FLAG_IMMUTABLE is used.
        PendingIntent actionPendingIntent = PendingIntent.getService(context, requestCode, actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return new NotificationCompat.Action.Builder(
                (IconCompat) null, title, actionPendingIntent).addExtras(new Bundle()).build();
    }

}
