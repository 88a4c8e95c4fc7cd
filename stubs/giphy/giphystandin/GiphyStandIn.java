// Stands in for the Giphy API service (api.giphy.com), which can't be had here, and for its key,
// which the first commit reads from the pixels of the welcome image (GiphyAnalytics, not built:
// nothing is decoded). The served Giphy core SDK's GPHApiClient sends its requests through the
// network session given here: the SDK's own DefaultNetworkSession, sent to the forum stand-in
// server (the API root that the setting elbelia.api.root gives) under giphy/ instead of
// api.giphy.com. There GiphyEndpoints searches a small set of GIFs and serves their images.
package giphystandin;

import android.net.Uri;

import com.giphy.sdk.core.network.engine.DefaultNetworkSession;
import com.giphy.sdk.core.network.engine.NetworkSession;
import com.giphy.sdk.core.network.response.GenericResponse;
import com.giphy.sdk.core.threading.ApiTask;

import java.util.Map;

import unnamed.ApiConfig;

public final class GiphyStandIn {
    /** No key is read: the stand-in asks for none. */
    public static final String API_KEY = "";

    private GiphyStandIn() {
    }

    /** The SDK's HTTP session, with each request's server taken from the setting. */
    public static NetworkSession networkSession() {
        NetworkSession http = new DefaultNetworkSession();
        return new NetworkSession() {
            @Override
            public <T extends GenericResponse> ApiTask<T> queryStringConnection(Uri serverUrl, String path,
                    String method, Class<T> responseClass, Map<String, String> queryStrings,
                    Map<String, String> headers) {
                Uri standIn = Uri.parse(System.getProperty(ApiConfig.API_ROOT_PROPERTY, "")).buildUpon()
                        .appendEncodedPath("giphy").build();
                return http.queryStringConnection(standIn, path, method, responseClass, queryStrings, headers);
            }
        };
    }
}
