/*
 * Static shortcut that returns a new Topics API GetTopicsRequest.Builder on each call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestFactory {

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
