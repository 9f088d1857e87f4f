package unnamed;

public interface PacketCodec {

    /**
     * Lets a caller check that this codec handles a packet before calling decode.
     */
    boolean accepts(Packet packet);

    Packet decode(byte[] bytes);


}
