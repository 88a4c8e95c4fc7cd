// Stands in for the Giphy API service (api.giphy.com), which can't be had here, and for its key,
// which the first commit reads from the pixels of the welcome image (GiphyAnalytics, not built:
// nothing is decoded). The served Giphy core SDK's GPHApiClient sends its requests through the
// network session given here, which answers every request with an empty page: no results.
package giphystandin;

import android.net.Uri;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.Pagination;
import com.giphy.sdk.core.network.engine.NetworkSession;
import com.giphy.sdk.core.network.response.GenericResponse;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.giphy.sdk.core.threading.ApiTask;

import java.util.ArrayList;
import java.util.Map;

public final class GiphyStandIn {
    /** No key is read: the stand-in asks for none. */
    public static final String API_KEY = "";

    private GiphyStandIn() {
    }

    /** A session that answers every list request with no media (total count 0). */
    public static NetworkSession networkSession() {
        return new NetworkSession() {
            @Override
            public <T extends GenericResponse> ApiTask<T> queryStringConnection(Uri serverUrl, String path,
                    String method, Class<T> responseClass, Map<String, String> queryStrings,
                    Map<String, String> headers) {
                return new ApiTask<>(() -> {
                    T response = responseClass.newInstance();
                    if (response instanceof ListMediaResponse) {
                        ((ListMediaResponse) response).setData(new ArrayList<Media>());
                        ((ListMediaResponse) response).setPagination(new Pagination());
                    }
                    return response;
                });
            }
        };
    }
}
