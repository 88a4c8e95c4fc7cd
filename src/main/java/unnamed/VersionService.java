/*
 * Retrofit endpoint that sends GET to v1/versions relative to the base URL and emits the decoded
 * VersionStatusResponse through an RxJava Observable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import rx.Observable;

public interface VersionService {
   @GET("v1/versions")
   @NotNull
   Observable<VersionStatusResponse> getVersions();
}
