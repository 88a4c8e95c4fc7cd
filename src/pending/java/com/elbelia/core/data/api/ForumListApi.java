/*
 * Two category reads: the forum list as a Single that yields one result, and the FJB categories as
 * an Observable of a plain list.
 */
package com.elbelia.core.data.api;

import java.util.List;

import retrofit2.http.GET;

import unnamed.Category;
import unnamed.ForumList;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface ForumListApi {

    @GET("v1/forumlist")
    Single<ForumList> getCategories();

    @GET("v1/categories")
    Observable<List<Category>> getFjbCategories();
}
