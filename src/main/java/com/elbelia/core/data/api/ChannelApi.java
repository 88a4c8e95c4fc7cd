package com.elbelia.core.data.api;

import io.reactivex.Observable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.elbelia.core.data.model.Channel;
import unnamed.ApiPayload;
import unnamed.ApiResponse;
import unnamed.ChannelCategoryPayload;
import unnamed.ChannelMiscellaneousContent;
import unnamed.ChannelPayload;
import unnamed.ChannelSettings;
import unnamed.HotDiscussion;
import unnamed.HotDiscussionPagedResponse;
import unnamed.ListResponse;
import unnamed.ShownChannel;

/**
 * Channel listing and per-channel content.
 */
public interface ChannelApi {

    /**
     * The list under "data", as CloudChannelRepository reads it through ChannelListMapper.
     */
    @GET("v1/channel")
    @NotNull
    Call<ApiPayload<ChannelPayload>> getChannels();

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

    /**
     * The user's shown and hidden channel ids; the same endpoint as UserApi.getChannelSettings.
     */
    @GET("v3/users/channel_settings")
    @NotNull
    Call<ChannelSettings> getChannelSettings();

    /**
     * The forum's bounds on how many channels a user shows (min and max, under "data"). The first
     * commit names no path for it: this one is a guess.
     */
    @GET("v3/channels/settings")
    @NotNull
    Call<ApiResponse<ShownChannel>> getShownChannel();

    /**
     * The channels of the given ids (one comma-separated value), each with its communities. The
     * first commit names no path or query name for it: both are a guess.
     */
    @GET("v3/channels")
    @NotNull
    Call<ApiPayload<ChannelCategoryPayload>> getChannelCategories(@Query("ids") @NotNull String channelIds);

}
