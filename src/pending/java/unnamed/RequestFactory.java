/*
 * Builds a Request yielding R from a CacheLocation and the isForceToLoad flag.
 */
package unnamed;

public interface RequestFactory<R> {

    Request<R> createRequest(CacheLocation cacheLocation, boolean isForceToLoad);
}
