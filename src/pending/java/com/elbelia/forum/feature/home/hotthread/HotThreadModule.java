/*
 * Supplies the objects a hot thread screen needs, reading the channel, feed type and section
 * referrer from the arguments of a HotThreadFragment, so those arguments must be set before any
 * provider that reads them runs. The channel's id decides which stream flow loads threads and
 * which url, id and name the banner ad factory uses. That factory feeds the top and middle ad
 * decorators. The presenter built last takes those decorators, the subscribe and reputation
 * presenters, and the session's retry count and following flag. The @Named qualifiers on the
 * decorator providers match the qualifiers on that presenter's parameters.
 */
package com.elbelia.forum.feature.home.hotthread;

import android.content.Context;
import android.os.Parcelable;

import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;
import com.elbelia.forum.model.Channel;

import java.util.List;
import java.util.Objects;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.ThreadSubscriber;
import unnamed.ThreadReputationPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ForumThreadService;
import unnamed.ThreadReputationUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BannerAdFactory;
import unnamed.MiddleBannerAdDecorator;
import unnamed.ChannelStreamFlow;
import unnamed.AdSpec;
import unnamed.HotThreadUseCase;
import unnamed.ForYouStreamFlow;
import unnamed.CommunityEventEmitter;
import unnamed.CreatorRepositoryWrapper;
import unnamed.SessionService;
import unnamed.HotThreadItemInserter;
import unnamed.UrlFormatter;
import unnamed.SessionStorage;
import kotlin.collections.CollectionsKt;
import unnamed.HomePresenter;
import unnamed.HotTopicService;
import unnamed.TopBannerAdDecorator;
import unnamed.PrayerPreference;
import unnamed.ThreadStreamFlow;
import unnamed.PrayerPreferencesKt;
import unnamed.CommunityService;
import unnamed.SortTypeMapper;
import unnamed.SubscribeThreadPresenter;

/**
 * Holds no fields, so every provider works only from its arguments and the fragment's argument
 * bundle.
 */
public final class HotThreadModule {

    /**
     * provideBannerAdFactory also calls this directly, so each call reads and checks the argument
     * bundle again instead of sharing one instance.
     */
    public final Channel provideChannel(@NotNull HotThreadFragment fragment) {
        // The fragment must have arguments holding this channel, otherwise this throws.
        Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_CHANNEL");
        return Objects.requireNonNull((Channel) parcelable);
    }

    /**
     * Like provideChannel, this throws when the feed type argument is absent. The value later
     * picks the sort type in provideThreadDataSource and is passed to the main presenter.
     */
    public final ThreadFeedType provideFeedType(@NotNull HotThreadFragment fragment) {
        Parcelable parcelable = fragment.requireArguments().getParcelable("ARGUMENT_FEED_TYPE");
        return Objects.requireNonNull((ThreadFeedType) parcelable);
    }

    /**
     * The result is the unnamed.HotThreadPresenter that provideHotThreadPresenter takes as its
     * first parameter. It is built from the same channel and feed type that the other providers
     * read from the fragment.
     */
    public final unnamed.HotThreadPresenter provideAnalyticsTracker(
            @NotNull HotThreadFragment baseFragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull Channel channel,
            @NotNull ThreadFeedType feedType,
            @NotNull SessionService sessionService) {
        return new unnamed.HotThreadPresenter(baseFragment, analytics, channel, feedType, sessionService);
    }

    /**
     * Both branches receive the same dispatcher. Only the channel stream uses the creator, hot
     * topic and community services, and only the For You stream uses the session storage.
     */
    public final ThreadStreamFlow provideThreadDataSource(
            @NotNull CreatorRepositoryWrapper creatorService,
            @NotNull ForumThreadService forumThreadService,
            @NotNull HotTopicService hotTopicService,
            @NotNull CommunityService communityService,
            @NotNull Channel channel,
            @NotNull ThreadFeedType feedType,
            @NotNull SessionStorage sessionStorage,
            @NotNull CoroutineDispatcher dispatcher
    ) {
        // The For You channel, matched by id, gets its own stream with the session retry count,
        // and every other channel gets a channel stream built from its id and the mapped feed
        // type.
        return Intrinsics.areEqual(channel.getId(), HomePresenter.Companion.getForYouChannel().getId()) ? new ForYouStreamFlow(forumThreadService, sessionStorage.getRetryCount(), dispatcher) : new ChannelStreamFlow(creatorService, forumThreadService, hotTopicService, communityService, channel.getId(), SortTypeMapper.toSortType(feedType), dispatcher);
    }

    /**
     * This and provideThreadReputationPresenter both take a CommunityEventEmitter, and both
     * results are passed into provideHotThreadPresenter.
     */
    public final SubscribeThreadPresenter provideSubscribePresenter(
            @NotNull ThreadSubscriber threadSubscriber,
            @NotNull CommunityEventEmitter communityEventEmitter) {
        return new SubscribeThreadPresenter(threadSubscriber, communityEventEmitter);
    }

    public final ThreadReputationPresenter provideThreadReputationPresenter(
            @NotNull ThreadReputationUseCase threadReputationUseCase,
            @NotNull CommunityEventEmitter communityEventEmitter) {
        return new ThreadReputationPresenter(threadReputationUseCase, communityEventEmitter);
    }

    @Named("middleBannerAdDecorator")
    public final MiddleBannerAdDecorator provideMiddleBannerAdDecorator(@NotNull BannerAdFactory bannerAdFactory) {
        // Two middle ad slots are created in this order, the first backed by the middle-1 banner
        // and the second by middle-2.
        ChannelContentVm[] ads = new ChannelContentVm[2];
        ads[0] = ChannelContentVm.FACTORY.createAd(new AdSpec(true, new Middle1BannerFactory(bannerAdFactory)));
        ads[1] = ChannelContentVm.FACTORY.createAd(new AdSpec(true, new Middle2BannerFactory(bannerAdFactory)));
        // listOf keeps the array order, so the middle-1 ad stays ahead of the middle-2 ad in the
        // positions list.
        List<ChannelContentVm> positions = CollectionsKt.listOf(ads);
        // The filter decides which content items the middle ads are placed among.
        return new MiddleBannerAdDecorator(positions, BannerExclusionFilter.INSTANCE);
    }

    @Named("topBannerAdDecorator")
    public final TopBannerAdDecorator provideTopBannerAdDecorator(@NotNull BannerAdFactory bannerAdFactory) {
        // The first argument is false here but true for both middle ads.
        return new TopBannerAdDecorator(new AdSpec(false, new TopBannerFactory(bannerAdFactory)));
    }

    /**
     * Reads the channel from the fragment instead of taking an injected Channel, so it depends on
     * the same ARGUMENT_CHANNEL bundle entry as provideChannel.
     */
    public final BannerAdFactory provideBannerAdFactory(
            @NotNull Context context,
            @NotNull HotThreadFragment fragment,
            @NotNull SessionStorage sessionStorage) {
        // Two provideChannel calls read the same bundle, so the id and name always come from the
        // same channel argument.
        String channelId = provideChannel(fragment).getId();
        String channelName = provideChannel(fragment).getName();

        // Channel id "0" uses the home url and fixed home ids instead of the channel's own url, id
        // and name.
        if (Intrinsics.areEqual(channelId, "0")) {
            return new BannerAdFactory(context, UrlFormatter.Companion.from(sessionStorage).getHomeUrl(), BannerAdFactory.ListType.OTHER, "-2", "example---home-channel", null, null, 96, null);
        } else {
            return new BannerAdFactory(context, UrlFormatter.Companion.from(sessionStorage).getChannelUrl(channelName), BannerAdFactory.ListType.OTHER, channelId, channelName, null, null, 96, null);
        }
    }

    /**
     * Named so the presenter receives this inserter through its matching hotTopicsDecorator
     * qualifier.
     */
    @Named("hotTopicsDecorator")
    public final HotThreadItemInserter provideHotTopicsDecorator() {
        return HotThreadItemInserter.Companion.create();
    }

    /**
     * Most inputs come from the providers above: the analytics presenter, the three named
     * decorators, the subscribe and reputation presenters, and the feed type. The prayer
     * preference is built here from the context.
     */
    public final HotThreadPresenter provideHotThreadPresenter(
            @NotNull unnamed.HotThreadPresenter analyticsTracker,
            @NotNull HotThreadUseCase forumThreadUseCase,
            @NotNull CommunityEventEmitter communityEventEmitter,
            @NotNull SessionStorage sessionStorage,
            @NotNull @Named("hotTopicsDecorator") HotThreadItemInserter hotTopicsDecorator,
            @NotNull @Named("topBannerAdDecorator") TopBannerAdDecorator topBannerAdDecorator,
            @NotNull @Named("middleBannerAdDecorator") MiddleBannerAdDecorator middleBannerAdDecorator,
            @NotNull SubscribeThreadPresenter subscribeThreadPresenter,
            @NotNull ThreadReputationPresenter threadReputationPresenter,
            @NotNull CoroutineDispatcher dispatcher,
            @NotNull Context context,
            @NotNull ThreadFeedType feedType,
            @NotNull HotThreadFragment fragment) {

        // The retry count and following flag are read once from the session when the presenter is
        // built. The section referrer argument must be present or this throws.
        return new HotThreadPresenter(analyticsTracker, forumThreadUseCase, communityEventEmitter, sessionStorage.getRetryCount(),
                sessionStorage.isFollowing(), hotTopicsDecorator, topBannerAdDecorator, middleBannerAdDecorator,
                subscribeThreadPresenter, threadReputationPresenter, dispatcher,
                new PrayerPreference(PrayerPreferencesKt.getPrayerPreferences(context)), feedType,
                Objects.requireNonNull(fragment.requireArguments().getParcelable("ARGUMENT_SECTION_REFERRER")));
    }
}
