/*
 * Logs a "status_view" event to Firebase Analytics with no parameters each time it is called.
 */
package com.elriren.hidelastseen.unseenblueticks.utils

import android.os.Bundle

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object FirebaseAnalyticsHelper {
  private const val STATUS_VIEW = "status_view"

  @JvmStatic
  fun logStatusViewEvent() {
    val params = Bundle()
    Firebase.analytics.logEvent(STATUS_VIEW, params)
  }
}
