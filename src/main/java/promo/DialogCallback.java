/*
 * Gets the start promo list on the main thread and checks for a current activity that is not
 * finishing. It then inflates the promo_ad binding for the first uninstalled entry and shows it in
 * a plain AlertDialog. Both click handlers dismiss the dialog before acting.
 */
package promo;

import android.app.Activity;
import android.view.LayoutInflater;

import android.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.quanefen.ads.dialogs.StartAppDialog;
import com.quanefen.ads.managers.AppOpenManager;
import com.quanefen.ads.model.PromoApp;

import java.util.List;

import app.promo.binding.PromoAdBinding;
import repository.PromoTask;

/**
 * Shows the start promo: the first promoted app that is not installed, in a dialog over the
 * current activity. Tapping the card opens the app's page, tapping the account name the
 * publisher's.
 */
public class DialogCallback implements PromoTask.Callback {
    private final StartAppDialog startAppDialog;

    public DialogCallback(StartAppDialog startAppDialog) {
        this.startAppDialog = startAppDialog;
    }

    @Override
    public void onPromoApps(List<PromoApp> promoApps) {
        Activity activity = AppOpenManager.currentActivity;
        // The list can arrive after the activity has gone, and showing a dialog on a finishing
        // activity can throw.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        for (PromoApp promoApp : promoApps) {
            // An empty list, or one where every app is already installed, shows no dialog.
            if (promoApp.isNotInstalled()) {
                show(activity, promoApp);
                return;
            }
        }
    }

    private void show(Activity activity, PromoApp promoApp) {
        // Inflated with no parent and not attached; setView makes the dialog its container.
        PromoAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.promo_ad, null, false);
        binding.setPromoApp(promoApp);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .show();
        // The listeners are set after show so that they can capture the dialog and dismiss it.
        binding.getRoot().setOnClickListener(v -> {
            dialog.dismiss();
            promoApp.onClick(activity);
        });
        binding.accountNameView.setOnClickListener(v -> {
            dialog.dismiss();
            promoApp.onAccountClick();
        });
    }
}
