package com.elbelia.core.data.api;

import retrofit2.http.GET;

import unnamed.SmileyCategory;
import unnamed.ItemList;
import unnamed.ApiCall;

/**
 * Retrofit service for smiley categories.
 */
public interface SmileyApi {

    @GET("v1/smiley/categories")
    ApiCall<ItemList<SmileyCategory>> getSmileyCategories();

}
