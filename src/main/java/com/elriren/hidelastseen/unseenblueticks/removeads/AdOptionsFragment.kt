/*
 * Shows three ad-removal options: the first two navigate onward with an ad count of 1 or 2, and
 * the third starts an in-app purchase of the first SKU the billing view model lists. While the
 * fragment is resumed, an observer on that SKU list writes the localized price. When a purchase
 * launched from this screen leaves the SKU no longer purchasable, the observer shows a
 * congratulation dialog whose OK button finishes the activity. The billingFlow flag links the
 * click that starts the purchase to the observer that detects its result.
 */
package com.elriren.hidelastseen.unseenblueticks.removeads

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.ui.fragments.BaseBindingFragment
import com.elriren.hidelastseen.unseenblueticks.R
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetails
import com.elriren.hidelastseen.unseenblueticks.billingrepo.viewmodels.BillingViewModel
import com.elriren.hidelastseen.unseenblueticks.databinding.DialogPurchaseCompleteBinding
import com.elriren.hidelastseen.unseenblueticks.databinding.FragmentAdOptionsBinding
import ads.SplashTiming
import timber.log.Timber

class AdOptionsFragment : BaseBindingFragment<FragmentAdOptionsBinding>() {

    /**
     * The view model is scoped to this fragment and built by the application-level
     * AndroidViewModelFactory.
     */
    private val billingViewModel: BillingViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override val resId: Int get() = R.layout.fragment_ad_options
    /**
     * Set only when a purchase is launched, and cleared by the next non-empty SKU list.
     */
    private var billingFlow = false
    private var dialog: Dialog? = null

    private fun launchPurchaseFlow() {
        val skuDetailsList = billingViewModel.inAppSkuDetailsListLiveData.value
        // A null or empty list means SKU details have not arrived, so the click does nothing.
        if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
            val details = skuDetailsList[0]
            billingFlow = true
            billingViewModel.makePurchase(requireActivity(), details)
        }
    }

    override fun onReady() {
        binding.viewOption1.setOnClickListener { view -> onOptionClick(view, 1) }
        binding.viewOption2.setOnClickListener { view -> onOptionClick(view, 2) }
        binding.viewOption3.setOnClickListener { launchPurchaseFlow() }
    }

    private fun onOptionClick(view: View, adCount: Int) {
        // The !! requires enableAds to hold a value before any click; false means ads are already
        // off, so only a toast appears.
        if (!SplashTiming.enableAds.value!!) {
            showToast(getString(R.string.ads_already_disabled))
            return
        }
        val direction = AdOptionsFragmentDirections.actionOptionClick(adCount)
        view.findNavController().navigate(direction)
    }

    override fun onResume() {
        super.onResume()
        // The activity is the lifecycle owner, so onPause removes the observer explicitly rather
        // than relying on the fragment's lifecycle.
        billingViewModel.inAppSkuDetailsListLiveData.observe(requireActivity(), listObserver)
    }

    private fun showCongratulationDialog() {
        // Any dialog still showing is dismissed first so that two never stack.
        dismissDialog()
        val dialogBinding =
            DialogPurchaseCompleteBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialogBinding.btnOk.setOnClickListener {
            dismissDialog()
            requireActivity().finish()
        }
        val dialog = Dialog(requireContext(), R.style.ThemeDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
        this.dialog = dialog
    }

    private fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    private val listObserver: Observer<List<AugmentedSkuDetails>?> =
        Observer { augmentedSkuDetails ->
            if (augmentedSkuDetails != null && !augmentedSkuDetails.isEmpty()) {
                val oneMonthAugmentedSkuDetails = augmentedSkuDetails[0]
                val (_, _, _, localizedPrice) = oneMonthAugmentedSkuDetails
                Timber.d("Can purchase : %s", oneMonthAugmentedSkuDetails.canPurchase)
                binding.tvPrice.text = localizedPrice
                // Example: the user taps option 3, billingFlow becomes true, the purchase
                // completes and the list re-emits with canPurchase false, so the dialog opens; an
                // emission with canPurchase false but no launched purchase only updates the price.
                if (!oneMonthAugmentedSkuDetails.canPurchase && billingFlow) {
                    showCongratulationDialog()
                }
                billingFlow = false
            }
        }

    override fun onPause() {
        super.onPause()
        billingViewModel.inAppSkuDetailsListLiveData.removeObserver(listObserver)
    }
}
