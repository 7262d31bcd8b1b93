/*
 * Settings screen for the chat curtain overlay, with an on/off switch, a color slider and a
 * transparency slider, all saved through PrefsHelper. Turning the switch on or off starts or stops
 * CurtainService, but only while the overlay permission is held. Tapping the switch without that
 * permission requests it instead. While the screen is visible and the curtain is enabled, a
 * preview is started on resume and stopped on pause through EventBus. An intro dialog is shown the
 * first time the screen opens.
 */
package com.elriren.hidelastseen.unseenblueticks.chatcurtain

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import com.github.naz013.colorslider.ColorSlider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.activities.ThemedActivity
import com.elriren.hidelastseen.unseenblueticks.chatcurtain.viewmodels.ChatCurtainViewModel
import com.elriren.hidelastseen.unseenblueticks.databinding.ActivityChatCurtainSettingsBinding
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogCurtainBinding
import com.elriren.hidelastseen.unseenblueticks.events.PreviewEvent
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import com.elriren.hidelastseen.unseenblueticks.service.CurtainService
import com.elriren.hidelastseen.unseenblueticks.utils.PermissionHelper
import org.greenrobot.eventbus.EventBus

class ChatCurtainSettingsActivity: ThemedActivity<ActivityChatCurtainSettingsBinding>() {

    private val viewModel: ChatCurtainViewModel by viewModels()

    companion object {

        @JvmStatic
        fun setGradient(colorSlider: ColorSlider, color: Int) {
            // Keeps the RGB and drops alpha to 0, so opaque red 0xFFFF0000 becomes 0x00FF0000 and
            // the slider runs from clear red to solid red.
            val startTransparentColor =
                Color.argb(0, Color.red(color), Color.green(color), Color.blue(color))

            // Only a fully transparent color leaves the slider unchanged; opaque black fades from
            // transparent black.
            if (color != Color.TRANSPARENT) {
                // Builds the gradient in 256 steps, which matches the 0 to 255 range of an alpha
                // value.
                colorSlider.setGradient(startTransparentColor, color, 256)
                colorSlider.invalidate()
            }
        }

        @JvmStatic
        fun setSelectedColor(colorSlider: ColorSlider, color: Int) {
            colorSlider.setSelectorColor(color)
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ChatCurtainSettingsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Pairs with the PreviewStart in onResume, so the preview only runs while this screen is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()

        if (PrefsHelper.chatCurtainEnabled()) {
            EventBus.getDefault().post(PreviewEvent.PreviewStop)
        }
    }

    override fun onResume() {
        super.onResume()

        if (PrefsHelper.chatCurtainEnabled()) {
            EventBus.getDefault().post(PreviewEvent.PreviewStart)
        }

        // Covers a permission revoked while the user was away. Unchecking the switch does nothing
        // in its listener without the permission, so the saved flag is cleared here directly.
        if (PermissionHelper.cannotDrawOverlay(context)) {
            binding.switchCurtain.isChecked = false
            PrefsHelper.setChatCurtainEnabled(false)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, intent: Intent?) {
        setSupportActionBar(binding.toolbar)
        enableBack()

        binding.viewModel = viewModel
        binding.chatCurtainEnabled = PrefsHelper.chatCurtainEnabled()
        binding.sliderColor.setSelection(PrefsHelper.getSliderColorPosition())

        // Restores the saved transparency position once, after the first layout pass, and then
        // removes itself so later layouts don't reset the user's choice.
        binding.sliderTransparency.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {

            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                binding.sliderTransparency.setSelection(PrefsHelper.getCurtainColorTransparencyPosition())
            }
        })

        // The curtain color is read from the transparency slider, not taken from the color passed
        // here. That read waits for the next pre-draw pass, after this change has gone through.
        binding.sliderColor.setListener { position, color ->
            PrefsHelper.setSliderColorPosition(position)
            PrefsHelper.setSliderColor(color)

            binding.sliderColor
                .doOnPreDraw {
                    PrefsHelper.setSelectedCurtainColor(binding.sliderTransparency.selectedColor)
                }
        }

        // The transparency slider's color is what gets saved as the curtain color.
        binding.sliderTransparency.setListener { position, color ->
            PrefsHelper.setSliderColorTransparencyPosition(position)
            PrefsHelper.setSelectedCurtainColor(color)
        }

        // Without overlay permission the toggle changes neither the saved flag nor the service;
        // the click listener below handles that case.
        binding.switchCurtain.setOnCheckedChangeListener { _, isChecked ->
            if (PermissionHelper.canDrawOverlay(context)) {
                PrefsHelper.setChatCurtainEnabled(isChecked)

                if (isChecked) {
                    CurtainService.start(context)
                } else {
                    CurtainService.stop(context)
                }
            }
        }

        binding.switchCurtain.setOnClickListener {
            if (PermissionHelper.cannotDrawOverlay(context)) {
                PermissionHelper.requestOverlayPermission(context)
            }
        }

        binding.showCurtainSwitch = true

        // The flag is cleared before the dialog is shown, so it appears at most once even if the
        // screen closes while it is open.
        if (PrefsHelper.shouldShowCurtainFeatureDialog()) {
            PrefsHelper.disableCurtainFeatureDialog()
            showCurtainDialog()
        }
    }

    private fun showCurtainDialog() {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DialogCurtainBinding.inflate(inflater)
        val dialogBuilder = MaterialAlertDialogBuilder(context).apply {
            setView(dialogBinding.root)
        }
        // No title bar and a transparent window background, so only the inflated dialog layout is
        // visible.
        dialogBuilder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { dialog ->
            dialogBinding.btnOk.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_chat_curtain_settings
    }
}
