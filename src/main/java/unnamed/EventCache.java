/*
 * Reads and writes event data as JSON strings through the injected Logger, with
 * EventCacheKeyFactory choosing a key for each kind of data and Gson converting in both
 * directions. Every method returns an Observable built with defer, so no key is computed and
 * nothing is read or written until subscription, and each new subscription repeats the work.
 * Readers complete empty when no string is stored under the key and otherwise emit the parsed
 * value once; writers emit one placeholder Object after storing. Each reader shares its key method
 * with one writer, so a value saved with given arguments is read back with the same arguments.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.forum.model.Event;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public class EventCache {
    @NotNull
    private final Gson gson;
    @NotNull
    private final EventCacheKeyFactory cacheKeyBuilder;
    @NotNull
    private final Logger diskFileCache;

    /**
     * All three collaborators are required; a null argument fails the Kotlin null check and throws
     * before any field is set.
     */
    public EventCache(
        @NotNull Gson gson,
        @NotNull EventCacheKeyFactory cacheKeyBuilder,
        @NotNull Logger diskFileCache
    ) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(cacheKeyBuilder, "cacheKeyBuilder");
        Intrinsics.checkNotNullParameter(diskFileCache, "diskFileCache");
        this.gson = gson;
        this.cacheKeyBuilder = cacheKeyBuilder;
        this.diskFileCache = diskFileCache;
    }

    @NotNull
    public Observable<List<String>> getLotteryIds(@NotNull final String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        final EventCache eventCache = this;
        // defer postpones the key lookup and the read until subscribe time, so a value saved after
        // this Observable was created is still seen; an exception thrown inside, such as fromJson
        // failing on malformed text, reaches the subscriber as onError.
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            Intrinsics.checkNotNullParameter(eventId, "$eventId");
            String json = eventCache.diskFileCache.getString(
                eventCache.cacheKeyBuilder.lotteryKey(eventId),
                null
            );
            // getString with a null default returns null for a missing key, and that case becomes
            // an empty completion rather than an error.
            if (json == null) {
                return Observable.empty();
            } else {
                // LotteryIdListToken supplies the generic List type to Gson, so the stored text is
                // parsed as a list of strings.
                Object result = eventCache.gson.fromJson(
                    json,
                    new LotteryIdListToken().getType()
                );
                return Observable.just(result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<List<Event>> getEvents(@Nullable Integer page) {
        final EventCache eventCache = this;
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            // Keyed by ongoingKey(page) alone, so each page has its own stored list, and it is the
            // list that saveEvents writes with the same page.
            String json = eventCache.diskFileCache.getString(
                eventCache.cacheKeyBuilder.ongoingKey(page),
                null
            );
            if (json == null) {
                return Observable.empty();
            } else {
                // Parsed with EventListToken into a list of Event objects.
                Object result = eventCache.gson.fromJson(
                    json,
                    new EventListToken().getType()
                );
                return Observable.just(result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<EventRewards> getEventRewards(
        @NotNull final String eventId,
        @Nullable Integer page
    ) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        final EventCache eventCache = this;
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            Intrinsics.checkNotNullParameter(eventId, "$eventId");
            // The key combines the event id and the page in the same way as saveEventRewards; the
            // stored text is parsed as one EventRewards object.
            String json = eventCache.diskFileCache.getString(
                eventCache.cacheKeyBuilder.rewardedBoothKey(eventId, page),
                null
            );
            if (json == null) {
                return Observable.empty();
            } else {
                Object result = eventCache.gson.fromJson(
                    json,
                    new EventRewardsToken().getType()
                );
                return Observable.just(result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<List<Event>> getPagedEvents(@Nullable Integer page) {
        final EventCache eventCache = this;
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            // Same element type as getEvents but a different key, rewardedKey, so the two lists
            // are stored apart and only savePagedEvents fills this one.
            String json = eventCache.diskFileCache.getString(
                eventCache.cacheKeyBuilder.rewardedKey(page),
                null
            );
            if (json == null) {
                return Observable.empty();
            } else {
                Object result = eventCache.gson.fromJson(
                    json,
                    new PagedEventListToken().getType()
                );
                return Observable.just(result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<Object> saveLotteryIds(
        @NotNull final String eventId,
        @NotNull final List<String> lotteryIds
    ) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(lotteryIds, "lotteryIds");
        final EventCache eventCache = this;
        // Serialization and the write happen on each subscription: with no subscriber nothing is
        // stored, and subscribing twice writes twice.
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            Intrinsics.checkNotNullParameter(eventId, "$eventId");
            Intrinsics.checkNotNullParameter(lotteryIds, "$lotteryIds");
            Logger logger = eventCache.diskFileCache;
            String key = eventCache.cacheKeyBuilder.lotteryKey(eventId);
            String json = eventCache.gson.toJson(lotteryIds);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            logger.putString(key, json);
            // A fresh Object is emitted only to signal that the write finished; it carries no
            // content.
            return Observable.just(new Object());
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<Object> saveEvents(
        @Nullable Integer page,
        @NotNull final List<Event> events
    ) {
        Intrinsics.checkNotNullParameter(events, "events");
        final EventCache eventCache = this;
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            Intrinsics.checkNotNullParameter(events, "$events");
            Logger logger = eventCache.diskFileCache;
            // Writes the list under the same ongoingKey(page) that getEvents reads.
            String key = eventCache.cacheKeyBuilder.ongoingKey(page);
            String json = eventCache.gson.toJson(events);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            logger.putString(key, json);
            return Observable.just(new Object());
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<Object> saveEventRewards(
        @NotNull final String eventId,
        @Nullable Integer page,
        @NotNull final EventRewards eventRewards
    ) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(eventRewards, "eventRewards");
        final EventCache eventCache = this;
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            Intrinsics.checkNotNullParameter(eventId, "$eventId");
            Intrinsics.checkNotNullParameter(eventRewards, "$eventRewards");
            Logger logger = eventCache.diskFileCache;
            // rewardedBoothKey(eventId, page) matches getEventRewards, so a later read with the
            // same id and page returns this object.
            String key = eventCache.cacheKeyBuilder.rewardedBoothKey(eventId, page);
            String json = eventCache.gson.toJson(eventRewards);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            logger.putString(key, json);
            return Observable.just(new Object());
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }

    @NotNull
    public Observable<Object> savePagedEvents(@Nullable Integer page, @NotNull final List<Event> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        final EventCache eventCache = this;
        Observable flowable = Observable.defer(() -> {
            Intrinsics.checkNotNullParameter(eventCache, "this$0");
            Intrinsics.checkNotNullParameter(events, "$events");
            Logger logger = eventCache.diskFileCache;
            // rewardedKey(page) is the key that getPagedEvents reads.
            String key = eventCache.cacheKeyBuilder.rewardedKey(page);
            String json = eventCache.gson.toJson(events);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            logger.putString(key, json);
            return Observable.just(new Object());
        });
        Intrinsics.checkNotNullExpressionValue(flowable, "defer(...)");
        return flowable;
    }
}
