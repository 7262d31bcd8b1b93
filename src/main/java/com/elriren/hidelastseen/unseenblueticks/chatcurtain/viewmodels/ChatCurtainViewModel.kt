/*
 * Exposes the curtain color and the selected curtain color as integer LiveData backed by
 * preferences, both taken from PrefsHelper when the ViewModel is created.
 */
package com.elriren.hidelastseen.unseenblueticks.chatcurtain.viewmodels

import androidx.lifecycle.ViewModel

import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsHelper
import com.elriren.hidelastseen.unseenblueticks.prefs.PrefsIntLiveData

class ChatCurtainViewModel : ViewModel() {

    val sliderColor: PrefsIntLiveData = PrefsHelper.getCurtainColorLive()
    val selectedColor: PrefsIntLiveData = PrefsHelper.getCurtainSelectedColorLive()

}
