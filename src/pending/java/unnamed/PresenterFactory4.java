package unnamed;

public final class PresenterFactory4 implements Factory<SelectCityViewModel> {

	/**
	 * Delegates to the module and rejects a null view model through checkNotNull.
	 */
	public static SelectCityViewModel createPresenter(PrayerModule module, LocationPermissionFragment viewModelStoreOwner, PrayerViewModelFactory viewModelFactory) {
		return Preconditions2.checkNotNull(
			module.providePrayerViewModel(
				viewModelStoreOwner,
				viewModelFactory
			)
		);
	}
}
