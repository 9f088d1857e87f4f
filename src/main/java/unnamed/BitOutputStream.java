package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import com.google.common.base.Preconditions;

/**
 * An {@code OutputStream} bit wrapper.
 *
 * Write bit position is zero indexed from most to least significant bit.
 */
public class BitOutputStream {
    /**
     * bitBuffer[0] becomes the most significant bit of each byte. bitCount stays between 0 and 8.
     */
    public int[] bitBuffer = new int[8];
    public int bitCount;
    public final OutputStream out;

    public BitOutputStream(OutputStream out) {
        this.out = out;
    }

    /**
     * Pads the pending bits with zeros and emits them as one byte. The underlying stream itself is
     * not flushed.
     */
    public void flush() throws IOException {
        // Reset any unwritten bits to zero.
        for (int i = bitCount; i < 8; i++) {
            bitBuffer[i] = 0;
        }

        // Write the last byte with any unused bits set to zero and reset count.
        bitCount = 0;
        emitByte();
    }

    /**
     * Write some bit to the output stream. Flush the output stream if it contains 8 bits.
     */
    public void writeBit(int bit) throws IOException {
        Preconditions.checkArgument(bit == 0 || bit == 1, "bit must be 0 or 1: %s", bit);

        // A full buffer is written only when the next bit arrives. After the 8th bit, nothing
        // reaches out until another bit or a flush.
        if(bitCount == 8) {
            bitCount = 0;
            emitByte();
        }
        bitBuffer[bitCount++] = bit;
    }

    /**
     * Writes the specified byte to this output stream. The 24 high order bits
     * of given integer are ignored.
     */
    public void writeByte(int b) throws IOException {
        // Writes straight to out and bypasses any bits still buffered in bitBuffer.
        out.write(b);
    }

    /**
     * For example, buffer 1,0,1,1,0,0,0,1 gives 0xB1.
     */
    public final void emitByte() throws IOException{
        // convert 8 bits into a single byte
        int b = bitBuffer[0]  << 7 | bitBuffer[1]  << 6 |
                bitBuffer[2]  << 5 | bitBuffer[3]  << 4 |
                bitBuffer[4]  << 3 | bitBuffer[5]  << 2 |
                bitBuffer[6]  << 1 | bitBuffer[7];
        out.write(b);
    }

    /**
     * Writes a specified amount of bits to the output stream.
     */
    public void writeBits(long bits, int length) throws IOException {
        for(int i = 0 ; i < length ; i++) {
            // Writes the low length bits, most significant first. For example, bits 0b101 with
            // length 3 writes 1, 0, 1.
            writeBit((int) (bits >> (length - i - 1)) & 1);
        }
    }

    /**
     * Writes some amount of bits below 8 to form a full byte.
     */
    public void padToByte() throws IOException {
        // With 3 bits pending, this writes 5 zeros; with 0 pending, it writes 8. The padded byte
        // is emitted only on the next bit or a flush.
        int paddingLength = 8 - bitCount;
        writeBits(0, paddingLength);
    }
}
