/*
 * Contract for a one-step setup that may fail with a CryptoInitializationException.
 */
package unnamed;

import com.facebook.crypto.exception.CryptoInitializationException;

public interface CryptoInitializer {
    void initialize() throws CryptoInitializationException;
}
