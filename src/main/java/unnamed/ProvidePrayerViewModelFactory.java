/*
 * Static provider that asks the module for a view model built from the store owner and the
 * factory, and throws when the module returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProvidePrayerViewModelFactory {

	public static SelectCityViewModel createPresenter(PrayerModule module, LocationPermissionFragment viewModelStoreOwner, PrayerViewModelFactory viewModelFactory) {
		return Preconditions.checkNotNull(
			module.providePrayerViewModel(
				viewModelStoreOwner,
				viewModelFactory
			)
		);
	}
}
