package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import com.calbetix.rukutv.R

/**
 * An image-only button that shows its word centred over its image: the string named as the image
 * resource it shows (android:src or setImageResource, e.g. ic_cast_connected), else its content
 * description. The word is dark or white, whichever reads better on the image, and shrinks to
 * fit the image's width.
 */
class LabeledImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var imageWord: String? = wordOf(attrs?.getAttributeResourceValue(ANDROID, "src", 0) ?: 0)
    private val dark = ContextCompat.getColor(context, R.color.remote_key_text)
    private val light = ContextCompat.getColor(context, R.color.remote_pad_text)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; color = dark }
    private val box = RectF()
    private var probed: Drawable? = null

    /** The word shown over the image, or null for none. */
    val word: String? get() = imageWord ?: contentDescription?.toString()?.takeIf { it.isNotEmpty() }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        imageWord = wordOf(resId)
    }

    private fun wordOf(resId: Int): String? {
        if (resId == 0) return null
        val id = resources.getIdentifier(resources.getResourceEntryName(resId), "string", resources.getResourcePackageName(resId))
        return if (id == 0) null else resources.getString(id)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val text = word ?: return
        val image = drawable
        if (image == null) {
            box.set(0f, 0f, (width - paddingLeft - paddingRight).toFloat(), (height - paddingTop - paddingBottom).toFloat())
        } else {
            box.set(image.bounds)
            imageMatrix.mapRect(box)
        }
        box.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        if (image !== probed) {
            probed = image
            paint.color = textColorOn(image)
        }
        val metrics = resources.displayMetrics
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
        val room = box.width() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics)
        val needed = paint.measureText(text)
        if (needed > room && room > 0) paint.textSize *= room / needed
        canvas.drawText(text, box.centerX(), box.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
    }

    /** Dark or white, whichever contrasts more with the middle of [image]. */
    private fun textColorOn(image: Drawable?): Int {
        val under = ColorUtils.setAlphaComponent(image?.toBitmap(8, 8)?.getPixel(4, 4) ?: light, 255)
        return if (ColorUtils.calculateContrast(dark, under) >= ColorUtils.calculateContrast(light, under)) dark else light
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
