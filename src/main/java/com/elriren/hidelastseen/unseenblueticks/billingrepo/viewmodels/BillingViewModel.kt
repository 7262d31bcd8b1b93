/*
 * Ties a BillingRepository to the ViewModel's lifetime: the store connection starts when the
 * ViewModel is built and ends in onCleared.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.viewmodels

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.elriren.hidelastseen.unseenblueticks.billingrepo.BillingRepository
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetails

/**
 * Connects to the store while it lives and offers the in-app products and their purchase.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: BillingRepository = BillingRepository(application)

    val inAppSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>>

    init {
        // Setup, product query and purchase query all start here, so the list can fill without any
        // call from the screen.
        repository.startDataSourceConnections()
        inAppSkuDetailsListLiveData = repository.inappSkuDetailsListLiveData
    }

    override fun onCleared() {
        super.onCleared()
        repository.endDataSourceConnections()
    }

    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        // The outcome arrives in the repository, which updates canPurchase and so this list.
        repository.launchBillingFlow(activity, augmentedSkuDetails)
    }
}
