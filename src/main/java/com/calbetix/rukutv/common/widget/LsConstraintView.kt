package com.calbetix.rukutv.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout

/** A constraint view with [State] based animations-related behaviour */
open class LsConstraintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Internal states */
    enum class State {
        FRONT, BACK, IN_BETWEEN
    }

    /**
     * Platform medium animation time, in milliseconds.
     */
    private val flipDuration: Long =
        resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    /** Turned off while a flip animation runs. */
    private var isInteractive = true

    /** Indicates whether any flip animation is in progress. */
    var isFlipping: Boolean = false
        private set

    /** Whether the view is to be shown once the running flip ends. */
    private var pendingVisibility = false

    /** State listener */
    var onStateChanged: (State) -> Unit = {}

    var onValuesChanged: (Pair<Float, Float>) -> Unit = {}

    /**
     * animate() hands back this view's one animator, so every call configures the same instance.
     */
    private fun animator(block: ViewPropertyAnimator.() -> Unit) {
        animate().apply(block)
    }

    /**
     * Rotates to the given absolute angles on both axes and turns interaction off while the
     * animation runs.
     */
    private fun flip(degreesY: Float, degreesX: Float) {
        animator {
            rotationY(degreesY)
            rotationX(degreesX)
            setDuration(flipDuration)

            withStartAction {
                isInteractive = false
                isFlipping = true
            }

            // With a show pending, the view is made visible and isFlipping is left unchanged;
            // otherwise isFlipping is cleared.
            withEndAction {
                if (pendingVisibility) {
                    setVisible()
                } else {
                    isFlipping = false
                }
            }
        }
    }

    private fun setVisible() {
        visibility = VISIBLE
    }
}
