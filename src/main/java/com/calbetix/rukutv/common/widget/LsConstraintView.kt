package com.calbetix.rukutv.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs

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

    /** The side a swipe heads to. */
    enum class SwipeDirection {
        Left, Right, Top, Bottom
    }

    private val clickSubject: PublishSubject<Pair<Float, Float>> = PublishSubject.create()
    private val swipeSubject: PublishSubject<SwipeDirection> = PublishSubject.create()
    private var clickCallback: ((Pair<Float, Float>) -> Unit)? = null
    private var swipeCallback: ((SwipeDirection) -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var directSwipe = false
    private var downX = 0f
    private var downY = 0f
    private var swiped = false
    private var clickedByTouch = false

    /** Taps on the view, as the screen point (raw x, raw y) they hit. */
    @get:JvmName("clicksObservable")
    val clicks: Observable<Pair<Float, Float>> get() = clickSubject

    fun getClicks(): Observable<Pair<Float, Float>> = clickSubject

    /** Swipes across the view. */
    val swipes: Observable<SwipeDirection> get() = swipeSubject

    /** With [direct] set, a swipe is reported as soon as the finger has moved far enough. */
    fun setDirectSwipe(direct: Boolean) {
        directSwipe = direct
    }

    /** Hands taps to [callback] as well as to [clicks]. */
    fun setClicksNoSubject(callback: (Pair<Float, Float>) -> Unit) {
        clickCallback = callback
    }

    /** Hands swipes to [callback] as well as to [swipes]. */
    fun setSwipesNoSubject(callback: (SwipeDirection) -> Unit) {
        swipeCallback = callback
    }

    /** Watches every gesture on the view and its children, and takes the whole gesture. */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                swiped = false
            }
            MotionEvent.ACTION_MOVE -> if (directSwipe && !swiped) {
                swipeOf(event)?.let {
                    swiped = true
                    emitSwipe(it)
                }
            }
            MotionEvent.ACTION_UP -> if (!swiped) {
                val swipe = swipeOf(event)
                if (swipe != null) {
                    emitSwipe(swipe)
                } else {
                    clickedByTouch = isClickable
                    emitClick(event.rawX, event.rawY)
                }
            }
        }
        return true
    }

    /** A click without a touch (accessibility, key) taps the middle of the view. */
    override fun performClick(): Boolean {
        if (clickedByTouch) {
            clickedByTouch = false
        } else {
            val location = IntArray(2)
            getLocationOnScreen(location)
            emitClick(location[0] + width / 2f, location[1] + height / 2f)
        }
        return super.performClick()
    }

    private fun swipeOf(event: MotionEvent): SwipeDirection? {
        val dx = event.rawX - downX
        val dy = event.rawY - downY
        if (maxOf(abs(dx), abs(dy)) < touchSlop) return null
        return if (abs(dx) > abs(dy)) {
            if (dx > 0) SwipeDirection.Right else SwipeDirection.Left
        } else {
            if (dy > 0) SwipeDirection.Bottom else SwipeDirection.Top
        }
    }

    private fun emitClick(x: Float, y: Float) {
        val point = x to y
        clickCallback?.invoke(point)
        clickSubject.onNext(point)
    }

    private fun emitSwipe(direction: SwipeDirection) {
        swipeCallback?.invoke(direction)
        swipeSubject.onNext(direction)
    }
}
