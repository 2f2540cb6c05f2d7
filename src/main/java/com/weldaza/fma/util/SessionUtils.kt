/*
 * Marks the privacy policy as pending in the default shared preferences.
 */
package com.weldaza.fma.util

import android.content.Context
import android.preference.PreferenceManager

object SessionUtils {
    const val PRIVACY_POLICY_PENDING = "privacy_policy_pending"

    /**
     * Only ever writes true; apply saves asynchronously.
     */
    fun setPrivacyPolicyPending(context: Context) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PRIVACY_POLICY_PENDING, true).apply()
}
