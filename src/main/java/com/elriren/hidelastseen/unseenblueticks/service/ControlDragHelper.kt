package com.elriren.hidelastseen.unseenblueticks.service

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Receives the overlay window's layout params after each move.
 */
fun interface OnOverlayMovedListener {
    fun onMoved(params: WindowManager.LayoutParams)
}

/**
 * Makes an overlay window draggable: while the view is dragged, its window position follows the
 * finger, kept inside the display, and the listener gets the params after each move (the listener
 * updates the window layout). Returns the params the window is to be added with.
 */
@SuppressLint("ClickableViewAccessibility")
fun makeOverlayDraggable(
    view: View,
    params: WindowManager.LayoutParams,
    displaySize: Point,
    onMoved: OnOverlayMovedListener
): WindowManager.LayoutParams {
    var startX = 0
    var startY = 0
    var touchX = 0f
    var touchY = 0f
    view.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = params.x
                startY = params.y
                touchX = event.rawX
                touchY = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                params.x = (startX + (event.rawX - touchX).toInt())
                    .coerceIn(0, maxOf(0, displaySize.x - params.width))
                params.y = (startY + (event.rawY - touchY).toInt())
                    .coerceIn(0, maxOf(0, displaySize.y - params.height))
                onMoved.onMoved(params)
                true
            }
            else -> false
        }
    }
    return params
}
