/*
 * Fetches all smiley categories in one call, wrapped in an item list and emitted through an RxJava
 * Observable.
 */
package com.elbelia.core.data.api;

import io.reactivex.Observable;
import retrofit2.http.GET;

import unnamed.SmileyCategory;
import unnamed.ItemList;

/**
 * Retrofit service for smiley categories.
 */
public interface SmileyApi {

    /**
     * The relative path resolves against the Retrofit base URL, and the request takes no
     * parameters.
     */
    @GET("v1/smiley/categories")
    Observable<ItemList<SmileyCategory>> getSmileyCategories();

}
