package unnamed;

/**
 * init picks signing or verifying mode; update feeds bytes before generating or verifying.
 */
public interface Signer {
    void init(boolean forSigning, SignerParameters parameters);

    void update(byte input);

    void update(byte[] input, int offset, int length);

    byte[] generateSignature()
            throws SigningException, InvalidLengthException;

    boolean verifySignature(byte[] signature);

    void reset();
}
