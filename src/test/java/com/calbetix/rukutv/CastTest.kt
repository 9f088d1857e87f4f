package com.calbetix.rukutv

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.URL

/**
 * Base of the casting tests: the user made premium through the app's own preference, the device's
 * media store as a provider the app's content resolver reaches, and the Cast tab's entries.
 */
abstract class CastTest : AppTest() {

    private val started = mutableListOf<ActivityController<*>>()

    @Before
    fun mediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun notPremium() {
        closeScreens()
        app.prefs.isPremium().set(false)
    }

    /** Leaves the screens the test opened, as the user does; a cast screen then stops its file server. */
    fun closeScreens() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        idle()
    }

    fun premium() = app.prefs.isPremium().set(true)

    /** Lists the TV of [entry] on the network and connects it through the app. */
    fun useTv(entry: String) {
        useDevice(entry)
        connect(entry)
    }

    /** Starts the screen [intent] names (as the app asked), keeping it to be closed after the test. */
    fun <A : android.app.Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        val controller = Robolectric.buildActivity(type, intent).setup()
        started += controller
        idle()
        return controller.get()
    }

    /** The screen of type [A] the app started last (skipping others, e.g. the first-run paywall), once it starts. */
    inline fun <reified A : android.app.Activity> started(): Intent? {
        var found: Intent? = null
        waitFor {
            found = generateSequence { nextStarted() }.firstOrNull { it.component?.className == A::class.java.name }
            found != null
        }
        return found
    }

    /** Starts the screen of type [A] the app started. */
    inline fun <reified A : android.app.Activity> openStarted(): A = open(started<A>()!!)

    /** Opens MainActivity on its Cast tab. */
    fun castTab(): MainActivity {
        val main = open<MainActivity>(Intent(app, MainActivity::class.java))
        main.binding.tabCast.performClick()
        idle()
        layout(main.pagerFragment.binding.rvCast)
        return main
    }

    /** Opens MainActivity's Cast tab and taps the entry titled [title]. */
    fun tapCastEntry(title: String): MainActivity {
        val main = castTab()
        val list = main.pagerFragment.binding.rvCast
        val position = (0 until list.adapter!!.itemCount).first { index ->
            list.scrollToPosition(index)
            layout(list)
            list.findViewHolderForAdapterPosition(index)?.itemView?.let { texts(it) }?.contains(title) == true
        }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        return main
    }

    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** The item views of [list] after laying it out. */
    fun items(list: RecyclerView): List<View> {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** What the stand-in players were asked to play or show. */
    fun played(): List<String> = (standin.StandIns.requests("ConnectSDK") + standin.StandIns.requests("SmartView") +
        standin.StandIns.requests("Fling")).filter {
        it.contains("playMedia") || it.contains("displayImage") || it.contains("playContent") || it.contains("setMediaSource")
    }

    /** The URL handed to the stand-in player in [request]. */
    fun urlOf(request: String): String = Regex("https?://[^,) ]+").find(request)!!.value

    fun fetch(url: String): ByteArray = URL(url).openStream().use { it.readBytes() }

    /** Puts [file] in the device's media store under [collection], as the system's scanner does; its content URI. */
    fun addToMediaStore(collection: Uri, file: File, modified: Long = file.lastModified() / 1000): Uri =
        app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.DATE_MODIFIED, modified)
        })!!.also { uri -> shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() } }

    /** A file of [size] bytes under the phone's storage. */
    fun mediaFile(name: String, size: Int = 4096): File =
        File(app.getExternalFilesDir(null), name).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(size) { (it * 31 + name.length).toByte() })
        }

    /** The device's media store: one table per collection (images, video, audio) of external storage. */
    class MediaStoreProvider : ContentProvider() {
        private lateinit var db: SQLiteDatabase

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            listOf("images", "video", "audio").forEach {
                db.execSQL("CREATE TABLE $it (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_modified INTEGER)")
            }
            return true
        }

        private fun table(uri: Uri) = uri.pathSegments[1]

        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, db.insert(table(uri), null, values).toString())

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
            db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }
}
