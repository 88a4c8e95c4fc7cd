/*
 * Fetches event data from two remote APIs and converts each response into app models. Each public
 * method converts the API call's reactive result into an Observable and maps every emission
 * through a stateless singleton mapper. Five methods first build a fresh query map from the
 * optional thumbnail width. The constructor rejects null for all three collaborators. Only
 * redeemBooth passes its stream through the error transformer.
 */
package unnamed;

import com.elbelia.core.data.api.EventApi;
import com.elbelia.forum.model.Event;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CloudEventDataStore {

	/**
	 * Read only by checkEligibility.
	 */
	@NotNull
	private final UserApi userApi;

	/**
	 * Serves every request here except the eligibility check.
	 */
	@NotNull
	private final EventApi eventApi;

	/**
	 * Applied only to the attendance submission in redeemBooth.
	 */
	@NotNull
	private final ApiErrorTransformer httpExceptionMapper;

	public CloudEventDataStore(@NotNull UserApi userApi, @NotNull EventApi eventApi,
        @NotNull ApiErrorTransformer httpExceptionMapper) {
		// A Java caller passing null despite the annotation gets an exception that names the
		// parameter, before any field is set.
		Intrinsics.checkNotNullParameter(userApi, "userApi");
		Intrinsics.checkNotNullParameter(eventApi, "eventApi");
		Intrinsics.checkNotNullParameter(httpExceptionMapper, "httpExceptionMapper");

		this.userApi = userApi;
		this.eventApi = eventApi;
		this.httpExceptionMapper = httpExceptionMapper;
	}

	@NotNull
	public Observable<Boolean> checkEligibility() {
		Observable<UserEvent> observable = userApi.getEvents().toObservable();
		Function1<UserEvent, Boolean> mapper = EligibilityMapper.INSTANCE;
		// Each emitted UserEvent becomes its eligibility flag, so the stream emits once per source
		// emission and emits nothing if the source completes empty.
		Observable map = observable.map((UserEvent v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<List<String>> getEventCategories(@NotNull String eventId) {
		Intrinsics.checkNotNullParameter(eventId, "eventId");

		// The event id goes straight to the API, and each string payload is turned into a list of
		// strings by StringListMapper.
		Observable<ApiPayload<String>> observable = eventApi.getLotteryIds(eventId).toObservable();
		Function1<ApiPayload<String>, List<? extends String>> mapper = StringListMapper.INSTANCE;

		Observable map = observable.map((ApiPayload<String> v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<List<Event>> getOngoingEvents(@Nullable Integer thumbnailWidth) {
		EventApi eventApi = this.eventApi;
		// A new builder per call keeps one request's thumbnail width out of the next; a null width
		// is handed to the builder unchanged.
		Map<String, String> params = new HotTopicQueryBuilder()
			.setThumbnailWidth(thumbnailWidth)
		.toMap();

		Intrinsics.checkNotNullExpressionValue(params, "build(...)");

		// Ongoing events come from the ongoing-and-upcoming endpoint, and EventsMapper converts
		// them item by item.
		Observable<MetaContainer<EventItem>> observable = eventApi.getOngoingAndUpcomingEvents(params).toObservable();

		Function1<MetaContainer<EventItem>, List<? extends Event>> mapper = EventsMapper.INSTANCE;

		Observable map = observable.map((MetaContainer<EventItem> v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<EventRewards> getEventRewards(@NotNull String eventId, @Nullable Integer thumbnailWidth) {
		Intrinsics.checkNotNullParameter(eventId, "eventId");

		EventApi eventApi = this.eventApi;
		Map<String, String> params = new HotTopicQueryBuilder()
			.setThumbnailWidth(thumbnailWidth)
		.toMap();

		Intrinsics.checkNotNullExpressionValue(params, "build(...)");

		Observable<EventRewardsResponse> observable = eventApi.getRewardedEventBooths(eventId, params).toObservable();
		Function1<EventRewardsResponse, EventRewards> mapper = EventRewardsMapper.INSTANCE;

		Observable map = observable.map((EventRewardsResponse v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<List<Event>> getUpcomingEvents(@Nullable Integer thumbnailWidth) {
		EventApi eventApi = this.eventApi;
		Map<String, String> params = new HotTopicQueryBuilder()
			.setThumbnailWidth(thumbnailWidth)
		.toMap();

		Intrinsics.checkNotNullExpressionValue(params, "build(...)");

		// Upcoming events come from the rewarded-events endpoint and are converted item by item by
		// EventPageMapper.
		Observable<MetaContainer<EventItem>> observable = eventApi.getRewardedEvents(params).toObservable();
		Function1<MetaContainer<EventItem>, List<? extends Event>> mapper = EventPageMapper.INSTANCE;

		Observable map = observable.map((MetaContainer<EventItem> v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<EventDetail> getEventDetail(@NotNull String eventId, @Nullable Integer thumbnailWidth) {
		Intrinsics.checkNotNullParameter(eventId, "eventId");

		EventApi eventApi = this.eventApi;
		
		Map<String, String> params = new HotTopicQueryBuilder()
			.setThumbnailWidth(thumbnailWidth)
		.toMap();

		Intrinsics.checkNotNullExpressionValue(params, "build(...)");

		// Detail is read from the scannable-booths endpoint for this event and converted whole by
		// EventDetailMapper.
		Observable<EventDetailResponse> observable = eventApi.getScannableEventBooths(eventId, params).toObservable();
		Function1<EventDetailResponse, EventDetail> mapper = EventDetailMapper.INSTANCE;
		Observable map = observable.map((EventDetailResponse v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<List<Event>> getPastEvents(@Nullable Integer thumbnailWidth) {
		EventApi eventApi = this.eventApi;
		
		Map<String, String> params = new HotTopicQueryBuilder()
			.setThumbnailWidth(thumbnailWidth)
		.toMap();
		Intrinsics.checkNotNullExpressionValue(params, "build(...)");

		// Past events come from the scannable-events endpoint and are converted item by item by
		// EventSearchMapper.
		Observable<MetaContainer<EventItem>> observable = eventApi.getScannableEvents(params).toObservable();
		Function1<MetaContainer<EventItem>, List<? extends Event>> mapper = EventSearchMapper.INSTANCE;
		Observable map = observable.map((MetaContainer<EventItem> v) -> mapper.invoke(v));
		Intrinsics.checkNotNullExpressionValue(map, "map(...)");

		return map;
	}

	@NotNull
	public Observable<EventAttendanceResponse> redeemBooth(@NotNull String userId, @NotNull String eventId, @NotNull String boothId) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(eventId, "eventId");
		Intrinsics.checkNotNullParameter(boothId, "boothId");

		// Unlike the read methods, this stream is composed with the error transformer, so a failed
		// submission reaches subscribers in the transformer's form.
		Observable flowable = eventApi.submitAttendance(userId, eventId, boothId).toObservable()
							.compose(httpExceptionMapper.singleErrorTransformer());
		Intrinsics.checkNotNullExpressionValue(flowable, "compose(...)");

		return flowable;
	}
}
