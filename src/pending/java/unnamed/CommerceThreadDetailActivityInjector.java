/*
 * Static member-injection helpers for CommerceThreadDetailActivity. Each method assigns one
 * dependency directly to the matching field of the given activity: tracker, Android injector, app
 * info, locale provider, session service or view model. They keep no state and do not depend on
 * one another, so they can be called in any order. The fields they write must be visible from this
 * package.
 */
package unnamed;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailActivity;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import dagger.android.DispatchingAndroidInjector;

public final class CommerceThreadDetailActivityInjector {

	public static void injectThreadDetailTracker(CommerceThreadDetailActivity instance, ThreadDetailTracker threadDetailTracker) {
		instance.threadDetailTracker = threadDetailTracker;
	}

	public static void injectAndroidInjector(
			CommerceThreadDetailActivity instance,
			DispatchingAndroidInjector<Object> dispatchingAndroidInjector
	) {
		instance.androidInjector = dispatchingAndroidInjector;
	}

	public static void injectAppInfo(CommerceThreadDetailActivity instance, AppInfo appInfo) {
		instance.appInfo = appInfo;
	}

	public static void injectLocalizationProvider(CommerceThreadDetailActivity instance, LocaleProvider localizationProvider) {
		instance.localizationProvider = localizationProvider;
	}

	public static void injectSessionService(CommerceThreadDetailActivity instance, SessionService sessionService) {
		instance.sessionService = sessionService;
	}

	public static void injectViewModel(CommerceThreadDetailActivity instance, CommerceThreadDetailViewModel viewModel) {
		instance.viewModel = viewModel;
	}
}
