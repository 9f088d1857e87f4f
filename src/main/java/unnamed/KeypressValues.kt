package unnamed

import java.io.Serializable

/**
 * The "keypress" extra of a broadcast to CommandReceiver: the ECP key to press on the current
 * Roku, such as "Home" or "Lit_a".
 */
data class KeypressValues(val values: String) : Serializable {

    constructor(key: RokuKey) : this(key.code)
}
