/*
 * Per-channel hot threads: the current list as ChannelHotThreads and the archive as a
 * StreamResponse of HotThreadArchive items. Both are keyed by a channel id in the path, take extra
 * query keys from params, and are cold Observables.
 */
package com.elbelia.core.data.api;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.ChannelHotThreads;
import unnamed.HotThreadArchive;
import io.reactivex.Observable;
import unnamed.StreamResponse;

public interface HotThreadApi {

    @GET("v1/channel/{channelId}/hotthread")
    Observable<ChannelHotThreads> getChannelHotThreads(@Path(value = "channelId") String channelId,
                                                       @QueryMap Map<String, String> params);

    @GET("v1/channel/{channelId}/hotthread_stream")
    Observable<StreamResponse<HotThreadArchive>> getChannelHotThreadArchives(@Path(value = "channelId") String channelId,
                                                                             @QueryMap Map<String, String> params);
}
