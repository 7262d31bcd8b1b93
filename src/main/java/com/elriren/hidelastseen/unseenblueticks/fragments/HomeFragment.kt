/*
 * Home screen that sends each button tap, through a data-bound click handler, to an activity, a
 * navigation action or a link. Most routes run inside DialogHelper.show and check storage or
 * notification permission first, falling back to the matching permission prompt. The
 * notification-permission dialog is built lazily the first time it is needed, and it is dismissed
 * on destroy only if it was ever created.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import helpers.DialogHelper

import links.LinkUtils

import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.activities.ScopedStoragePermissionActivity
import com.elriren.hidelastseen.unseenblueticks.activities.SettingsActivity
import com.elriren.hidelastseen.unseenblueticks.chat.activities.AllChatActivity
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.ChatCurtainSettingsActivity
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogPermissionBinding
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentHomeBinding
import com.elriren.hidelastseen.unseenblueticks.media.audios.AudiosActivity
import com.elriren.hidelastseen.unseenblueticks.media.photos.PhotosActivity
import com.elriren.hidelastseen.unseenblueticks.media.videos.VideosActivity
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import com.elriren.hidelastseen.unseenblueticks.ui.status.StatusActivity
import com.elriren.hidelastseen.unseenblueticks.utils.Common
import com.elriren.hidelastseen.unseenblueticks.utils.ScopedStorageUtils

import app.ui.fragments.BaseBindingFragment

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    override val resId: Int = R.layout.fragment_home

    /**
     * Wraps the inflated layout in a dialog with no title and a transparent window background. OK
     * dismisses the dialog and then calls Common.showNotificationPermissions, while Cancel only
     * dismisses.
     */
    private val permissionDialogDelegate: Lazy<Dialog> = lazy {
        DialogPermissionBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            .apply {
                btnOk.setOnClickListener {
                    dismissPermissionDialog()
                    Common.showNotificationPermissions(requireContext())
                }

                btnCancel.setOnClickListener { dismissPermissionDialog() }
            }
            .let { dialogBinding ->

                Dialog(requireContext(), R.style.ThemeDialog).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setContentView(dialogBinding.root)
                }
            }
    }

    /**
     * Reads through the lazy above, so the first access builds the dialog. The delegate is kept as
     * a separate field so isInitialized can be checked without creating it.
     */
    private val permissionDialog: Dialog by permissionDialogDelegate

    private fun dismissPermissionDialog() {
        // Checking isInitialized first keeps a dismiss call, such as the one from onDestroy, from
        // building a dialog that was never shown.
        if (permissionDialogDelegate.isInitialized() && permissionDialog.isShowing) {
            permissionDialog.dismiss()
        }
    }

    /**
     * If navigation throws, for example because the current destination has no such action, a
     * toast is shown instead of crashing.
     */
    private fun performNavigation(fragment: HomeFragment, action: NavDirections) {
        try {
            fragment.findNavController().navigate(action)
        } catch (e: Exception) {
            Common.showToast(fragment.mContext, "Cannot perform this action!")
        }
    }

    /**
     * Navigation runs in the callback passed to DialogHelper.show. Inside that lambda, this
     * resolves to the fragment.
     */
    private fun action(action: NavDirections) {
        DialogHelper.show(mActivity) { performNavigation(this, action) }
    }

    override fun onReady() {
        // The layout calls this handler's onClick, which dispatches on the view id.
        binding.clickHandler = ClickHandler()
    }

    /**
     * Dismissing here keeps a dialog that is still showing from outliving the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPermissionDialog()
    }

    /**
     * Storage permission is checked first. When Common.isRorAbove() holds, ScopedStorageUtils must
     * also report permissions; otherwise the scoped permission screen opens instead of the status
     * screen.
     */
    private fun openStatusActivity() {
        when {
            Common.isStoragePermissionGranted(context) -> {
                when {
                    Common.isRorAbove() -> {
                        if (ScopedStorageUtils.hasPermissions(mContext)) {
                            StatusActivity.start(mContext)
                        } else {
                            ScopedStoragePermissionActivity.start(mContext)
                        }
                    }
                    else -> StatusActivity.start(mContext)
                }
            }
            else -> Common.showStoragePermissions(requireActivity())
        }
    }

    inner class ClickHandler {

        fun onClick(view: View) {
            when (view.id) {

                // The apps and tools buttons go through the navigation graph, and the other
                // buttons start activities directly.
                R.id.btnApps ->
                    HomeFragmentDirections.actionApps().also {
                        action(it)
                    }
                R.id.btnPhotos -> {
                    // this@HomeFragment is needed here because a plain this would be the
                    // ClickHandler.
                    DialogHelper.show(mActivity) { openPhotos(this@HomeFragment) }
                }

                R.id.btnVideos -> {
                    DialogHelper.show(mActivity) { openVideos(this@HomeFragment) }
                }

                R.id.btnAudios -> {
                    DialogHelper.show(mActivity) { openAudios(this@HomeFragment) }
                }

                // Order matters here. While PrefsHelper says the curtain feature dialog should
                // show, this button opens curtain settings even if permission is granted. Only
                // after that is notification permission checked, and if it is missing the lazily
                // built dialog is shown.
                R.id.btnChat ->
                    when {
                        PrefsHelper.shouldShowCurtainFeatureDialog() -> {
                            ChatCurtainSettingsActivity.start(mContext)
                        }
                        Common.isNotificationPermissionGranted(context) -> {
                            DialogHelper.show(mActivity) { openAllChats(this@HomeFragment) }
                        }
                        else -> permissionDialog.show()
                    }

                R.id.btnCurtainSettings ->
                    ChatCurtainSettingsActivity.start(mContext)

                R.id.btnStatus -> openStatusActivity()

                R.id.btnTools ->
                    HomeFragmentDirections.actionTools().also {
                        action(it)
                    }

                R.id.btnSettings -> SettingsActivity.start(mContext)

                // Opens the URL from the logo_maker_url string resource through LinkUtils.
                R.id.btnAd -> LinkUtils.openLink(requireContext(), getString(R.string.logo_maker_url))
            }
        }

        /**
         * Each open helper starts its activity only when storage permission is granted, and
         * otherwise asks for it from the fragment's activity.
         */
        private fun openPhotos(fragment: HomeFragment) {
            when {
                Common.isStoragePermissionGranted(fragment.context) -> {
                    PhotosActivity.start(fragment.context)
                }
                else -> Common.showStoragePermissions(fragment.requireActivity())
            }
        }

        private fun openVideos(fragment: HomeFragment) {
            when {
                Common.isStoragePermissionGranted(fragment.context) -> {
                    VideosActivity.start(fragment.context)
                }
                else -> Common.showStoragePermissions(fragment.requireActivity())
            }
        }

        private fun openAudios(fragment: HomeFragment) {
            when {
                Common.isStoragePermissionGranted(fragment.context) -> {
                    AudiosActivity.start(fragment.context)
                }
                else -> Common.showStoragePermissions(fragment.requireActivity())
            }
        }

        /**
         * Starts the chat list with no further checks, because onClick has already verified
         * notification permission.
         */
        private fun openAllChats(fragment: HomeFragment) {

            fragment.mContext.run {
                AllChatActivity.start(fragment.mContext)
            }
        }
    }

}
