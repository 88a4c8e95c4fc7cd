/*
 * Builds the Giphy feature's presenter and data source from caller-supplied collaborators,
 * forwarding each argument straight into the matching constructor; the module keeps no state, so
 * its two methods can be called in any order.
 */
package unnamed;

import android.content.Context;

import com.elbelia.forum.feature.giphy.GiphyDataSource;
import com.elbelia.forum.feature.giphy.GiphyFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dagger-style provider methods; each rejects null arguments before construction.
 */
public final class GiphyModule {
   /**
    * Returns a new presenter on every call, so any sharing of one instance has to come from the
    * caller's scoping.
    */
   @NotNull
   public final GiphyPresenter provideGiphyPresenter(@NotNull GiphyFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      // Each check names its parameter so that the thrown exception says which argument was null.
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      return new GiphyPresenter(fragment, analytics, sessionService);
   }

   @NotNull
   public final GiphyDataSource provideGiphyRepository(@NotNull SessionStorage sessionStorage, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull Context context, @NotNull GiphyAnalytics secretKeeper, @NotNull GiphyConfig dataSource) {
      Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(secretKeeper, "secretKeeper");
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      // Arguments go through in declaration order, so this call must change whenever the
      // GiphyDataSource constructor changes.
      return new GiphyDataSource(sessionStorage, schedulerComposer, context, secretKeeper, dataSource);
   }
}
