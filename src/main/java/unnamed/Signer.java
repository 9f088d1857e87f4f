/*
 * Bouncy Castle style signature contract: init picks signing or verifying with key parameters, and
 * update feeds message bytes. generateSignature or verifySignature then finishes the operation.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.DataLengthException;

public interface Signer {
    void init(boolean forSigning, CipherParameters parameters);

    void update(byte input);

    void update(byte[] input, int offset, int length);

    byte[] generateSignature()
            throws CryptoException, DataLengthException;

    boolean verifySignature(byte[] signature);

    void reset();
}
