/*
 * Tints a button's background with one color across all states.
 */
package com.weldaza.fma.util

import android.content.res.ColorStateList
import android.widget.Button

object ViewStyler {
    fun applyButtonColor(button: Button, color: Int) {
        button.backgroundTintList = ColorStateList.valueOf(color)
    }
}
