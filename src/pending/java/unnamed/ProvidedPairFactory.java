/*
 * Dagger factory for ProvidedPair. Each get call takes a fresh value from each of its two CoResult
 * providers, first a then b, and builds a new pair from them. newInstance builds a pair directly
 * from given values.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidedPairFactory implements Factory<ProvidedPair> {
  private final Provider<CoResult> aProvider;

  private final Provider<CoResult> bProvider;

  public ProvidedPairFactory(Provider<CoResult> aProvider, Provider<CoResult> bProvider) {
    this.aProvider = aProvider;
    this.bProvider = bProvider;
  }

  @Override
  public ProvidedPair get() {
    return newInstance(aProvider.get(), bProvider.get());
  }

  public static ProvidedPairFactory create(Provider<CoResult> aProvider,
      Provider<CoResult> bProvider) {
    return new ProvidedPairFactory(aProvider, bProvider);
  }

  public static ProvidedPair newInstance(CoResult a, CoResult b) {
    return new ProvidedPair(a, b);
  }
}
