/*
 * Runs a one-time setup behind a synchronized flag, wrapping any Throwable from its two steps in a
 * KeyChainException.
 */
package unnamed;

import com.facebook.crypto.exception.KeyChainException;

/** Runs a one-time random number setup, reporting failures as a KeyChainException. */
public class SecureRandomSeeder {

  private boolean seeded;

  public synchronized void ensureSeeded() throws KeyChainException {
    if (seeded) {
      return;
    }
    try {
      initRandomSource();
      checkRandomProvider();
    } catch (Throwable th) {
      throw new KeyChainException("Random number generated", th);
    }
    // Set only after both steps succeed, so a failed call is retried on the next call.
    seeded = true;
  }

  private static void checkRandomProvider() throws SecurityException {
  }

  private void initRandomSource() {
  }
}
