/*
 * Dagger factory for the search query string. Each get() takes a fresh SearchThreadFragment from
 * the provider and passes it to the module's provideAnalyticsCategory.
 */
package unnamed;

import com.elbelia.forum.feature.search.thread.SearchThreadFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreadSearchQueryProvider implements Factory<String> {
  private final SearchThreadModule searchModule;

  private final Provider<SearchThreadFragment> threadSearchServiceProvider;

  public ThreadSearchQueryProvider(SearchThreadModule searchModule,
      Provider<SearchThreadFragment> threadSearchServiceProvider) {
    this.searchModule = searchModule;
    this.threadSearchServiceProvider = threadSearchServiceProvider;
  }

  @Override
  public String get() {
    return provideSearchQuery(searchModule, threadSearchServiceProvider.get());
  }

  public static ThreadSearchQueryProvider create(SearchThreadModule searchModule,
      Provider<SearchThreadFragment> threadSearchServiceProvider) {
    return new ThreadSearchQueryProvider(searchModule, threadSearchServiceProvider);
  }

  public static String provideSearchQuery(SearchThreadModule instance,
      SearchThreadFragment threadSearchService) {
    // This static form lets callers reach the module without a factory instance. A null from the
    // module throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCategory(threadSearchService));
  }
}
