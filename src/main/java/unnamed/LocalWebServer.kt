package unnamed

import android.content.Context
import java.io.Closeable
import java.io.File
import java.io.IOException

/**
 * The app's HTTP server for the Fire TV: it serves the file at [path] under that same path
 * ("http://<phone>:<port><path>") once started.
 */
class LocalWebServer(context: Context, port: Int, path: String) : Closeable {

    private val server = SingleFileServer(File(path), port, path)

    val port: Int get() = server.port

    @Throws(IOException::class)
    fun start() = server.start()

    fun stop() = server.stop()

    override fun close() = server.stop()
}
