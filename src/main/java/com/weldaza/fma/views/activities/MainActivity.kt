package com.weldaza.fma.views.activities

import android.app.Activity
import android.os.Bundle
import com.weldaza.fma.views.fragments.dialogs.PrivacyPolicyDialog
import com.weldaza.fma.views.widgets.ProfileBackgroundView

/**
 * Shows a profile background view as its content and offers the privacy policy dialog on first
 * launch.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProfileBackgroundView(this))
        // After recreation the fragment manager restores the dialog itself, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) PrivacyPolicyDialog().show(fragmentManager, null)
    }
}
