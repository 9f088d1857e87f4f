/*
 * Draws one text label on a key, sized from the bounds it is given and centred both ways.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** Draws a key's [label], centred, at two fifths of the key's height. */
class KeyLabelDrawable @JvmOverloads constructor(
    private val label: String,
    color: Int = android.graphics.Color.WHITE,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        // The size follows the bounds on each draw, so a 100 px tall key gets 40 px text.
        paint.textSize = bounds.height() * 0.4f
        // Ascent is negative and descent positive, so with ascent -37 and descent 9 this gives
        // centerY + 14, which puts the glyphs' middle on the centre line.
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(label, bounds.exactCenterX(), baseline, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
