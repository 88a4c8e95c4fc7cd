/*
 * Retrofit service with one form-encoded POST that sends text and night_mode fields and emits the
 * parsed preview response.
 */
package unnamed;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ThreadPreviewApi {
  @FormUrlEncoded
  @POST("v1/thread/preview")
  Observable<ThreadPreviewResponse> previewThread(
      @Field("text") String text, @Field("night_mode") String nightMode);
}
