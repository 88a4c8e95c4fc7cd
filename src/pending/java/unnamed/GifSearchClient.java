/*
 * Client for GIF and sticker search endpoints. search and trending each build a query-parameter
 * map, choose a path from the media type, and issue an asynchronous GET through an
 * ApiRequestFactory. They return the Future and report the parsed GiphyResponse to the callback.
 * The one-argument constructor uses a DefaultApiRequestFactory.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

public class GifSearchClient {

    private final String apiKey;
    private final ApiRequestFactory requester;

    public GifSearchClient(String apiKey) {
        this(apiKey, new DefaultApiRequestFactory());
    }

    public GifSearchClient(String apiKey, ApiRequestFactory requester) {
        this.apiKey = apiKey;
        this.requester = requester;
    }

    private String getMediaTypePath(MediaType mediaType) {
        // Only sticker maps to stickers; any other type, null included, selects gifs. For example,
        // search with sticker uses the path v1/stickers/search.
        return mediaType == MediaType.sticker ? "stickers" : "gifs";
    }

    public Future search(String query, MediaType mediaType, Integer limit,
                         Integer offset, Rating rating,
                         Language language, CompletionHandler<GiphyResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("api_key", apiKey);
        params.put("q", query);
        // Optional parameters are left out when null rather than sent empty. api_key and q are
        // always put, q even when query is null, since HashMap accepts null values.
        if (limit != null) params.put("limit", limit.toString());
        if (offset != null) params.put("offset", offset.toString());
        if (rating != null) params.put("rating", rating.toString());
        if (language != null) params.put("lang", language.toString());

        return requester.createRequest(ApiEndpoints.serverUrl, String.format("v1/%s/search", getMediaTypePath(mediaType)), "GET",
                GiphyResponse.class, params, null).executeAsync(callback);
    }

    public Future trending(MediaType mediaType, Integer limit,
                           Integer offset, Rating rating,
                           CompletionHandler<GiphyResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("api_key", apiKey);
        if (limit != null) params.put("limit", limit.toString());
        if (offset != null) params.put("offset", offset.toString());
        if (rating != null) params.put("rating", rating.toString());

        return requester.createRequest(ApiEndpoints.serverUrl, String.format("v1/%s/trending", getMediaTypePath(mediaType)), "GET",
                GiphyResponse.class, params, null).executeAsync(callback);
    }
}
