/*
 * Retrofit GET endpoint that fetches the smiley categories as an RxJava Observable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import rx.Observable;

public interface SmileyCategoryApi {
    @GET("v1/smiley/categories")
    @NotNull
    Observable<ApiPayload<SmileyCategory>> getCategories();
}
