/*
 * Retrofit multipart uploads for images. Each returns a cold Observable, so the upload starts on
 * subscription and is sent again on a second subscription.
 */
package com.elbelia.core.data.api;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.IdentityImageResponse;
import unnamed.UploadImageResponse;
import unnamed.UrlHashResponse;
import io.reactivex.Observable;

public interface ImageApi {

    @Multipart
    @POST("image")
    Observable<UploadImageResponse> uploadImage(@Part MultipartBody.Part file);

    /**
     * Sends two parts, the image and its thumbnail, in one multipart request. Each part carries
     * the name and headers the caller built into it.
     */
    @Multipart
    @POST("v1/fjb_image")
    Observable<UploadImageResponse> uploadImageFjb(@Part MultipartBody.Part file,
                                                   @Part MultipartBody.Part fileThumb);

    /**
     * The action string selects the last path segment under v1/image.
     */
    @Multipart
    @POST("v1/image/{action}")
    Observable<UrlHashResponse> uploadInternalImage(@Part MultipartBody.Part file,
                                                          @Path("action") String action);

    /**
     * type travels in the query string rather than as a part, and it is left out when null.
     */
    @Multipart
    @POST("v1/image/identity")
    Observable<IdentityImageResponse> uploadIdentityImage(@Part MultipartBody.Part file,
                                                          @Query("type") String type);

}
