/*
 * Serves event data from a disk cache and a cloud data store as RxJava Flowables. The cached reads
 * (event booth ids, events, rewarded booths, event list) emit the disk value first and the cloud
 * value after it, and each cloud value is written back to disk as it passes. The other reads and
 * the booth redemption call only the cloud store. Every cloud stream passes its error to a
 * consumer obtained from sessionChecker, while disk errors do not reach that consumer. The two
 * $default methods fill an omitted page with null before calling the matching method.
 */
package unnamed;

import com.elbelia.forum.model.Event;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import java.util.List;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public class EventRepository {

    @NotNull
    private final CloudEventDataStore cloudEventDataStore;

    @NotNull
    private final EventCache diskEventDataStore;

    /**
     * get() is called once for each Flowable built, and doOnError only observes, so the error
     * still reaches the subscriber after the consumer sees it.
     */
    @NotNull
    private final Provider<Consumer<Throwable>> sessionChecker;

    public EventRepository(
            @NotNull EventCache diskEventDataStore,
            @NotNull CloudEventDataStore cloudEventDataStore,
            @NotNull Provider<Consumer<Throwable>> sessionChecker
    ) {
        Intrinsics.checkNotNullParameter(diskEventDataStore, "diskEventDataStore");
        Intrinsics.checkNotNullParameter(cloudEventDataStore, "cloudEventDataStore");
        Intrinsics.checkNotNullParameter(sessionChecker, "sessionChecker");
        this.diskEventDataStore = diskEventDataStore;
        this.cloudEventDataStore = cloudEventDataStore;
        this.sessionChecker = sessionChecker;
    }

    /**
     * Runs the given save function on a value emitted by the cloud stream; this and the next three
     * helpers are used as doOnNext callbacks.
     */
    private static final void onEventsLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void onRewardedEventBoothsLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void onEventListLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void onEventBoothIdsLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @NotNull
    public Flowable<Boolean> checkAvailability() {
        // BUFFER keeps every emitted item queued when the subscriber requests more slowly than the
        // source emits.
        Flowable<Boolean> flowableDoOnError = this.cloudEventDataStore.checkEligibility().toFlowable(BackpressureStrategy.BUFFER).doOnError(this.sessionChecker.get());
        Intrinsics.checkNotNullExpressionValue(flowableDoOnError, "doOnError(...)");
        return flowableDoOnError;
    }

    @NotNull
    public Flowable<List<String>> getEventBoothIds(@NotNull final String eventId) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // The disk read for this event id; concatWith below subscribes to the cloud read only
        // after this one completes.
        Flowable diskFlowable = this.diskEventDataStore.getLotteryIds(eventId).toFlowable(BackpressureStrategy.BUFFER);
        Flowable cloudFlowable = this.cloudEventDataStore.getEventCategories(eventId).toFlowable(BackpressureStrategy.BUFFER);
        // Stores the booth ids fetched from the cloud on disk
        final class SaveEventBoothIds extends Lambda implements Function1 {
            SaveEventBoothIds() {
                super(1);
            }

            public final void save(List<String> list) {
                Intrinsics.checkNotNull(list);
                // The disk write is started and not awaited, so the list continues downstream
                // while it runs.
                diskEventDataStore.saveLotteryIds(eventId, list).subscribe();
            }

            @Override
            public Object invoke(Object o) {
                save((List) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 saveEventBoothIds = new SaveEventBoothIds();
        // With cached ids [a, b] and cloud ids [a, b, c], a subscriber gets [a, b] and then [a, b,
        // c]; an error in the disk read ends the stream before the cloud is asked.
        Flowable flowableConcatWith = diskFlowable.concatWith(cloudFlowable.doOnNext(obj -> onEventBoothIdsLoaded(saveEventBoothIds, obj)).doOnError(this.sessionChecker.get()));
        Intrinsics.checkNotNullExpressionValue(flowableConcatWith, "concatWith(...)");
        return flowableConcatWith;
    }

    @NotNull
    public Flowable<List<Event>> getEvents(@Nullable final Integer page) {
        // The page, null included, is the key for both reading and saving, so cached data and
        // fresh data refer to the same page.
        Flowable diskFlowable = this.diskEventDataStore.getEvents(page).toFlowable(BackpressureStrategy.BUFFER);
        Flowable cloudFlowable = this.cloudEventDataStore.getOngoingEvents(page).toFlowable(BackpressureStrategy.BUFFER);
        // Stores the events fetched from the cloud on disk
        final class SaveEvents extends Lambda implements Function1 {
            SaveEvents() {
                super(1);
            }

            public final void save(List<Event> list) {
                Intrinsics.checkNotNull(list);
                // Saves under the same page value that getEvents read with, so the next call for
                // that page gets this list from disk first.
                diskEventDataStore.saveEvents(page, list).subscribe();
            }

            @Override
            public Object invoke(Object o) {
                save((List) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 saveEvents = new SaveEvents();
        // Disk events come first and cloud events after; only the cloud branch reports its error
        // to the session checker.
        Flowable flowableConcatWith = diskFlowable.concatWith(cloudFlowable.doOnNext(obj -> onEventsLoaded(saveEvents, obj)).doOnError(this.sessionChecker.get()));
        Intrinsics.checkNotNullExpressionValue(flowableConcatWith, "concatWith(...)");
        return flowableConcatWith;
    }

    @NotNull
    public Flowable<EventRewards> getRewardedEventBooths(@NotNull final String eventId, @Nullable final Integer page) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // The cache is keyed by event id and page together, and so is the write in save below.
        Flowable diskFlowable = this.diskEventDataStore.getEventRewards(eventId, page).toFlowable(BackpressureStrategy.BUFFER);
        Flowable cloudFlowable = this.cloudEventDataStore.getEventRewards(eventId, page).toFlowable(BackpressureStrategy.BUFFER);
        // Stores the rewarded booths fetched from the cloud on disk
        final class SaveRewardedEventBooths extends Lambda implements Function1 {
            SaveRewardedEventBooths() {
                super(1);
            }

            public final void save(EventRewards booths) {
                Intrinsics.checkNotNull(booths);
                // The write-back uses the same event id and page as the read.
                diskEventDataStore.saveEventRewards(eventId, page, booths).subscribe();
            }

            @Override
            public Object invoke(Object o) {
                save((EventRewards) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 saveRewardedEventBooths = new SaveRewardedEventBooths();
        Flowable flowableConcatWith = diskFlowable.concatWith(cloudFlowable.doOnNext(obj -> onRewardedEventBoothsLoaded(saveRewardedEventBooths, obj)).doOnError(this.sessionChecker.get()));
        Intrinsics.checkNotNullExpressionValue(flowableConcatWith, "concatWith(...)");
        return flowableConcatWith;
    }

    /**
     * Bit 2 of the mask marks page as omitted: mask 2 calls with page null, mask 0 keeps the page
     * given. A non-null handler always throws.
     */
    public static Flowable getRewardedEventBooths$default(EventRepository eventRepository, String eventId, Integer page, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRewardedEventBooths");
        }
        if ((mask & 2) != 0) {
            page = null;
        }
        return eventRepository.getRewardedEventBooths(eventId, page);
    }

    @NotNull
    public Flowable<List<Event>> getEventList(@Nullable final Integer page) {
        // getPagedEvents is paired with getUpcomingEvents from the cloud, and savePagedEvents
        // writes the result back under the same page.
        Flowable diskFlowable = this.diskEventDataStore.getPagedEvents(page).toFlowable(BackpressureStrategy.BUFFER);
        Flowable cloudFlowable = this.cloudEventDataStore.getUpcomingEvents(page).toFlowable(BackpressureStrategy.BUFFER);
        // Stores the event list fetched from the cloud on disk
        final class SaveEventList extends Lambda implements Function1 {
            SaveEventList() {
                super(1);
            }

            public final void save(List<Event> list) {
                Intrinsics.checkNotNull(list);
                // Same write-back pattern as the other cached reads: the disk write is started but
                // not awaited.
                diskEventDataStore.savePagedEvents(page, list).subscribe();
            }

            @Override
            public Object invoke(Object o) {
                save((List) o);
                return Unit.INSTANCE;
            }
        }
        final Function1 saveEventList = new SaveEventList();
        Flowable flowableConcatWith = diskFlowable.concatWith(cloudFlowable.doOnNext(obj -> onEventListLoaded(saveEventList, obj)).doOnError(this.sessionChecker.get()));
        Intrinsics.checkNotNullExpressionValue(flowableConcatWith, "concatWith(...)");
        return flowableConcatWith;
    }

    @NotNull
    public Flowable<EventDetail> getScannableEventBooths(@NotNull String eventId, @Nullable Integer page) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        // Cloud only: nothing is read from or written to the disk cache for this call.
        Flowable<EventDetail> flowableDoOnError = this.cloudEventDataStore.getEventDetail(eventId, page).toFlowable(BackpressureStrategy.BUFFER).doOnError(this.sessionChecker.get());
        Intrinsics.checkNotNullExpressionValue(flowableDoOnError, "doOnError(...)");
        return flowableDoOnError;
    }

    /**
     * Same mask rule as getRewardedEventBooths$default: bit 2 set means page is null.
     */
    public static Flowable getScannableEventBooths$default(EventRepository eventRepository, String eventId, Integer page, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScannableEventBooths");
        }
        if ((mask & 2) != 0) {
            page = null;
        }
        return eventRepository.getScannableEventBooths(eventId, page);
    }

    @NotNull
    public Flowable<List<Event>> fetchEvents(@Nullable Integer page) {
        // Cloud only and not cached, so every subscription asks the cloud store again.
        Flowable<List<Event>> flowableDoOnError = this.cloudEventDataStore.getPastEvents(page).toFlowable(BackpressureStrategy.BUFFER).doOnError(this.sessionChecker.get());
        Intrinsics.checkNotNullExpressionValue(flowableDoOnError, "doOnError(...)");
        return flowableDoOnError;
    }

    @NotNull
    public Flowable<EventAttendanceResponse> getBoothVisit(@NotNull String userId, @NotNull String eventId, @NotNull String boothId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(boothId, "boothId");
        // Arguments go to redeemBooth in the order user id, event id, booth id; the result is
        // neither cached nor saved.
        Flowable<EventAttendanceResponse> flowableDoOnError = this.cloudEventDataStore.redeemBooth(userId, eventId, boothId).toFlowable(BackpressureStrategy.BUFFER).doOnError(this.sessionChecker.get());
        Intrinsics.checkNotNullExpressionValue(flowableDoOnError, "doOnError(...)");
        return flowableDoOnError;
    }
}
