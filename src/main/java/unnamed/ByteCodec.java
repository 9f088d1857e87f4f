/*
 * Contract for encoding and decoding a byte array, neither returning a result.
 */
package unnamed;

public interface ByteCodec {
    void encode(byte[] bytes);

    void decode(byte[] bytes) ;
}
