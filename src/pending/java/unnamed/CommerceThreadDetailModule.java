/*
 * Supplies the commerce thread-detail screen's dependencies: an analytics tracker, the ViewModel
 * factory and the ViewModel. providePresenter reads the thread id from the launching Intent and
 * combines it with subscribe and unsubscribe message formatters and a status-update success string
 * into a ThreadDetailViewModelFactory. provideViewModel then uses such a factory, with the
 * activity as the ViewModel owner. Each method checks its parameters for null before use.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.R;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailActivity;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommerceThreadDetailModule {

  @NotNull
  public final ThreadDetailTracker provideAnalytics(
      @NotNull Context context,
      @NotNull ElbeliaAnalyticsTracker analytics,
      @NotNull SessionService sessionService,
      @NotNull SessionStorage sessionStorage) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");

    // Every call builds a new tracker, and the module keeps no instance.
    return new ThreadDetailTracker(context, analytics, sessionService, sessionStorage);
  }

  @NotNull
  public final CommerceThreadDetailViewModel provideViewModel(
      @NotNull CommerceThreadDetailActivity activity,
      @NotNull ThreadDetailViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factory");

    // Because the provider is scoped to the activity, repeated calls for the same activity return
    // the same stored ViewModel, and the factory is consulted only when none is stored yet.
    ViewModelProvider viewModelProvider = new ViewModelProvider(activity, factory);
    CommerceThreadDetailViewModel viewModel =
        viewModelProvider.get(CommerceThreadDetailViewModel.class);
    return viewModel;
  }

  @NotNull
  public final ThreadDetailViewModelFactory providePresenter(
      @NotNull CommerceThreadDetailActivity activity,
      @NotNull ThreadDetailTracker analytics,
      @NotNull ThreadDetailUseCase useCase,
      @NotNull CoroutineDispatcher defaultDispatcher,
      @NotNull ObservableTransformerProvider schedulerComposer,
      @NotNull ThemeManager themeManager,
      @NotNull CommunityEventEmitter eventEmitter,
      @NotNull SessionStorage sessionStorage) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
    Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
    Intrinsics.checkNotNullParameter(themeManager, "themeManager");
    Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
    Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");

    // The activity must be started with an "EXTRA_THREAD_ID" string extra; without it,
    // checkNotNull throws NullPointerException here.
    String threadId = activity.getIntent().getStringExtra("EXTRA_THREAD_ID");
    Intrinsics.checkNotNull(threadId);

    // Both formatters capture the activity so they can resolve the subscribe and unsubscribe
    // strings with a thread title later.
    SubscribeMessageFormatter subscribeFormatter = new SubscribeMessageFormatter(activity);
    UnsubscribeMessageFormatter unsubscribeFormatter = new UnsubscribeMessageFormatter(activity);

    // The string is resolved once here, so the factory receives a fixed message rather than a
    // resource id.
    String successMessage = activity.getString(R.string.commerce_successmessage_itemstatusupdated);
    Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");

    ThreadDetailViewModelFactory factory =
        new ThreadDetailViewModelFactory(
            useCase,
            analytics,
            defaultDispatcher,
            schedulerComposer,
            themeManager,
            eventEmitter,
            sessionStorage,
            threadId,
            subscribeFormatter,
            unsubscribeFormatter,
            successMessage);

    return factory;
  }
}
