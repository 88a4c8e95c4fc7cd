/*
 * Supplies the parts of the thread search screen: the fragment as its view, analytics category and
 * screen name, a native ad unit id, an item filter, a list, resources and the presenters.
 * provideSearchThreadPresenter joins most of the others together by taking the list, the two
 * smaller presenters, an event emitter and the resources. The values read through the fragment
 * (the category string and the resources) need the fragment attached to a context when they are
 * requested, because the platform's getString and getResources throw otherwise. Qualifier names on
 * the string and screen-name providers keep them apart from other values of the same type.
 */
package unnamed;

import android.content.res.Resources;

import com.elbelia.android.R;
import com.elbelia.forum.feature.search.thread.SearchThreadFragment;
import com.elbelia.forum.feature.search.thread.ThreadSearchPresenter;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SearchThreadModule {
   @NotNull
   public final BaseFragment provideView(@NotNull SearchThreadFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      return fragment;
   }

   @Named("AnalyticsTrackerCategory")
   @NotNull
   public final String provideAnalyticsCategory(@NotNull SearchThreadFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Read from string resources through the fragment rather than a fixed constant.
      String category = fragment.getString(R.string.search_thread_ga_category);
      Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
      return category;
   }

   @Named("DFP_NATIVE_AD_UNIT_ID")
   @NotNull
   public final String provideDfpNativeAdUnitId(@NotNull SessionStorage sessionStorage) {
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      // The ad unit depends on the session's current display name, so a different display name at
      // injection time can give a different id.
      return new DfpAdUnits(sessionStorage.getDisplayName()).getNativeUnit();
   }

   @NotNull
   public final Function1<Object, Boolean> provideItemFilter() {
      // Every call hands out the same shared filter object.
      return ThreadOnlyFilter.INSTANCE;
   }

   @NotNull
   public final DecoratedList<Object> provideObservableList() {
      // Unlike the filter above, each call creates a new list object.
      return new DecoratedList<>(null, 1, null);
   }

   @NotNull
   public final ThreadSearchPresenter provideSearchThreadPresenter(@NotNull SearchUseCase searchUseCase, @NotNull DecoratedList<Object> observableMutableList, @NotNull AdFilteredList nativeAdsObservableListDelegate, @NotNull SubscribeThreadPresenter subscribeThreadPresenter, @NotNull ThreadReputationPresenter threadReputationPresenter, @NotNull CommunityEventEmitter eventEmitter, @NotNull Resources res) {
      // Each argument is checked before construction, so a missing dependency fails here and names
      // the parameter instead of failing later inside the presenter.
      Intrinsics.checkNotNullParameter(searchUseCase, "searchUseCase");
      Intrinsics.checkNotNullParameter(observableMutableList, "observableMutableList");
      Intrinsics.checkNotNullParameter(nativeAdsObservableListDelegate, "nativeAdsObservableListDelegate");
      Intrinsics.checkNotNullParameter(subscribeThreadPresenter, "subscribeThreadPresenter");
      Intrinsics.checkNotNullParameter(threadReputationPresenter, "threadReputationPresenter");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      Intrinsics.checkNotNullParameter(res, "res");
      return new ThreadSearchPresenter(searchUseCase, observableMutableList, nativeAdsObservableListDelegate, subscribeThreadPresenter, threadReputationPresenter, eventEmitter, res);
   }

   @NotNull
   public final ThreadReputationPresenter provideThreadReputationPresenter(@NotNull ThreadReputationUseCase useCase, @NotNull CommunityEventEmitter eventEmitter) {
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      return new ThreadReputationPresenter(useCase, eventEmitter);
   }

   @NotNull
   public final Resources provideResources(@NotNull SearchThreadFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // Fragment.getResources throws IllegalStateException if the fragment is not attached to a
      // context.
      Resources resources = fragment.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
      return resources;
   }

   @Named("AnalyticsTrackerScreenName")
   @NotNull
   public final Destination provideScreenName() {
      // Always the same shared destination object for this screen.
      return Destination.SearchThread.INSTANCE;
   }

   @NotNull
   public final SubscribeThreadPresenter provideSubscribeThreadPresenter(@NotNull ThreadSubscriber useCase, @NotNull CommunityEventEmitter eventEmitter) {
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
      return new SubscribeThreadPresenter(useCase, eventEmitter);
   }
}
