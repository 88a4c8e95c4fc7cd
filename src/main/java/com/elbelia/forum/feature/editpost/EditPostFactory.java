/*
 * Builds the edit screen's collaborators: a tracker and a presenter configured from the
 * EditPostFragment's arguments bundle, and a use case from the services passed in. Each method
 * first checks that every parameter is non-null and throws otherwise. Both fragment-based methods
 * read the thread info parcelable from the arguments and require it to be present. They can
 * therefore run only once the fragment has its arguments, and createCoordinator also needs the
 * fragment attached to a context.
 */
package com.elbelia.forum.feature.editpost;

import android.content.Context;
import android.os.Parcelable;

import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import org.jetbrains.annotations.NotNull;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.AppInfo;
import unnamed.AuthenticationService;
import unnamed.CommunityEventEmitter;
import unnamed.EditPostTracker;
import unnamed.ForumThreadService;
import unnamed.GeneralService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NewSchedulerComposer;
import unnamed.ObservableTransformerProvider;
import unnamed.SearchService;
import unnamed.SessionService;
import unnamed.SubscribeService;
import unnamed.UserRepositoryFacade;
import unnamed.UserStorage;

public final class EditPostFactory {
    @NotNull
    public final EditPostTracker createPresenter(@NotNull EditPostFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // requireArguments throws when the fragment has no arguments; a missing thread flag reads
        // as false.
        boolean isThread = fragment.requireArguments().getBoolean("ARGUMENT_IS_THREAD");
        Parcelable threadInfo = fragment.requireArguments().getParcelable("ARGUMENT_THREAD_INFO");
        // A missing thread info entry throws here, before the cast below.
        Intrinsics.checkNotNull(threadInfo);
        SimpleThreadCategoryInfo threadCategoryInfo = (SimpleThreadCategoryInfo)threadInfo;
        String categoryId = threadCategoryInfo.getCategoryId();
        // Both ids must be non-null; a null category id or thread id throws before the tracker is
        // built.
        Intrinsics.checkNotNullExpressionValue(categoryId, "getCategoryId(...)");
        String threadId = threadCategoryInfo.getThreadId();
        Intrinsics.checkNotNullExpressionValue(threadId, "getThreadId(...)");
        return new EditPostTracker(fragment, analytics, sessionService, isThread, categoryId, threadId);
    }

    @NotNull
    public final EditPostPresenter createCoordinator(
            @NotNull EditPostFragment fragment,
            @NotNull EditPostUseCase useCase,
            @NotNull CommunityEventEmitter eventEmitter,
            @NotNull AppInfo appEnvironment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(appEnvironment, "appEnvironment");
        // requireContext throws if the fragment is not attached, so this must run after
        // attachment.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Parcelable threadInfo = fragment.requireArguments().getParcelable("ARGUMENT_THREAD_INFO");
        Intrinsics.checkNotNull(threadInfo);
        SimpleThreadCategoryInfo threadCategoryInfo = (SimpleThreadCategoryInfo)threadInfo;
        return new EditPostPresenter(context, useCase, threadCategoryInfo, eventEmitter, appEnvironment);
    }

    @NotNull
    public final EditPostUseCase createUseCase(
            @NotNull AuthenticationService authenticationService,
            @NotNull ForumThreadService forumThreadService,
            @NotNull GeneralService generalService,
            @NotNull SessionService sessionService,
            @NotNull UserStorage userStorage,
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull NewSchedulerComposer newSchedulerComposer,
            @NotNull UserRepositoryFacade userService,
            @NotNull SearchService searchService,
            @NotNull SubscribeService subscribeService) {
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        return new EditPostUseCase(
                authenticationService,
                forumThreadService,
                generalService,
                sessionService,
                userStorage,
                schedulerComposer,
                newSchedulerComposer,
                userService,
                searchService,
                subscribeService)
        ;
    }
}
