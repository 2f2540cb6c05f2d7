/*
 * Shows a bottom sheet that either opens the privacy policy in an external viewer or simply
 * closes. onCreateView inflates the layout, adjusts the dialog window and wires both buttons.
 * Either button ends in dismiss(), after which onDismiss marks the privacy policy as pending
 * through SessionUtils.
 */
package com.weldaza.fma.views.fragments.dialogs

import binding.PrivacyPolicyBinding
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.weldaza.fma.feature.common.view.expandTouchArea
import com.weldaza.fma.feature.common.view.setDebouncedClickListener
import com.weldaza.fma.util.SessionUtils
import com.weldaza.fma.util.ViewStyler
import com.weldaza.theloftyogaandpilatesstudio.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import theme.ThemeUtils

class PrivacyPolicyDialog : BottomSheetDialogFragment() {

    private var shownAtMillis: Long = SystemClock.elapsedRealtime()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        PrivacyPolicyBinding.inflate(inflater, container, false).apply {
            // Taps outside the sheet do not close it.
            dialog?.setCanceledOnTouchOutside(false)
            // Clearing this flag leaves the screen behind the sheet undimmed.
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            ContextCompat.getColor(root.context, R.color.successAction).also { appColour ->
                ViewStyler.applyButtonColor(privacyPolicyButton, appColour)
            }
            privacyPolicyButton.setOnClickListener {
                openPrivacyPolicy(it)
            }

            // Grows the close button's hit area to the minimum touch dimension, truncated from
            // pixels to an Int.
            closeButton.expandTouchArea(closeButton.resources.getDimension(R.dimen.min_touch_area).toInt())
            closeButton.setImageDrawable(
                ThemeUtils.getTintedDrawable(
                    context = closeButton.context,
                    color = ThemeUtils.getThemeColor(closeButton.context, R.attr.secondaryTextColor),
                    drawableId = R.drawable.ic_close
                )
            )
            closeButton.setDebouncedClickListener {
                dismiss()
            }
            shownAtMillis = SystemClock.elapsedRealtime()

            // This return exits onCreateView from inside apply, handing back the inflated root.
            return root
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once the fragment is detached its context is null, so the pending flag is not set in
        // that case.
        val context = this.context ?: return
        SessionUtils.setPrivacyPolicyPending(context)
    }

    private fun openPrivacyPolicy(view: View,) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/legal/privacy-policy")))
        // Dismissing right after launching the viewer also runs onDismiss, so following the link
        // sets the pending flag too.
        dismiss()
    }
}
