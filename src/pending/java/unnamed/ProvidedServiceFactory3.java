package unnamed;

import android.content.Context;

public final class ProvidedServiceFactory3 implements Factory<ActivityNavigator> {
	public static ActivityNavigator provide(
			NavigatorFactory navigatorFactory,
			Context context,
			ElbeliaAnalyticsTracker tracker,
			LastVisitedCommunityUseCase useCase,
			SessionService sessionService
	) {
		// This is static and caches nothing, so each call asks navigatorFactory again.
		return Preconditions2.f(
				navigatorFactory.createCommunityVisitTracker(
						context,
						tracker,
						useCase,
						sessionService
				)
		);
	}
}
