/*
 * Paints a header shape that is flat along the top and curves along the bottom. Both sides of the
 * curve sit at 30% of the view height, and the middle is pulled down toward 70%. onSizeChanged
 * derives these heights and sets a vertical gradient on the paint. onDraw then rebuilds the path
 * and fills it on every draw, so it depends on onSizeChanged having run first.
 */
package com.weldaza.fma.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.weldaza.theloftyogaandpilatesstudio.R
import colors.ColorUtils
import theme.ThemeUtils

class ProfileBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val path = Path()
    private var sideY = 0f
    private var curveY = 0f

    private val adjustedBrandColor: Int

    companion object {
        private const val SIDE_HEIGHT_FRACTION = 0.3f
        private const val CONTROL_POINT_HEIGHT_FRACTION = 0.7f
        private const val DEFAULT_BRIGHTNESS = 0.2f // used to adjust the brightness of the brand color
    }

    init {
        paint.style = Paint.Style.FILL
        paint.color = ThemeUtils.getThemeColor(context, R.attr.brandColor)
        // The darker or lighter end colour is derived once from the theme's brand colour.
        // paint.color keeps the unadjusted brand colour, which becomes the gradient's starting
        // colour.
        adjustedBrandColor = ColorUtils.adjustBrightness(paint.color, DEFAULT_BRIGHTNESS)
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.moveTo(0f, sideY)
        // The first control point equals the start, so only the mid-width control at curveY bends
        // the edge downward. The curve never reaches curveY.
        path.cubicTo(0f, sideY, width / 2f, curveY, width.toFloat(), sideY)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(0f, 0f)
        path.lineTo(0f, sideY)
        canvas.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Example: a height of 200 gives sideY 60 and curveY 140.
        sideY = height * SIDE_HEIGHT_FRACTION
        curveY = height * CONTROL_POINT_HEIGHT_FRACTION

        // Apply the gradient shader
        paint.shader = LinearGradient(
            0f, 0f,
            0f, h.toFloat(),
            paint.color,
            adjustedBrandColor,
            Shader.TileMode.CLAMP
        )
    }
}
