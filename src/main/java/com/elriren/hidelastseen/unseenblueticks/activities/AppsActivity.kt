/*
 * Shows the list of supported apps: the activity binds AppsViewModel to the layout and rebuilds
 * the RecyclerView adapter from the view model's app list each time that list changes.
 */
package com.elriren.hidelastseen.unseenblueticks.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityAppsBinding
import com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel

class AppsActivity : ThemedActivity<ActivityAppsBinding>() {

    private val appsViewModel: AppsViewModel by viewModels()

    override fun onViewReady(savedInstanceState: Bundle?, intent: Intent?) {
        setSupportActionBar(binding.toolbar)
        enableBack()
        // Each emission replaces the whole adapter with a new AppAdapter, so the list is rebuilt
        // rather than diffed. Observing with the activity as owner stops updates once it is
        // destroyed.
        appsViewModel.apps.observe(activity) {
            binding.adapter = AppAdapter(it)
        }
        binding.viewModel = appsViewModel
        // Without an item animator, swapping adapters shows no change animations.
        binding.rvSupportedApps.itemAnimator = null
    }

    override fun getContentView(): Int {
        return R.layout.activity_apps
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AppsActivity::class.java))
        }
    }
}
