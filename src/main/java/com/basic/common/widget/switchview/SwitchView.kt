/*
 * A toggle switch view that inflates a layout containing a thumb image, then moves the thumb
 * sideways between two positions while tinting the background and animating elevation. A click
 * flips the private checked flag, animates to the new side and passes the new state to the
 * registered callback. setChecked animates without notifying, setCheckedImmediately jumps without
 * animation, and toggle only changes the flag. In right-to-left layouts the two thumb positions
 * swap, so "on" sits at zero translation.
 */
package com.basic.common.widget.switchview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import unnamed.BaseSwitchLayout
import com.calbetix.rukutv.R as DimenR
import unnamed.R
import unnamed.RtlUtils
import unnamed.SmoothInterpolator
import unnamed.SwitchCallbacks
import unnamed.ViewAnimations
import unnamed.ViewStyler
import unnamed.getColorCompat

@SuppressLint("ClickableViewAccessibility")
class SwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSwitchLayout(context, attrs, defStyleAttr) {
    private var thumb: ImageView

    val w = context.resources.getDimensionPixelOffset(DimenR.dimen.switch_width)
    val p = context.resources.getDimensionPixelOffset(DimenR.dimen.switch_padding)
    private val margin = context.resources.getDimensionPixelOffset(DimenR.dimen.switch_margin)
    /**
     * Passed to OvershootInterpolator, so the thumb runs past its target and settles back; larger
     * values give a bigger overshoot.
     */
    private val tension: Float = 3.5f

    private var switchCallbacks: SwitchCallbacks? = null
    private var checked: Boolean = false
    private var elevationAnimator: ValueAnimator? = null

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_switch, this, true)
        thumb = view.requireViewById<ImageView>(R.id.thumb)

        clipChildren = false
        clipToPadding = false
        clipToOutline = false

        ViewStyler.style(this)
        // Each branch animates first, then reports the new state to the callback, and only then
        // stores it in checked.
        setOnClickListener {
            if (checked) {
                animateOff()
                switchCallbacks?.switched(false)
                checked = false
            } else {
                animateOn()
                switchCallbacks?.switched(true)
                checked = true
            }
        }
        // setOnClickListener makes the view clickable, so this must follow it to leave the switch
        // non-clickable; performClick still runs the listener.
        isClickable = false
        // The switch starts in the off position with no animation, matching checked = false.
        applyOff()
        requestLayout()
    }

    // Touches reach onTouchEvent for the press animation; the row around the switch gets the tap.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                thumb.animate()
                    .scaleY(1.5f)
                    .scaleX(1.5f)
                    .setInterpolator(DecelerateInterpolator(1.5f))
                    .setDuration(500L)
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                thumb.animate()
                    .scaleY(1.0f)
                    .scaleX(1.0f)
                    .setInterpolator(DecelerateInterpolator(1.5f))
                    .setDuration(500L)
                    .start()
            }
        }
        // The scale animations above run whatever the parent returns; whether the gesture is
        // consumed depends only on super.
        return super.onTouchEvent(event)
    }

    fun animateOn() {
        thumb.animate()
            .translationX(
                if (RtlUtils.isRtl(resources)) {
                    0f
                } else {
                    (w - p * 2 - margin).toFloat()
                }
            )
            .setInterpolator(OvershootInterpolator(tension))
            .setDuration(500L)
            .start()
        ViewAnimations.animateBackgroundTint(this, context.getColorCompat(R.color.switch_checked))
        // The value 25f matches applyOn, so the animated and immediate paths end at the same
        // elevation.
        elevation(25f)
    }

    fun animateOff() {
        thumb.animate()
            .translationX(
                if (RtlUtils.isRtl(resources)) {
                    (w - p * 2 - margin).toFloat()
                } else {
                    0f
                }
            )
            .setInterpolator(OvershootInterpolator(tension))
            .setDuration(500L)
            .start()
        ViewAnimations.animateBackgroundTint(this, context.getColorCompat(R.color.switch_unchecked))
        elevation(0f)
    }

    fun elevation(elevation: Float) {
        // Starting from the current elevation lets a reversed toggle continue from where the
        // shadow is instead of jumping; the earlier animation stops there.
        elevationAnimator?.cancel()
        // The parameter shadows the property, so this.elevation is the view's current value and
        // becomes the start of the animation.
        elevationAnimator = ValueAnimator.ofFloat(
            this.elevation,
            elevation
        ).apply {
            duration = 500L
            interpolator = SmoothInterpolator()
            addUpdateListener(::updateElevation)
            start()
        }
    }

    private fun updateElevation(animation: ValueAnimator) {
        // ofFloat produces Float values, so the cast matches the animator type.
        this@SwitchView.elevation = animation.animatedValue as Float
    }

    /**
     * Sets the same end state as animateOn (thumb offset, checked tint and elevation 25), but
     * directly, without animators or callbacks.
     */
    fun applyOn() {
        thumb.translationX = if (RtlUtils.isRtl(resources)) {
            0f
        } else {
            (w - p * 2 - margin).toFloat()
        }
        backgroundTintList = ColorStateList.valueOf(context.getColorCompat(R.color.switch_checked))
        elevation = 25f
    }

    fun applyOff() {
        thumb.translationX = if (RtlUtils.isRtl(resources)) {
            (w - p * 2 - margin).toFloat()
        } else {
            0f
        }
        backgroundTintList = ColorStateList.valueOf(context.getColorCompat(R.color.switch_unchecked))
        elevation = 0f
    }

    // Flips the state only, without updating the view
    fun toggle() {
        checked = !checked
    }

    /**
     * Restores a state without animation and without notifying switchCallbacks, for example when a
     * row is first bound.
     */
    fun setCheckedImmediately(checked: Boolean) {
        if (checked) {
            applyOn()
        } else {
            applyOff()
        }
        this.checked = checked
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // This runs for any removed child, not only the thumb.
        thumb.clearAnimation()
    }

    /**
     * Unlike a click, this animates but never calls switchCallbacks, so setting the state in code
     * does not send the change back to the listener.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            animateOn()
        } else {
            animateOff()
        }
        this.checked = checked
    }

    fun setOnSwitchCheckedChangeListener(switchCallbacks: SwitchCallbacks) {
        this.switchCallbacks = switchCallbacks
    }
}
