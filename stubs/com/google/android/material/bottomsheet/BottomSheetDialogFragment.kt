// Stand-in for Material's bottom sheet (an AAR, which Maven can't use): a dialog at the bottom.
package com.google.android.material.bottomsheet

import android.app.DialogFragment
import android.view.Gravity
import android.view.ViewGroup.LayoutParams

/**
 * Plain Dialog, unlike Material's BottomSheetDialog.
 */
open class BottomSheetDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }
}
