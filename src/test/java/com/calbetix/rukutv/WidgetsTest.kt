/*
 * Robolectric tests of shared widgets, hosted on a bare Activity. A tap on a SwitchView must reach
 * the clickable row holding it. A Carousel removed and added again must still list each referenced
 * view once. A ParentedList must set the parent of items it holds and clear it on items it drops.
 * The list test builds its items and owner as dynamic proxies, so only the methods those proxies
 * answer are exercised.
 */
package com.calbetix.rukutv

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.basic.common.widget.switchview.SwitchView
import com.mikepenz.fastadapter.IParentItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.Carousel
import unnamed.ParentAwareItem
import unnamed.ParentedList
import java.lang.reflect.Proxy

/** The shared widgets and lists the screens are built from. */
@RunWith(AppTest.Runner::class)
class WidgetsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aTapOnTheSwitchReachesTheRowAroundIt() {
        var tapped = false
        val row = FrameLayout(activity).apply { setOnClickListener { tapped = true } }
        // The switch fills a 200 by 100 area inside the row, so the touches at (10, 10) land on
        // the switch, not on bare row.
        row.addView(SwitchView(activity), 200, 100)
        activity.setContentView(row)
        // Running the looper lays the views out before the touches, so the switch has its bounds
        // when they arrive.
        shadowOf(Looper.getMainLooper()).idle()
        val t = SystemClock.uptimeMillis()
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // A down and an up 50 ms apart at the same point make a tap. The row's listener fires only
        // if the switch lets the click pass to its parent.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tapped)
    }

    @Test
    fun aCarouselAttachedAgainKeepsOneEntryPerView() {
        val layout = MotionLayout(activity)
        val shown = (1..3).map { View(activity).apply { id = View.generateViewId(); layout.addView(this) } }
        val carousel = Carousel(activity).apply { referencedIds = shown.map { it.id }.toIntArray() }
        layout.addView(carousel)
        activity.setContentView(layout)
        layout.removeView(carousel)
        // The second attach must not add the three referenced views again; the list must still
        // equal the three views in order.
        layout.addView(carousel)
        assertEquals(shown, carousel.views)
    }

    /** An item that keeps the parent it is given. */
    private fun item(): ParentAwareItem<*> {
        var parent: Any? = null
        // setParent stores its argument and getParent returns it. equals and hashCode go by
        // identity, so the list tells the three items apart; every other method answers null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ParentAwareItem::class.java)) { self, method, args ->
            when (method.name) {
                "setParent" -> { parent = args[0]; null }
                "getParent" -> parent
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                else -> null
            }
        } as ParentAwareItem<*>
    }

    @Test
    fun aParentedListSetsAndClearsTheParentOfWhatItHolds() {
        // The owner only needs identity equality, so that the parents read back from the items can
        // be compared with it.
        val owner = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IParentItem::class.java)) { self, method, args ->
            if (method.name == "equals") self === args[0] else null
        } as IParentItem<*>
        val list = ParentedList<ParentAwareItem<*>>(owner, mutableListOf())
        val (a, b, c) = List(3) { item() }
        list.addAll(listOf(a, b, c))

        // Swapping two entries keeps both in the list, each with its parent.
        list[0] = b
        list[1] = a
        assertEquals(listOf(owner, owner), listOf(a.parent, b.parent))

        // What retainAll drops loses its parent.
        list.retainAll(listOf(a, b))
        assertEquals(listOf(owner, owner, null), listOf(a.parent, b.parent, c.parent))
    }
}
