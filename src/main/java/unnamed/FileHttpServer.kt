package unnamed

import android.net.Uri
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.ServerSocket
import java.net.Socket
import java.net.URLConnection
import kotlin.concurrent.thread

/**
 * The app's HTTP server for one file: it serves [path] at "/<file name>" on [port] of every
 * address of the phone, so the TV's player can fetch it. It starts when it is made, and throws
 * IOException when the port cannot be opened.
 */
class FileHttpServer(path: String, port: Int) {

    private val server = SingleFileServer(File(path), port, "/" + File(path).name).apply { start() }

    fun stop() = server.stop()
}

/**
 * A small HTTP/1.1 server that answers GET and HEAD of [urlPath] with [file], and anything else
 * with 404. Each connection is served on its own thread and closed after one answer.
 */
internal class SingleFileServer(private val file: File, port: Int, private val urlPath: String) {

    @Volatile
    private var serverSocket: ServerSocket? = null

    /** The port asked for, or the one given by the system once started on port 0. */
    var port: Int = port
        private set

    @Throws(IOException::class)
    fun start() {
        val socket = ServerSocket(port)
        port = socket.localPort
        serverSocket = socket
        thread(isDaemon = true, name = "FileServer:$port") {
            while (!socket.isClosed) {
                val client = try {
                    socket.accept()
                } catch (e: IOException) {
                    break
                }
                thread(isDaemon = true) { Toaster.tryOrNull(false) { answer(client) } }
            }
        }
    }

    fun stop() {
        serverSocket?.close()
        serverSocket = null
    }

    private fun answer(client: Socket) {
        client.use { serve(it) }
    }

    private fun serve(client: Socket) {
        val reader = BufferedReader(InputStreamReader(client.getInputStream(), Charsets.ISO_8859_1))
        val request = reader.readLine()?.split(" ") ?: return
        while (!reader.readLine().isNullOrEmpty()) {
            // The headers change nothing in the answer.
        }
        val method = request.getOrNull(0).orEmpty()
        val path = request.getOrNull(1).orEmpty().substringBefore('?')
        val out = client.getOutputStream().buffered()
        if ((method != "GET" && method != "HEAD") || (path != urlPath && Uri.decode(path) != urlPath) || !file.isFile) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            out.flush()
            return
        }
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        out.write("HTTP/1.1 200 OK\r\nContent-Type: $type\r\nContent-Length: ${file.length()}\r\nConnection: close\r\n\r\n".toByteArray())
        if (method == "GET") file.inputStream().use { it.copyTo(out) }
        out.flush()
    }
}
