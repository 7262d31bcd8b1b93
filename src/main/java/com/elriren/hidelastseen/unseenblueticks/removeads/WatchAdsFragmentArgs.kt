/*
 * Converts the single navigation argument, adCount, between a Bundle or SavedStateHandle and a
 * typed object, using the key "adCount" in both. A missing key falls back to 1, the same as the
 * constructor default. A SavedStateHandle entry that is present but null is rejected with
 * IllegalArgumentException.
 */
package com.elriren.hidelastseen.unseenblueticks.removeads

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class WatchAdsFragmentArgs(
        val adCount: Int = 1
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("adCount", this.adCount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("adCount", this.adCount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WatchAdsFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = WatchAdsFragmentArgs::class.java.classLoader
            val __adCount : Int
            if (bundle.containsKey("adCount")) {
                __adCount = bundle.getInt("adCount")
            } else {
                __adCount = 1
            }
            return WatchAdsFragmentArgs(__adCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WatchAdsFragmentArgs {
            val __adCount : Int?
            if (savedStateHandle.contains("adCount")) {
                 __adCount = savedStateHandle["adCount"]
                // An int argument cannot hold null, so a stored null is treated as an error rather
                // than a reason to use the default.
                if(__adCount == null) {
                    throw IllegalArgumentException("""Argument "adCount" of type integer does not support null values""")
                }
            } else {
                __adCount = 1
            }
            return WatchAdsFragmentArgs(__adCount)
        }
    }
}
