package com.elbelia.core.data.api;

import com.elbelia.core.data.model.response.ChangeEmailResponse;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.PrivateMessageFolder;
import unnamed.ApiCall;

/**
 * Retrofit service for private message folders.
 */
public interface PmFolderApi {

    @GET("pmfolder")
    ApiCall<List<PrivateMessageFolder>> getPrivateMessageFolders();

    /**
     * Folder id goes in the path; the folder name is used only when creating.
     */
    @DELETE("pmfolder/{pmFolderId}")
    ApiCall<ChangeEmailResponse> deletePrivateMessageFolder(@Path("pmFolderId") String pmFolderId);

    /**
     * Form-encoded POST on the same path the list uses with GET.
     */
    @FormUrlEncoded
    @POST("pmfolder")
    ApiCall<ChangeEmailResponse> addPrivateMessageFolder(@Field("name") String pmFolderName);
}
