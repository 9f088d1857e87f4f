package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Something a remote shows or sends. */
abstract class RemoteElement

/**
 * Writes a [RemoteKeyValue] as its description. No kind of value is defined yet, so none can be
 * read back.
 */
object RemoteKeyValueSerializer : KSerializer<RemoteKeyValue> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RemoteKeyValue", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: RemoteKeyValue) = encoder.encodeString(value.describe())

    override fun deserialize(decoder: Decoder): RemoteKeyValue =
        throw SerializationException("Unknown remote key value: ${decoder.decodeString()}")
}
