/*
 * Shows and applies app settings: dark mode, notification blocking, the chat curtain overlay and
 * battery optimization. onViewReady fills the switches from PrefsHelper and wires listeners that
 * write back to it. The curtain switch also starts or stops CurtainService, but only while overlay
 * drawing is allowed. onResume runs after each return from system screens and brings the switches
 * back in line with the real permission and optimization state. The static click methods take the
 * activity as an argument so the routed listener classes can call them too.
 */
package com.elriren.hidelastseen.unseenblueticks.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.elriren.hidelastseen.unseenblueticks.App;
import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivitySettingsBinding;
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper;
import com.elriren.hidelastseen.unseenblueticks.service.CurtainService;
import com.elriren.hidelastseen.unseenblueticks.utils.PermissionHelper;

public class SettingsActivity extends ThemedActivity<ActivitySettingsBinding> {

    /**
     * Below Android M the method does nothing. Otherwise a toast explains the steps first and then
     * the settings list opens; if no activity handles that intent, the failure is caught and a
     * second toast is shown.
     */
    private void checkBattery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String message = getString(R.string.disable_optimization_steps_message, getString(R.string.app_name));
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            try {
                Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, getString(R.string.cannot_open_settings), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Feeds the optimization switch in onResume. Devices below M have no battery optimization, so
     * they count as ignoring it and the switch shows as on.
     */
    private boolean isIgnoringBatteryOptimizations() {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return pm.isIgnoringBatteryOptimizations(packageName);
        } else {
            return true;
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        setSupportActionBar(binding.toolbar);
        enableBack();

        binding.setDarkMode(PrefsHelper.darkModeEnabled());
        binding.setNotificationEnabled(PrefsHelper.notificationEnabled());
        binding.setChatCurtainEnabled(PrefsHelper.chatCurtainEnabled());

        binding.switchDarkMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsHelper.enableDarkMode(isChecked);
            App.updateTheme();
        });
        // Shows the stored language code in upper case, so a stored "en" appears as "EN".
        binding.tvLanguage.setText(PrefsHelper.getLanguage().toUpperCase());
        binding.viewLanguage.setOnClickListener(v -> onLanguageClick(this, v));
        binding.switchBlockNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PrefsHelper.setNotificationEnabled(isChecked);
        });
        // Without overlay permission this listener neither saves the preference nor starts or
        // stops the service. The switch may then show a state that is not stored, until onResume
        // resets or stores it.
        binding.switchCurtain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (PermissionHelper.canDrawOverlay(context)) {
                PrefsHelper.setChatCurtainEnabled(isChecked);
                if (isChecked) {
                    CurtainService.start(context);
                } else {
                    CurtainService.stop(context);
                }
            }
        });
        // A click on the curtain switch only requests overlay permission, and only when it is
        // missing; the checked-change listener above handles the toggle itself.
        binding.switchCurtain.setOnClickListener(v -> onOverlayPermissionClick(this, v));
        binding.viewDisableOptimization.setOnClickListener(v -> onBatteryClick(this, v));
        // The optimization row and its switch both just open the system settings; the switch state
        // is re-read in onResume.
        binding.switchDisableOptimization.setOnClickListener(v -> onOptimizationClick(this, v));

        binding.viewChatCurtain.setOnClickListener(v -> onChatCurtainClick(this, v));

    }

    /**
     * Static entry points of the click listeners set in onViewReady.
     */
    public static void onChatCurtainClick(SettingsActivity activity, View view) {
        ChatCurtainSettingsActivity.start(activity.context);
    }


    public static void onLanguageClick(SettingsActivity activity, View view) {
        LanguageActivity.start(activity.context);
    }


    public static void onOptimizationClick(SettingsActivity activity, View view) {
        activity.checkBattery();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that a change made in the system settings screen shows up
        // here.
        binding.switchDisableOptimization.setChecked(isIgnoringBatteryOptimizations());
        // Without overlay permission the curtain is forced off both on screen and in storage.
        if (PermissionHelper.cannotDrawOverlay(context)) {
            binding.switchCurtain.setChecked(false);
            PrefsHelper.setChatCurtainEnabled(false);
        } else if (binding.switchCurtain.isChecked() && !PrefsHelper.chatCurtainEnabled()) {
            PrefsHelper.setChatCurtainEnabled(true);
            CurtainService.start(context);
        }
    }

    /**
     * When permission already exists, the click does nothing further.
     */
    public static void onOverlayPermissionClick(SettingsActivity activity, View view) {
        if (PermissionHelper.cannotDrawOverlay(activity.context)) {
            PermissionHelper.requestOverlayPermission(activity.context);
        }
    }

    public static void onBatteryClick(SettingsActivity activity, View v) {
        activity.checkBattery();
    }

    /**
     * Opens this screen with no extras, since all of its state comes from preferences.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        context.startActivity(starter);
    }

}
