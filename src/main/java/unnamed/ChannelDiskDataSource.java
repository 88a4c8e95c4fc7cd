/*
 * Serves channel data from local storage. The channel list is read from and written to
 * Preferences. Each channel's miscellaneous content is kept in CacheManager as a JSON string under
 * the key "channel_miscellaneous_content", tagged with the channel id. setThreadState writes that
 * JSON with the same Gson TypeToken that getThreadsByChannel reads it back with, so the two form a
 * round trip.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbelia.forum.model.Channel;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

/**
 * Channels live in Preferences, and per-channel content lives as JSON in CacheManager. Operations
 * this source cannot serve throw UnsupportedOperationException.
 */
public class ChannelDiskDataSource implements ChannelDataSource {
    /**
     * Backing store for the channel list; getChannels reads it and setChannels writes it.
     */
    @NotNull
    private final Preferences structuredDatabase;
    /**
     * Holds per-channel content as JSON strings, keyed by content type and tagged with the channel
     * id.
     */
    @NotNull
    private final CacheManager cacheDatabase;
    @NotNull
    private final Gson gson;

    /**
     * Empty companion holder; it carries no members or state.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Inject
    public ChannelDiskDataSource(
            @NotNull Preferences structuredDatabaseAccess,
            @NotNull CacheManager cacheDatabaseAccess,
            @NotNull Gson gson
    ) {
        // Each injected dependency is checked before assignment, so a null throws here at
        // construction rather than on first use.
        Intrinsics.checkNotNullParameter(structuredDatabaseAccess, "structuredDatabaseAccess");
        Intrinsics.checkNotNullParameter(cacheDatabaseAccess, "cacheDatabaseAccess");
        Intrinsics.checkNotNullParameter(gson, "gson");

        this.structuredDatabase = structuredDatabaseAccess;
        this.cacheDatabase = cacheDatabaseAccess;
        this.gson = gson;
    }

    @Override
    @NotNull
    public Resource2<List<Channel>> getChannels() {
        // A null from Preferences is read as no saved channels and becomes an empty Success; this
        // method never returns a failure.
        List channels = this.structuredDatabase.getChannels();
        return channels == null
                ? new Resource2.Success(CollectionsKt.emptyList())
                : new Resource2.Success(channels);
    }

    @Override
    @NotNull
    public Resource2<ChannelVisibility> getChannelState() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    @NotNull
    public Observable<ChannelMiscellaneousContent> getThreadsByChannel(@NotNull String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // defer postpones the cache read until each subscription, so every subscriber sees the
        // value stored at that moment rather than at call time; JsonCacheConverter then parses the
        // string into ChannelMiscellaneousContent.
        Observable observable = Observable.defer(() -> ObservableUtils.toObservable(
                        this.cacheDatabase.getString(
                                "channel_miscellaneous_content",
                                channelId
                        )
                ))
                .map(new JsonCacheConverter(
                        this.gson,
                        new TypeToken<ChannelMiscellaneousContent>() {
                        }
                ));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    @NotNull
    public Resource2<ShownChannelState> getCategories() {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public void setChannels(@NotNull List<Channel> channels, boolean clearOld) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        // clearOld is forwarded unchanged; Preferences.saveChannels decides what happens to
        // channels already stored.
        this.structuredDatabase.saveChannels(channels, clearOld);
    }

    @Override
    public void setThreadState(
            @NotNull ChannelMiscellaneousContent channelMiscellaneousContent,
            @NotNull String channelId
    ) {
        Intrinsics.checkNotNullParameter(channelMiscellaneousContent, "channelMiscellaneousContent");
        Intrinsics.checkNotNullParameter(channelId, "channelId");

        // The anonymous TypeToken subclass keeps the full generic type for Gson at runtime,
        // matching the token getThreadsByChannel hands its converter.
        String json = this.gson.toJson(
                channelMiscellaneousContent,
                (new TypeToken<ChannelMiscellaneousContent>() {
                }).getType()
        );
        // Uses the same key and channel-id tag that getThreadsByChannel reads; the last argument,
        // 20, is passed to CacheManager as given.
        this.cacheDatabase.putStringWithTag("channel_miscellaneous_content", json, channelId, 20);
    }

    @Override
    @NotNull
    public Resource2<List<CommunityRecommendations>> getUsersByIds(@NotNull List<String> channelIds) {
        // A null list fails this null check first, before the unsupported-operation exception.
        Intrinsics.checkNotNullParameter(channelIds, "channelIds");
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    public static final class Companion {
        private Companion() {
            // Private constructor for companion object
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
