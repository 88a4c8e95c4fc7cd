/*
 * A javax.inject.Provider of T that declares no members of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueProvider<T> extends Provider<T> {
}
