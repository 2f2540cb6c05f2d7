package com.weldaza.fma.feature.common.view

import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View

private const val DEBOUNCE_MILLIS = 500L

/** Grows the touch area to at least [size] pixels each way. */
fun View.expandTouchArea(size: Int) {
    val parent = parent as View
    // Posted so the hit rect is read after layout gives this view its size.
    parent.post {
        val area = Rect().also(::getHitRect)
        // A negative inset grows the rect. Width 30 with size 48 grows it 9 on each side, and it
        // never shrinks.
        area.inset(minOf(0, area.width() - size) / 2, minOf(0, area.height() - size) / 2)
        // A parent holds one delegate, so the last call wins.
        parent.touchDelegate = TouchDelegate(area, this)
    }
}

/** Runs [action] on a click, ignoring clicks within [DEBOUNCE_MILLIS] after it. */
fun View.setDebouncedClickListener(action: () -> Unit) {
    // Starts negative so the first click always passes.
    var lastClickMillis = -DEBOUNCE_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickMillis >= DEBOUNCE_MILLIS) {
            lastClickMillis = now
            action()
        }
    }
}
