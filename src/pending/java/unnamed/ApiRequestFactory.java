/*
 * Builds a typed ApiRequest from a base URL, method, cache key, parameters and headers.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ApiRequestFactory {
   <T extends Identifiable> ApiRequest<T> createRequest(Uri baseUrl, String method, String expectedCacheKey, Class<T> outType, Map<String, String> params, Map<String, String> headers);
}
