package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ByteStreamSource implements ASN1BitStringParser {

    public ConstructedBitStream stream;

    public ASN1StreamParser source;

    public ByteStreamSource(ASN1StreamParser source) {
        this.source = source;
    }

    /**
     * The whole bit string is read into memory. Pad bits are read only after the stream is
     * drained, when the final segment is known.
     */
    public static BERBitString readStream(ASN1StreamParser source) throws IOException {
        ConstructedBitStream stream = new ConstructedBitStream(source, false);
        byte[] image = Streams.readAll(stream);
        int padBits = stream.getPadBits();
        return new BERBitString(image, padBits);
    }


    @Override
    public InputStream getOctetStream() throws IOException {
        return stream = new ConstructedBitStream(source, true);
    }


    /**
     * Call only after getOctetStream or getBitStream, which create the stream; before that the
     * field is null.
     */
    @Override
    public int getPadBits() {
        return stream.getPadBits();
    }


    @Override
    public ASN1Primitive getLoadedObject() throws IOException {
        return readStream(source);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        // The IOException is rethrown unchecked because this override cannot declare it.
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }


    @Override
    public InputStream getBitStream() throws IOException {
        return stream = new ConstructedBitStream(source, false);
    }
}
