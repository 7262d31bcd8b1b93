/*
 * Shows a one-time light/dark theme chooser as a non-cancelable dialog and reports the choice
 * through a callback. As a single-constant enum it keeps the current dialog and callback in state
 * shared by every caller. showDialog replaces both and registers the instance on the owner's
 * lifecycle, so ON_DESTROY dismisses the dialog and drops both references. The radio group starts
 * from the saved dark-mode preference. Pressing apply turns off future showings, dismisses the
 * dialog and then invokes the callback.
 */
package com.elriren.hidelastseen.unseenblueticks.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.LayoutDarkThemeBinding;
import com.elriren.hidelastseen.unseenblueticks.utils.PrefsHelper;

public enum DarkThemeDialog implements LifecycleObserver {
    INSTANCE;

    public interface ThemeCallback {
         void onThemeSelected(boolean isDarkTheme);
    }

    /**
     * Read at click time rather than captured, so whichever callback the latest showDialog stored
     * is the one notified.
     */
    public ThemeCallback callback;

    public AlertDialog dialog;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismissDialog();
        // Clearing both references keeps the long-lived enum from holding the destroyed screen's
        // dialog and callback.
        dialog = null;
        callback = null;
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private boolean isDestroyed(LifecycleOwner owner) {
        return ((LifecycleRegistry) owner.getLifecycle()).getCurrentState().compareTo(Lifecycle.State.DESTROYED) >= 0;
    }

    private AlertDialog buildDialog(Context context) {

        LayoutDarkThemeBinding layoutBinding = LayoutDarkThemeBinding.inflate(
                LayoutInflater.from(context)
        );

        // Preselects the option matching the stored preference, so apply with no change reports
        // the current mode.
        if (PrefsHelper.darkModeEnabled()) {
            layoutBinding.groupTheme.check(layoutBinding.radioDark.getId());
        } else {
            layoutBinding.groupTheme.check(layoutBinding.radioLight.getId());
        }

        layoutBinding.btnApply.setOnClickListener(v -> {
            // The showing preference is turned off before the callback runs, so the dialog will
            // not return even if the callback recreates the screen.
            PrefsHelper.disableThemeDialog();
            dismissDialog();
            if (callback != null) {
                // Reports true when the dark option is checked and false for light.
                callback.onThemeSelected(layoutBinding.radioDark.isChecked());
            }
        });

        // show() both builds and displays, so the returned dialog is already visible when
        // assigned.
        return new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogRounded)
                .setView(layoutBinding.getRoot())
                .show();
    }

    public void showDialog(LifecycleOwner owner, Context context, ThemeCallback callback) {
        // When the preference says not to show, it returns before touching the existing dialog or
        // callback.
        if (!PrefsHelper.shouldShowThemeDialog()) return;
        this.callback = callback;
        // Any dialog still showing is dismissed before its reference is overwritten.
        dismissDialog();
        dialog = buildDialog(context);
        // Back presses and outside touches no longer close it, leaving apply as the only way out.
        dialog.setCancelable(false);
        owner.getLifecycle().addObserver(INSTANCE);
    }
}
