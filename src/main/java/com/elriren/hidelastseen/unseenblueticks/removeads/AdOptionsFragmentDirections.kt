/*
 * Builds the navigation action fired by the ad options, carrying the chosen ad count as an
 * argument. Only the companion factory creates instances, since the outer constructor is private
 * and the nested data class is returned as NavDirections.
 */
package com.elriren.hidelastseen.unseenblueticks.removeads

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elriren.hidelastseen.unseenblueticks.R

class AdOptionsFragmentDirections private constructor() {
    data class ActionOptionClick(val adCount: Int = 1) : NavDirections {

        // Navigation 2.3's NavDirections is a Java interface: its members are getters.
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The bundle key adCount is the name under which the destination receives the count.
            result.putInt("adCount", this.adCount)
            return result
        }

        override fun getActionId(): Int = R.id.actionOptionClick

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionOptionClick) return false

            if (adCount != other.adCount) return false

            return true
        }

        /**
         * Hashing the count alone stays consistent with equals, which compares only adCount.
         */
        override fun hashCode(): Int {
            val result = adCount
            return result
        }


    }

    companion object {
        fun actionOptionClick(adCount: Int = 1): NavDirections = ActionOptionClick(adCount)
    }
}
