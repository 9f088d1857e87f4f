/*
 * Sealed base for remote key values, serialized by RemoteKeyValueSerializer. Its toString returns
 * describe().
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = RemoteKeyValueSerializer::class)
sealed class RemoteKeyValue : RemoteElement() {
    abstract fun describe(): String
    abstract fun isValid(): Boolean
    override fun toString(): String = describe()
}
