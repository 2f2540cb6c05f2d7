package theme

import android.content.Context
import android.util.TypedValue

/**
 * Resolves theme color attributes and builds tinted drawables.
 */
object ThemeUtils {
    /**
     * Resolves references, then returns the raw data word.
     */
    fun getThemeColor(context: Context, attr: Int): Int =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }.data

    /**
     * mutate keeps the tint off shared copies.
     */
    fun getTintedDrawable(context: Context, color: Int, drawableId: Int) =
        context.getDrawable(drawableId)?.mutate()?.apply { setTint(color) }
}
