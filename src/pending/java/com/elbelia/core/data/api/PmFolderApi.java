/*
 * Lists, adds and deletes private message folders: adding posts the folder name as a form field,
 * deleting sends DELETE on the folder's id, and both return an ActionResponse.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import unnamed.ActionResponse;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import unnamed.PrivateMessageFolder;

public interface PmFolderApi {

    @GET("pmfolder")
    Observable<List<PrivateMessageFolder>> getPrivateMessageFolders();

    @DELETE("pmfolder/{pmFolderId}")
    Observable<ActionResponse> deletePrivateMessageFolder(@Path("pmFolderId") String pmFolderId);

    @FormUrlEncoded
    @POST("pmfolder")
    Observable<ActionResponse> addPrivateMessageFolder(@Field("name") String pmFolderName);
}
