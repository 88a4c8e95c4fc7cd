package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import com.elbelia.core.data.model.Channel;
import unnamed.ChannelMiscellaneousContent;
import unnamed.HotDiscussion;
import unnamed.HotDiscussionPagedResponse;
import unnamed.ListResponse;

/**
 * Channel listing and per-channel content.
 */
public interface ChannelApi {

    @GET("v1/channel")
    @NotNull
    Observable<ListResponse<Channel>> getChannels();

    /**
     * queryParams carries paging; the channel id is placed in the path.
     */
    @GET("v1/channel/{channel_id}/hotdiscussion")
    @NotNull
    Observable<HotDiscussionPagedResponse<HotDiscussion>> getHotDiscussions(@Path("channel_id") @NotNull String channelId,
            @QueryMap @NotNull Map<String, String> queryParams);

    /**
     * Returns one ChannelContent object, not a list.
     */
    @GET("v1/channel/{channel_id}/content")
    @NotNull
    Observable<ChannelMiscellaneousContent> getMiscellaneousContent(@Path("channel_id") @NotNull String channelId);

}
