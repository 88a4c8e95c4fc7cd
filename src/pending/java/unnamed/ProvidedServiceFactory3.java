/*
 * Dagger provider for ActivityNavigator that builds it through
 * NavigatorFactory.createCommunityVisitTracker; checkNotNullFromProvides throws if that call
 * returns null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedServiceFactory3 implements Factory<ActivityNavigator> {
	public static ActivityNavigator provide(
			NavigatorFactory navigatorFactory,
			Context context,
			ElbeliaAnalyticsTracker tracker,
			LastVisitedCommunityUseCase useCase,
			SessionService sessionService
	) {
		return Preconditions.checkNotNullFromProvides(
				navigatorFactory.createCommunityVisitTracker(
						context,
						tracker,
						useCase,
						sessionService
				)
		);
	}
}
