/*
 * A Retrofit interface with one GET request to v1/full_url/{segment} that returns a Call of
 * ShortUrlResponse. Retrofit URL-encodes the segment into the path.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UrlShortenerService {

    @GET("v1/full_url/{shortUrlLastPathSegment}")
    @NotNull
    Call<ShortUrlResponse> getFullUrl(@Path("shortUrlLastPathSegment") @NotNull String shortUrlLastPathSegment);
}
