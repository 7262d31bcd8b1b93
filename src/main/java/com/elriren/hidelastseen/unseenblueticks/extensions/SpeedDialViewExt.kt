/*
 * Builds a speed-dial action item from an id, a label resource and an icon resource, and applies
 * the app's shared FAB colors so every action made here looks alike.
 */
package com.elriren.hidelastseen.unseenblueticks.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.elriren.hidelastseen.unseenblueticks.R

fun SpeedDialView.getSpeedAction(
    id: Int, @StringRes label: Int,
    @DrawableRes icon: Int
): SpeedDialActionItem {
    val actionItemBuilder = SpeedDialActionItem.Builder(id, icon)
    actionItemBuilder.setLabel(label)
    // Label text and the FAB icon share one tint color, and the label background and FAB
    // background share one background color, so each label chip matches its button.
    actionItemBuilder.setLabelColor(
        ContextCompat.getColor(
            context,
            R.color.colorFabTint
        )
    )
    actionItemBuilder.setLabelBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.colorFabBg
        )
    )
    actionItemBuilder.setFabBackgroundColor(
        ContextCompat.getColor(
            context,
            R.color.colorFabBg
        )
    )
    actionItemBuilder.setFabImageTintColor(ContextCompat.getColor(context, R.color.colorFabTint))
    return actionItemBuilder.create()
}
