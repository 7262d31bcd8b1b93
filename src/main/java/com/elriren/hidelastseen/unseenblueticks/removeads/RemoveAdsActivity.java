/*
 * Screen built from activity_remove_ads through the binding base class; onReady makes the layout's
 * toolbar the action bar and then enables its back control.
 */
package com.elriren.hidelastseen.unseenblueticks.removeads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elriren.hidelastseen.unseenblueticks.R;
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityRemoveAdsBinding;

import app.ui.base.BaseBindingActivity;

public class RemoveAdsActivity extends BaseBindingActivity<ActivityRemoveAdsBinding> {

    /**
     * Launches with an explicit Intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RemoveAdsActivity.class));
    }

    @Override
    public void onReady(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        enableActionBarBack();
    }

    @Override
    public int getResId() {
        return R.layout.activity_remove_ads;
    }
}
