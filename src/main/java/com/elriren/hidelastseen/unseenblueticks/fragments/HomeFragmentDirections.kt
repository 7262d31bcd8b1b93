/*
 * A factory for navigation actions without arguments, one per action id. The private constructor
 * leaves the companion functions as the only way to get them.
 */
package com.elriren.hidelastseen.unseenblueticks.fragments

import com.elriren.hidelastseen.unseenblueticks.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeFragmentDirections private constructor() {
    companion object {

        fun actionApps(): NavDirections = ActionOnlyNavDirections(R.id.actionApps)

        fun actionDeletedMedia(): NavDirections = ActionOnlyNavDirections(R.id.actionDeletedMedia)

        fun actionTools(): NavDirections = ActionOnlyNavDirections(R.id.actionTools)
    }
}
