/*
 * Holds one app's package, name, ordering values and icon, plus an enabled flag that toggle flips.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence

import android.graphics.drawable.Drawable

class AppModel {

    var packageName: String = ""
    var name: String = ""
    var rank = 0
    var position = 0
    var icon: Drawable? = null

    var enabled = false

    fun toggle() {
        enabled = !enabled
    }
}
