package unnamed;

import org.jetbrains.annotations.NotNull;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Image uploads of the general-data store (CloudSettingsRepository); the caller builds the
 * multipart "image" part.
 */
public interface FileApi {
    /**
     * The image type is the last path segment.
     */
    @Multipart
    @POST("v1/image/{type}")
    @NotNull
    Observable<UrlHashResponse> uploadImage(@Part @NotNull MultipartBody.Part image, @Path("type") @NotNull String type);

    /**
     * The path has no version prefix; the answer carries the stored image's URL.
     */
    @Multipart
    @POST("image")
    @NotNull
    Observable<UploadImageResponse> uploadImageUrl(@Part @NotNull MultipartBody.Part image);
}
