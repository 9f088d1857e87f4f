package unnamed

import android.content.Context
import android.util.Log
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Sends one keypress when subscribed, on the subscribing thread, and emits its outcome. A failed
 * keypress is emitted as a result carrying its error, so the remote's stream never breaks.
 */
class KeypressSource(
    val context: Context,
    private val request: RokuRequest<*>,
    private val type: RokuRequestType,
) : ObservableOnSubscribe<RokuRequest.Result> {

    override fun subscribe(emitter: ObservableEmitter<RokuRequest.Result>) {
        val result = request.send(type)
        result.error?.let { Log.w("KeypressSource", "${type.name} failed: ${it.message}") }
        emitter.onNext(result)
        emitter.onComplete()
    }
}
