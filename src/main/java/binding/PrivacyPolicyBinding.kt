/*
 * Wraps an inflated privacy_policy layout and looks up its policy and close buttons once, at
 * construction, so callers reach them as fields.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import com.weldaza.theloftyogaandpilatesstudio.R

/** Hand-written view binding of privacy_policy.xml. */
class PrivacyPolicyBinding(val root: View) {
    /**
     * requireViewById throws if the id is missing, so a layout lacking either button fails here.
     */
    val privacyPolicyButton: Button = root.requireViewById(R.id.privacy_policy_button)
    val closeButton: ImageButton = root.requireViewById(R.id.close_button)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
            PrivacyPolicyBinding(inflater.inflate(R.layout.privacy_policy, container, attachToParent))
    }
}
