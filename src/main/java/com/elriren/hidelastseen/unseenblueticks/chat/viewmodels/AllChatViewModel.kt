/*
 * Hands the UI the repository's LiveData list of enabled apps as it is, with no mapping or state
 * of its own.
 */
package com.elriren.hidelastseen.unseenblueticks.chat.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.elriren.hidelastseen.unseenblueticks.persistence.AppModel
import com.elriren.hidelastseen.unseenblueticks.persistence.Repository

class AllChatViewModel : ViewModel() {

    /**
     * Read once at construction, so this ViewModel and any other reader of Repository.INSTANCE
     * observe the same source.
     */
    val enabledAppsLive: LiveData<List<AppModel>> = Repository.INSTANCE.enabledAppsLive
}
