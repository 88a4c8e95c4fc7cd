/*
 * Retrofit declarations for hot topics: a list whose query keys come from the params map, and one
 * topic's detail fetched by its slug. Each is an RxJava Single that yields exactly one response or
 * an error.
 */
package com.elbelia.core.data.api;

import java.util.Map;

import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.elbelia.forum.model.HotTopic;
import unnamed.HotTopicDetail;
import unnamed.ListResponse;
import io.reactivex.Single;

public interface HotTopicApi {

    /**
     * The slug is URL-encoded into the path segment, and a null slug is rejected before sending.
     */
    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/hot_topic_detail/{topic_name_slug}")
    Single<HotTopicDetail> getHotTopicDetail(@Path(value = "topic_name_slug") @org.jetbrains.annotations.NotNull String topicNameSlug, @QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);

    @org.jetbrains.annotations.NotNull
    @retrofit2.http.GET("v1/hot_topics")
    Single<ListResponse<HotTopic>> getHotTopics(@QueryMap @org.jetbrains.annotations.NotNull Map<String, String> params);
}
