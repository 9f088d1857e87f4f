package com.calbetix.rukutv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calbetix.rukutv.common.App
import com.github.kunal52.AndroidRemoteTv
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInTv
import standin.StandIns
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests: Robolectric builds the app from its manifest as Android would, the
 * stand-in TV listens on 127.0.0.1, and discovery reports the Roku there. The app keeps one TV per
 * address, so a test that needs another brand lists it with [useDevice].
 */
@RunWith(AppTest.Runner::class)
abstract class AppTest {

    /** Lists the Roku before Robolectric builds the app, so the app's start finds it. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        init {
            System.setProperty("rukutv.devices", ROKU)
        }
    }

    companion object {
        const val ROKU = "127.0.0.1:8060:Roku:3960X:Living Room"
        const val SAMSUNG = "127.0.0.1:8001:DLNA:QN55Q60:Samsung TV"
        const val LG = "127.0.0.1:3000:DIAL:OLED55C1:LG TV"
        const val FIRE_TV = "127.0.0.1:8009:DIAL:AFTMM:Fire TV"
        const val ANDROID_TV = "127.0.0.1:8008:Chromecast:Chromecast:Bedroom"
        const val VIZIO = "127.0.0.1:7345:Chromecast:P65Q9-H1:Vizio TV"
    }

    lateinit var tv: StandInTv

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun startStandIns() {
        StandIns.requests.clear()
        AndroidRemoteTv.paired.clear()
        tv = StandInTv().also { it.start() }
        idle()
    }

    @After
    fun stopStandIns() {
        tv.stop()
        System.setProperty("rukutv.devices", ROKU)
    }

    /** Runs the main looper, letting background work that posts back to it finish too. */
    fun idle(millis: Long = 300) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(millis / 10, TimeUnit.MILLISECONDS)
            Thread.sleep(millis / 10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits, running the main looper, until [done] holds or [seconds] pass. */
    fun waitFor(seconds: Long = 5, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            idle(100)
        }
        return done()
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): ActivityController<A> {
        val controller = if (intent == null) Robolectric.buildActivity(A::class.java)
        else Robolectric.buildActivity(A::class.java, intent)
        return controller.setup().also { idle() }
    }

    /** The activity the app started last, from the given one or from the application. */
    fun nextStarted(from: Activity? = null): Intent? =
        if (from == null) shadowOf(app).nextStartedActivity else shadowOf(from).nextStartedActivity

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every fragment shown in [activity], nested ones too. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun below(fragment: Fragment): List<Fragment> =
            listOf(fragment) + fragment.childFragmentManager.fragments.flatMap { below(it) }
        return activity.supportFragmentManager.fragments.flatMap { below(it) }
    }

    /** The fragment of type [F] shown in [activity], once it shows. */
    inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F {
        waitFor { fragments(activity).any { it is F } }
        return fragments(activity).first { it is F } as F
    }

    /** Lists [entry] as the TV on the network and lets the app rescan, as a network change does. */
    fun useDevice(entry: String) {
        System.setProperty("rukutv.devices", entry)
        app.syncDevices()
        idle()
    }

    /** Makes the TV listed under [entry] the connected one, through the app's own connect. */
    fun connect(entry: String) {
        val ip = entry.substringBefore(':')
        val port = entry.split(':')[1]
        waitFor { app.configApp.devices.any { it.ipAddress == ip && it.toString().contains(":$port,") } }
        val device = app.configApp.devices.first { it.ipAddress == ip && it.toString().contains(":$port,") }
        app.connectDevice(device)
        idle()
    }
}
