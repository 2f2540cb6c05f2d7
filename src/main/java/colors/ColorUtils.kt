package colors

import android.graphics.Color

object ColorUtils {
    /** Raises the HSV brightness by [amount], keeping the alpha. */
    fun adjustBrightness(color: Int, amount: Float): Int {
        val hsv = FloatArray(3).also { Color.colorToHSV(color, it) }
        // A negative amount darkens. The sum is clamped, so 0.9 + 0.3 gives 1.
        hsv[2] = (hsv[2] + amount).coerceIn(0f, 1f)
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
