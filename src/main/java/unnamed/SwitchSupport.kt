package unnamed

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The track of a switch: a frame whose children (the thumb) slide along it. */
open class BaseSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)

/** Hears a switch being turned on or off by the user. */
fun interface SwitchCallbacks {
    fun switched(checked: Boolean)
}

object RtlUtils {
    @JvmStatic
    fun isRtl(resources: Resources) = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/** Eases in and out (smoothstep). */
class SmoothInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float) = input * input * (3 - 2 * input)
}

object ViewAnimations {
    /** Fades the view's background tint to [color] in 500 ms. */
    @JvmStatic
    fun animateBackgroundTint(view: View, color: Int) {
        val from = view.backgroundTintList?.defaultColor ?: color
        ValueAnimator.ofArgb(from, color).apply {
            duration = 500L
            addUpdateListener { view.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int) }
            start()
        }
    }
}

object ViewStyler {
    /** Gives a switch track its pill shape, to be tinted by state. */
    @JvmStatic
    fun style(view: View) {
        view.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = view.resources.displayMetrics.density * 100
        }
    }
}
