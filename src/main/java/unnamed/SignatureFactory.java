/*
 * Supplies a java.security.Signature for an algorithm name, failing when the algorithm or provider
 * is unavailable.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

public interface SignatureFactory {
      Signature createSignature(String algorithm)
            throws NoSuchAlgorithmException, NoSuchProviderException;
}
