/*
 * Runs a screen where the user watches rewarded video ads to earn a stretch of time without ads.
 * onReady reads the required ad count, hides the second option when one ad is enough, and wires
 * the option and claim views to click handlers. A watch click either shows an ad that is already
 * loaded, or opens a loading dialog and starts a load whose callback closes the dialog and shows
 * the ad. Each earned reward raises the shared App.watchedVideoAds counter and refreshes the
 * checkboxes. Claiming checks that counter against adCount, shows a confirmation dialog, and on OK
 * stores an expiry time and finishes the activity.
 */
package com.elriren.hidelastseen.unseenblueticks.removeads

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.lifecycle.Lifecycle
import com.elriren.hidelastseen.unseenblueticks.App
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogAdsDisabledBinding
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogLoadingBinding
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentWatchAdsBinding
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import app.ui.fragments.BaseBindingFragment
import logging.AppLogger
import rewarded.FullScreenCallbackWrapper
import rewarded.OnUserEarnedRewardAdapter
import rewarded.RewardedAd
import rewarded.RewardedLoadCallbackWrapper
import ads.SplashTiming

class WatchAdsFragment : BaseBindingFragment<FragmentWatchAdsBinding>() {

    /**
     * Holds whichever dialog was shown last, loading or confirmation; each new dialog dismisses
     * the previous one first, so only one is tracked.
     */
    private var dialog: Dialog? = null
    /**
     * Number of ads needed for the reward; the dialog and option logic below only acts on the
     * values 1 and 2.
     */
    private var adCount = 1

    override fun onReady() {
        adCount = requireArguments().let { WatchAdsFragmentArgs.fromBundle(it) }.adCount

        // showOptions must run after adCount is set, since it decides visibility from it;
        // updateOptions restores the checkboxes from the shared counter, which is kept outside
        // this fragment.
        showOptions()
        updateOptions()
        with(binding) {
            viewOption1.setOnClickListener(::onWatchAdOptionClick)
            viewOption2.setOnClickListener(::onAdsDisabledOptionClick)
            viewClaimReward.setOnClickListener(::onClaimRewardClick)


        }
    }

    private fun disabledAds(adCount: Long) {
        SplashTiming.enableAds.postValue(false)
        // Each ad buys ten minutes: adCount * 60 * 10 * 1000 ms past now, so 2 ads give 1,200,000
        // ms, which is 20 minutes; the product is a Long because adCount is a Long.
        PrefsHelper.setAdsDisabledTargetTimeStamp(adCount * 60 * 10 * 1000 + System.currentTimeMillis())
    }

    private fun dismissDialog() {
        dialog?.let { mDialog ->
            if (mDialog.isShowing) {
                mDialog.dismiss()
            }
        }
    }

    private fun loadVideoAd() {
        val callback = object : RewardedAd.LoadCallback {
            override fun onRewardedAdFailedToLoad() {
                dismissDialog()
                // isAdded guards getString and showToast, since the load can finish after the
                // fragment has left its activity.
                if (isAdded) showToast(getString(R.string.failed_to_load_ad))
            }

            override fun onRewardedAdLoaded() {
                dismissDialog()
                showVideoAd()
            }
        }
        // Load only while ads are enabled (or not yet known) and no ad is loaded yet
        if (SplashTiming.enableAds.value != false && RewardedAd.loadedAd == null) {
            val loadCallback = RewardedLoadCallbackWrapper(callback)
            val context = SplashTiming.instance
            val request = SplashTiming.getRequest()
            // Loads with the context and request held by SplashTiming rather than the fragment's
            // own context.
            com.google.android.gms.ads.rewarded.RewardedAd.load(
                context, "ca-app-pub-0000000000000000/0000000000", request, loadCallback
            )
        }
    }

    private fun resetWatchAds() {
        App.watchedVideoAds = 0
    }


    private fun showAdsDisabledDialog() {
        // A claim only succeeds once the counter reaches adCount; with adCount 2 and one ad
        // watched, the toast asks the user to watch first.
        if (App.watchedVideoAds >= adCount) {

            if (adCount == 1) {
                // The counter is reset before the dialog shows, so an immediate second claim fails
                // the check above.
                resetWatchAds()
                showCongratulationDialog(1)
            }
            if (adCount == 2) {
                resetWatchAds()
                showCongratulationDialog(2)
            }
        } else
            showToast(getString(R.string.watch_ads_first))
    }

    private fun showCongratulationDialog(adCount: Int) {
        dismissDialog()
        val dialogBinding = DialogAdsDisabledBinding.inflate(LayoutInflater.from(requireContext()), null, false)

        with(dialogBinding) {
            // Shows the minutes as adCount * 10, matching the ten minutes per ad that disabledAds
            // stores.
            tvMessage.text = getString(R.string.ads_disabled_for, adCount * 10)
            btnOk.setOnClickListener {
                dismissDialog()
                /**
                 * Disabled ads*/
                disabledAds(adCount.toLong())
                requireActivity().finish()
            }
        }

        val mDialog = Dialog(requireContext(), R.style.ThemeDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Neither back nor an outside touch cancels this dialog, so only OK closes it and
            // saves the expiry time.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(dialogBinding.root)
            show()
        }
        dialog = mDialog
    }

    private fun showLoadVideoAdDialog() {
        dismissDialog()

        val dialogBinding = DialogLoadingBinding.inflate(LayoutInflater.from(requireContext()), null, false)

        val mDialog = Dialog(requireContext(), R.style.ThemeDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(true)
            setContentView(dialogBinding.root)
            // Any key event, back included, dismisses the loading dialog and is consumed; the load
            // keeps running, so the ad may still show afterwards.
            setOnKeyListener { _, keyCode, info ->
                dismissDialog()
                true
            }
            show()
        }
        dialog = mDialog
    }

    private fun showOptions() {
        with(binding) {
            // With a single required ad, the second option and its separator are hidden.
            if (adCount == 1) {
                viewOption2.visibility = View.GONE
                viewSeparatorOption1.visibility = View.GONE
            }
        }
    }

    private fun showVideoAd() {
        // Load callbacks can arrive after the user has left the screen; the ad is only shown while
        // this fragment is resumed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        AppLogger.d("Fragment is visible to user")
        val activity = requireActivity()
        val rewardCallback = object : RewardedAd.RewardCallback {
            override fun onUserEarnedReward() {
                ++App.watchedVideoAds
                updateOptions()
            }

            override fun onRewardedAdClosed() {

            }

        }
        // loadedAd is checked again here because this method is reached both from watchAd and from
        // the load callback.
        if (SplashTiming.enableAds.value != false && RewardedAd.loadedAd != null) {
            AppLogger.d("Rewarded ad show")
            RewardedAd.loadedAd!!.setFullScreenContentCallback(FullScreenCallbackWrapper(rewardCallback))
            RewardedAd.loadedAd!!.show(activity, OnUserEarnedRewardAdapter(rewardCallback, 0))
        }
    }

    private fun updateOptions() {
        with(binding) {
            // Counts of 0 or above 2 leave the checkboxes as they are.
            when (App.watchedVideoAds) {
                1 -> {
                    cbOption1.isChecked = true
                    cbOption2.isChecked = false
                }
                2 -> {
                    cbOption1.isChecked = true
                    cbOption2.isChecked = true
                }
            }
        }
    }

    private fun watchAd() {
        // Only an explicit true allows watching; false or a value not yet set both lead to the
        // already-disabled toast, whereas loadVideoAd also proceeds on a value not yet set.
        if (SplashTiming.enableAds.value == true) {

            // Once enough ads are watched, further views are refused until the reward is claimed.
            if (App.watchedVideoAds >= adCount) {
                showToast(getString(R.string.claim_your_reward))
                return
            }
            if (RewardedAd.loadedAd == null) {
                // The loading dialog is shown before the load starts so that either load callback
                // can dismiss it.
                showLoadVideoAdDialog()
                loadVideoAd()
            } else
                showVideoAd()
        } else
            showToast(getString(R.string.ads_already_disabled))
    }

    private fun onWatchAdOptionClick(view: View) {

        watchAd()
    }

    /**
     * Both options run the same flow; the counter, not the tapped option, decides progress.
     */
    private fun onAdsDisabledOptionClick(view: View) {

        watchAd()
    }

    private fun onClaimRewardClick(view: View) {
        showAdsDisabledDialog()
    }

    override val resId: Int get() = R.layout.fragment_watch_ads

}
