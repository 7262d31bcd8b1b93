/*
 * Shows the supported-apps list by observing the apps LiveData from its ViewModel and binding a
 * new adapter over each emitted list.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments

import androidx.fragment.app.viewModels

import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.adapters.AppAdapter
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAppsBinding
import com.elriren.hidelastseen.unseenblueticks.viewmodel.AppsViewModel

import app.ui.fragments.BaseBindingFragment

class AppsFragment : BaseBindingFragment<FragmentAppsBinding>() {

    override val resId: Int = R.layout.fragment_apps

    private val appsViewModel: AppsViewModel by viewModels()

    override fun onReady() {
        appsViewModel.apps.observe(mFragment) {
            binding.adapter = AppAdapter(it)
        }

        binding.viewModel = appsViewModel
        // With no item animator, swapping in a fresh adapter on each update redraws without change
        // animations.
        binding.rvSupportedApps.itemAnimator = null
    }

}
