/*
 * Robolectric tests of MainActivity's launch: the profile header view, the privacy policy dialog's
 * styling, its close paths and the preference flag they set, the header's painted gradient, and
 * the review vote text mapping. Each test gets a freshly set-up activity from the fields, whose
 * dialog is fetched as the latest one shown.
 */
package com.weldaza.fma.views.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.preference.PreferenceManager
import android.view.*
import com.weldaza.fma.core.domain.UserRelationToReviewEntity
import com.weldaza.fma.feature.reviews.presentation.RatingHelpfulQueryTextMapper
import com.weldaza.fma.util.SessionUtils.PRIVACY_POLICY_PENDING
import com.weldaza.fma.views.widgets.ProfileBackgroundView
import com.weldaza.theloftyogaandpilatesstudio.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import theme.ThemeUtils

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup runs the activity through create, start and resume, so onCreate has already shown the
     * dialog.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    /**
     * The first child of the content frame is the view passed to setContentView.
     */
    private val header = activity.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Runs a closing action on the latest dialog and checks that it closed and set the pending
     * flag.
     */
    private fun closeSheet(action: (Dialog) -> Unit) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
        // Clearing first proves the flag comes from this action, not earlier state.
        preferences.edit().clear().commit()
        val sheet = getLatestDialog()
        action(sheet)
        // Idling runs posted work such as the dismissal before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isShowing)
        assertTrue(preferences.getBoolean(PRIVACY_POLICY_PENDING, false))
    }

    @Test
    fun launchShowsProfileHeaderAndStyledSheetOnce() {
        assertTrue(header is ProfileBackgroundView)
        val sheet = getLatestDialog()
        // An outside touch must leave the dialog open.
        sheet.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        assertTrue(sheet.isShowing)
        val tint = sheet.requireViewById<View>(R.id.privacy_policy_button).backgroundTintList!!
        assertEquals(activity.getColor(R.color.successAction), tint.defaultColor)
        // Recreating passes a saved state, so onCreate skips show and only the restored fragment
        // remains.
        assertEquals(1, controller.recreate().get().fragmentManager.fragments.size)
    }

    @Test
    fun policyButtonOpensPolicyAndClosesSheet() {
        closeSheet { it.requireViewById<View>(R.id.privacy_policy_button).performClick() }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://company.example/legal/privacy-policy", intent.dataString)
    }

    @Test
    fun closeButtonAndBackCloseSheet() {
        closeSheet { it.requireViewById<View>(R.id.close_button).performClick() }
        // A new activity makes its own dialog the latest for the back-press case.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        closeSheet { it.onBackPressed() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileHeaderDrawsBrandGradientDownToCurvedEdge() {
        // Drawing at 400 high first checks that a later draw follows the new 200 by 200 size.
        header.layout(0, 0, 200, 400)
        header.draw(Canvas())
        header.layout(0, 0, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        header.draw(Canvas(bitmap))
        val brand = ThemeUtils.getThemeColor(activity, R.attr.brandColor)
        // The top row is the plain brand color.
        assertEquals(brand, bitmap.getPixel(100, 0))
        // Lower in the gradient, blue rises above the brand's.
        assertTrue(Color.blue(bitmap.getPixel(100, 80)) > Color.blue(brand))
        // At 120 the pixel is fully transparent, below the curved edge.
        assertEquals(0, bitmap.getPixel(100, 120))
    }

    @Test
    fun reviewVotesGiveThanksAndNoRelationAsks() {
        // Either vote maps to the thanks text, while no relation asks whether the rating helped.
        for (vote in UserRelationToReviewEntity.values()) assertEquals(R.string.feedback_thanks, RatingHelpfulQueryTextMapper(vote))
        assertEquals(R.string.rating_helpful_query, RatingHelpfulQueryTextMapper(null))
    }
}
